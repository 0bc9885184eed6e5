package com.lanritec.schemas.cws.v2_0.dataservices.cms.customermanagement;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Information about a customer's telephone number
 * 
 * <p>Java class for TelephoneInfo complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TelephoneInfo", namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/CustomerManagement", propOrder = {
    "telephoneNumber",
    "telephoneType"
})
public class TelephoneInfo
{

    // The number is kept as a String, so leading zeros and symbols pass through unchanged.
    @XmlElement(name = "TelephoneNumber", namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/CustomerManagement", nillable = true)
    protected String telephoneNumber;
    // Not nillable; a null type omits the element, which differs from sending the NOT_SET value.
    @XmlElement(name = "TelephoneType", namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/CustomerManagement")
    protected TypeTelephoneType telephoneType;

    /**
     * The telephone number
     * 
     * @return
     *     possible object is
     *     {@link String }
     */
    public String getTelephoneNumber() {
        return telephoneNumber;
    }

    /**
     * Sets the value of the telephoneNumber property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     * @see #getTelephoneNumber
     */
    public void setTelephoneNumber(String value) {
        this.telephoneNumber = value;
    }

    /**
     * The telephone type
     * 
     * @return
     *     possible object is
     *     {@link TypeTelephoneType }
     */
    public TypeTelephoneType getTelephoneType() {
        // May be null if TelephoneType was absent, which is distinct from
        // TypeTelephoneType.NOT_SET.
        return telephoneType;
    }

    /**
     * Sets the value of the telephoneType property.
     * 
     * @param value
     *     allowed object is
     *     {@link TypeTelephoneType }
     * @see #getTelephoneType
     */
    public void setTelephoneType(TypeTelephoneType value) {
        this.telephoneType = value;
    }

}
