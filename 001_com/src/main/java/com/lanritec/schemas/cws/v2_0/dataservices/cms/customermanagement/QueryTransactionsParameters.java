package com.lanritec.schemas.cws.v2_0.dataservices.cms.customermanagement;

import com.lanritec.schemas.cws.v2_0.dataservices.DateRange;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * The QueryTransactions parameters are used to refine and filter the query for customer transactions
 * 
 * <p>Java class for QueryTransactionsParameters complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "QueryTransactionsParameters", namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/CustomerManagement", propOrder = {
    "transactionDateRange",
    "topCustomers",
    "customerId"
})
public class QueryTransactionsParameters
{

    // Field order here only has to match the propOrder list when names change; XML output follows
    // propOrder.
    @XmlElement(name = "TransactionDateRange", namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/CustomerManagement", nillable = true)
    protected DateRange transactionDateRange;
    // A boxed Integer, so null is possible; it is not nillable, so null omits TopCustomers from
    // the message.
    @XmlElement(name = "TopCustomers", namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/CustomerManagement")
    protected Integer topCustomers;
    // Nillable and described as optional, so null is sent as an explicit nil element.
    @XmlElement(name = "CustomerId", namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/CustomerManagement", nillable = true)
    protected CustomerId customerId;

    /**
     * The date range of posted transaction to query
     * 
     * @return
     *     possible object is
     *     {@link DateRange }
     */
    public DateRange getTransactionDateRange() {
        return transactionDateRange;
    }

    /**
     * Sets the value of the transactionDateRange property.
     * 
     * @param value
     *     allowed object is
     *     {@link DateRange }
     * @see #getTransactionDateRange
     */
    public void setTransactionDateRange(DateRange value) {
        this.transactionDateRange = value;
    }

    /**
     * The number of top customers to query
     * 
     * @return
     *     possible object is
     *     {@link Integer }
     */
    public Integer getTopCustomers() {
        // Can return null when TopCustomers was absent; unboxing it without a check throws
        // NullPointerException.
        return topCustomers;
    }

    /**
     * Sets the value of the topCustomers property.
     * 
     * @param value
     *     allowed object is
     *     {@link Integer }
     * @see #getTopCustomers
     */
    public void setTopCustomers(Integer value) {
        this.topCustomers = value;
    }

    /**
     * The (optional) customer id to query for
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
