package com.lanritec.schemas.cws.v2_0.dataservices.cms.wallet;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Child order is cardType, pan, expire as set by propOrder.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CardData", namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/Wallet", propOrder = {
    "cardType",
    "pan",
    "expire"
})
public class CardData {

    @XmlElement(name = "CardType", namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/Wallet")
    protected TypeCardType cardType;
    // The element name is PAN in capitals, and the accessors follow it as getPAN and setPAN rather
    // than getPan.
    @XmlElement(name = "PAN", namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/Wallet", nillable = true)
    protected String pan;
    // Kept as a plain String, with no date parsing or format check done here.
    @XmlElement(name = "Expire", namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/Wallet", nillable = true)
    protected String expire;

    /**
     * Gets the value of the cardType property.
     * 
     * @return
     *     possible object is
     *     {@link TypeCardType }
     *     
     */
    public TypeCardType getCardType() {
        return cardType;
    }

    /**
     * Sets the value of the cardType property.
     * 
     * @param value
     *     allowed object is
     *     {@link TypeCardType }
     *     
     */
    public void setCardType(TypeCardType value) {
        this.cardType = value;
    }

    /**
     * Gets the value of the pan property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getPAN() {
        return pan;
    }

    /**
     * Sets the value of the pan property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setPAN(String value) {
        this.pan = value;
    }

    /**
     * Gets the value of the expire property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getExpire() {
        return expire;
    }

    /**
     * Sets the value of the expire property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setExpire(String value) {
        this.expire = value;
    }

}
