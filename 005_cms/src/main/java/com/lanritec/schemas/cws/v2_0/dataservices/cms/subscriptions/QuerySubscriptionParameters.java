package com.lanritec.schemas.cws.v2_0.dataservices.cms.subscriptions;

import com.lanritec.schemas.cws.v2_0.dataservices.DateRange;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Filter fields for a subscription query. It uses the same nil and omit rules as
 * QueryInvoiceParameters, but with a different element order.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "QuerySubscriptionParameters", namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/Subscriptions", propOrder = {
    "createdDateRange",
    "subscriptionReferenceId",
    "subscriptionState",
    "customerReferenceId"
})
public class QuerySubscriptionParameters {

    @XmlElement(name = "CreatedDateRange", namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/Subscriptions", nillable = true)
    protected DateRange createdDateRange;
    @XmlElement(name = "SubscriptionReferenceId", namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/Subscriptions", nillable = true)
    protected String subscriptionReferenceId;
    // Not nillable, so a null state is omitted rather than sent as nil.
    @XmlElement(name = "SubscriptionState", namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/Subscriptions")
    protected SubscriptionState subscriptionState;
    @XmlElement(name = "CustomerReferenceId", namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/Subscriptions", nillable = true)
    protected String customerReferenceId;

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

    /**
     * Gets the value of the subscriptionState property.
     *
     * @return possible object is
     * {@link SubscriptionState }
     *
     */
    public SubscriptionState getSubscriptionState() {
        return subscriptionState;
    }

    /**
     * Sets the value of the subscriptionState property.
     *
     * @param value allowed object is
     * {@link SubscriptionState }
     *
     */
    public void setSubscriptionState(SubscriptionState value) {
        this.subscriptionState = value;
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
}
