package com.lanritec.schemas.cws.v2_0.dataservices.cms.customermanagement;

import java.math.BigDecimal;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Information about a customer's transactions
 * 
 * <p>Java class for TransactionSummary complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TransactionSummary", namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/CustomerManagement", propOrder = {
    "netAmount",
    "transactionCount",
    "customerId"
})
public class TransactionSummary
{

    // BigDecimal keeps the exact decimal scale sent on the wire; null means the element was
    // absent.
    @XmlElement(name = "NetAmount", namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/CustomerManagement")
    protected BigDecimal netAmount;
    // A boxed Integer, so absent counts are null, not zero.
    @XmlElement(name = "TransactionCount", namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/CustomerManagement")
    protected Integer transactionCount;
    // Nillable, so a null id is sent as an explicit nil element.
    @XmlElement(name = "CustomerId", namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/CustomerManagement", nillable = true)
    protected CustomerId customerId;

    /**
     * The net amount of all the transactions
     * 
     * @return
     *     possible object is
     *     {@link BigDecimal }
     */
    public BigDecimal getNetAmount() {
        return netAmount;
    }

    /**
     * Sets the value of the netAmount property.
     * 
     * @param value
     *     allowed object is
     *     {@link BigDecimal }
     * @see #getNetAmount
     */
    public void setNetAmount(BigDecimal value) {
        this.netAmount = value;
    }

    /**
     * The number of transactions
     * 
     * @return
     *     possible object is
     *     {@link Integer }
     */
    public Integer getTransactionCount() {
        // Unboxing without a null check throws when TransactionCount was absent.
        return transactionCount;
    }

    /**
     * Sets the value of the transactionCount property.
     * 
     * @param value
     *     allowed object is
     *     {@link Integer }
     * @see #getTransactionCount
     */
    public void setTransactionCount(Integer value) {
        this.transactionCount = value;
    }

    /**
     * The customer id
     * 
     * @return
     *     possible object is
     *     {@link CustomerId }
     */
    public CustomerId getCustomerId() {
        return customerId;
    }

    /**
     * Sets the value of the customerId property.
     * 
     * @param value
     *     allowed object is
     *     {@link CustomerId }
     * @see #getCustomerId
     */
    public void setCustomerId(CustomerId value) {
        this.customerId = value;
    }

}
