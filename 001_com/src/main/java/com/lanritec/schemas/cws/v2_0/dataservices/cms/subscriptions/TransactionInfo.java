package com.lanritec.schemas.cws.v2_0.dataservices.cms.subscriptions;

import java.math.BigDecimal;
import java.util.Calendar;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

import org.w3._2001.xmlschema.Adapter1;

/**
 * Fields are bound directly, so JAXB reads and writes them without going through the getters and
 * setters, and propOrder fixes the order the child elements are written in.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TransactionInfo", namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/Subscriptions", propOrder = {
    "transactionDate",
    "transactionId",
    "status",
    "amount",
    "tenderType"
})
public class TransactionInfo {

    // The adapter converts between the lexical dateTime text and Calendar; type = String.class
    // tells JAXB the value is written as text through that adapter.
    @XmlElement(name = "TransactionDate", namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/Subscriptions", type = String.class)
    @XmlJavaTypeAdapter(Adapter1 .class)
    @XmlSchemaType(name = "dateTime")
    protected Calendar transactionDate;
    // Because it is nillable, a null id is written as an element marked xsi:nil rather than being
    // left out.
    @XmlElement(name = "TransactionId", namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/Subscriptions", nillable = true)
    protected String transactionId;
    @XmlElement(name = "Status", namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/Subscriptions")
    protected Status status;
    // BigDecimal keeps the decimal scale of the amount as received, so no rounding from binary
    // floating point is added.
    @XmlElement(name = "Amount", namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/Subscriptions")
    protected BigDecimal amount;
    // Written and read as the enum's declared text, such as "Credit", not as the Java constant
    // name.
    @XmlElement(name = "TenderType", namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/Subscriptions")
    protected TypeTenderType tenderType;

    /**
     * Gets the value of the transactionDate property.
     * 
     * @return
     *     possible object is
     *     {@link Calendar }
     *     
     */
    public Calendar getTransactionDate() {
        return transactionDate;
    }

    /**
     * Sets the value of the transactionDate property.
     * 
     * @param value
     *     allowed object is
     *     {@link Calendar }
     *     
     */
    public void setTransactionDate(Calendar value) {
        this.transactionDate = value;
    }

    /**
     * Gets the value of the transactionId property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getTransactionId() {
        return transactionId;
    }

    /**
     * Sets the value of the transactionId property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setTransactionId(String value) {
        this.transactionId = value;
    }

    /**
     * Gets the value of the status property.
     * 
     * @return
     *     possible object is
     *     {@link Status }
     *     
     */
    public Status getStatus() {
        return status;
    }

    /**
     * Sets the value of the status property.
     * 
     * @param value
     *     allowed object is
     *     {@link Status }
     *     
     */
    public void setStatus(Status value) {
        this.status = value;
    }

    /**
     * Gets the value of the amount property.
     * 
     * @return
     *     possible object is
     *     {@link BigDecimal }
     *     
     */
    public BigDecimal getAmount() {
        return amount;
    }

    /**
     * Sets the value of the amount property.
     * 
     * @param value
     *     allowed object is
     *     {@link BigDecimal }
     *     
     */
    public void setAmount(BigDecimal value) {
        this.amount = value;
    }

    /**
     * Gets the value of the tenderType property.
     * 
     * @return
     *     possible object is
     *     {@link TypeTenderType }
     *     
     */
    public TypeTenderType getTenderType() {
        return tenderType;
    }

    /**
     * Sets the value of the tenderType property.
     * 
     * @param value
     *     allowed object is
     *     {@link TypeTenderType }
     *     
     */
    public void setTenderType(TypeTenderType value) {
        this.tenderType = value;
    }

}
