package com.lanritec.schemas.cws.v2_0.dataservices.cms.promotions;

import com.lanritec.schemas.cws.v2_0.dataservices.DateRange;
import com.lanritec.schemas.cws.v2_0.dataservices.cms.customermanagement.CustomerId;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for QueryCustomerSavingsParameters complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "QueryCustomerSavingsParameters", namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/Promotions", propOrder = {
    "customerId",
    "transactionDateRange"
})
public class QueryCustomerSavingsParameters {

    // Both parameters are nillable, so an unset value is sent as an explicit nil element and is
    // not omitted.
    @XmlElement(name = "CustomerId", namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/Promotions", nillable = true)
    protected CustomerId customerId;
    // The date range is written after CustomerId because that is the order propOrder requires.
    @XmlElement(name = "TransactionDateRange", namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/Promotions", nillable = true)
    protected DateRange transactionDateRange;

    /**
     * Gets the value of the customerId property.
     * 
     * @return
     *     possible object is
     *     {@link CustomerId }
     *     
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
     *     
     */
    public void setCustomerId(CustomerId value) {
        this.customerId = value;
    }

    /**
     * Gets the value of the transactionDateRange property.
     * 
     * @return
     *     possible object is
     *     {@link DateRange }
     *     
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
     *     
     */
    public void setTransactionDateRange(DateRange value) {
        this.transactionDateRange = value;
    }

}
