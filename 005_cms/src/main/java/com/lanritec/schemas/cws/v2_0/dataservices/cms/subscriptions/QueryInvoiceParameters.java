package com.lanritec.schemas.cws.v2_0.dataservices.cms.subscriptions;

import com.lanritec.schemas.cws.v2_0.dataservices.DateRange;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Filter fields for an invoice query. Which combination of filters the service accepts is not
 * checked here.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "QueryInvoiceParameters", namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/Subscriptions", propOrder = {
    "createdDateRange",
    "invoiceReferenceId",
    "invoiceState",
    "customerReferenceId",
    "subscriptionReferenceId"
})
public class QueryInvoiceParameters {

    // A null range is written as nil, not omitted, which the receiver may treat differently from
    // an absent element.
    @XmlElement(name = "CreatedDateRange", namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/Subscriptions", nillable = true)
    protected DateRange createdDateRange;
    @XmlElement(name = "InvoiceReferenceId", namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/Subscriptions", nillable = true)
    protected String invoiceReferenceId;
    // Not nillable, so leaving it null drops the state element entirely.
    @XmlElement(name = "InvoiceState", namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/Subscriptions")
    protected InvoiceState invoiceState;
    // The reference ids are strings with nillable set. An empty string is sent as an empty
    // element, which is not the same as a null, which is sent as nil.
    @XmlElement(name = "CustomerReferenceId", namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/Subscriptions", nillable = true)
    protected String customerReferenceId;
    @XmlElement(name = "SubscriptionReferenceId", namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/Subscriptions", nillable = true)
    protected String subscriptionReferenceId;

    /**
     * Gets the value of the createdDateRange property.
     *
     * @return possible object is
     * {@link DateRange }
     *
     */
    public DateRange getCreatedDateRange() {
        return createdDateRange;
    }

    /**
     * Sets the value of the createdDateRange property.
     *
     * @param value allowed object is
     * {@link DateRange }
     *
     */
    public void setCreatedDateRange(DateRange value) {
        this.createdDateRange = value;
    }

    /**
     * Gets the value of the invoiceReferenceId property.
     *
     * @return possible object is
     * {@link String }
     *
     */
    public String getInvoiceReferenceId() {
        return invoiceReferenceId;
    }

    /**
     * Sets the value of the invoiceReferenceId property.
     *
     * @param value allowed object is
     * {@link String }
     *
     */
    public void setInvoiceReferenceId(String value) {
        this.invoiceReferenceId = value;
    }

    /**
     * Gets the value of the invoiceState property.
     *
     * @return possible object is
     * {@link InvoiceState }
     *
     */
    public InvoiceState getInvoiceState() {
        return invoiceState;
    }

    /**
     * Sets the value of the invoiceState property.
     *
     * @param value allowed object is
     * {@link InvoiceState }
     *
     */
    public void setInvoiceState(InvoiceState value) {
        this.invoiceState = value;
    }

    /**
     * Gets the value of the customerReferenceId property.
     *
     * @return possible object is
     * {@link String }
     *
     */
    public String getCustomerReferenceId() {
        return customerReferenceId;
    }

    /**
     * Sets the value of the customerReferenceId property.
     *
     * @param value allowed object is
     * {@link String }
     *
     */
    public void setCustomerReferenceId(String value) {
        this.customerReferenceId = value;
    }

    /**
     * Gets the value of the subscriptionReferenceId property.
     *
     * @return possible object is
     * {@link String }
     *
     */
    public String getSubscriptionReferenceId() {
        return subscriptionReferenceId;
    }

    /**
     * Sets the value of the subscriptionReferenceId property.
     *
     * @param value allowed object is
     * {@link String }
     *
     */
    public void setSubscriptionReferenceId(String value) {
        this.subscriptionReferenceId = value;
    }
}
