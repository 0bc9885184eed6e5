package com.lanritec.schemas.cws.v2_0.dataservices.cms.subscriptions;

import com.lanritec.schemas.cws.v2_0.dataservices.DateRange;
import com.lanritec.schemas.cws.v2_0.dataservices.cms.customermanagement.CustomerId;
import com.microsoft.schemas._2003._10.serialization.arrays.ArrayOfstring;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for QuerySubscriptionParameters complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "QuerySubscriptionParameters", namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/Subscriptions", propOrder = {
    "createdDate",
    "subscriptionReferenceId",
    "subscriptionState",
    "customerId",
    "merchantProfileIds"
})
public class QuerySubscriptionParameters {

    // Nillable, so a null range is written as an element marked xsi:nil rather than left out of
    // the message.
    @XmlElement(name = "CreatedDate", namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/Subscriptions", nillable = true)
    protected DateRange createdDate;
    @XmlElement(name = "SubscriptionReferenceId", namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/Subscriptions", nillable = true)
    protected String subscriptionReferenceId;
    // Not nillable, so a null state leaves the element out entirely instead of sending it as nil.
    @XmlElement(name = "SubscriptionState", namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/Subscriptions")
    protected SubscriptionState subscriptionState;
    @XmlElement(name = "CustomerId", namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/Subscriptions", nillable = true)
    protected CustomerId customerId;
    // The ids are wrapped in ArrayOfstring, so the wire form is a container element holding string
    // children, not repeated MerchantProfileIds elements.
    @XmlElement(name = "MerchantProfileIds", namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/Subscriptions", nillable = true)
    protected ArrayOfstring merchantProfileIds;

    /**
     * Gets the value of the createdDate property.
     * 
     * @return
     *     possible object is
     *     {@link DateRange }
     *     
     */
    public DateRange getCreatedDate() {
        // Returns the held instance, so changes made to the returned range change this query too.
        return createdDate;
    }

    /**
     * Sets the value of the createdDate property.
     * 
     * @param value
     *     allowed object is
     *     {@link DateRange }
     *     
     */
    public void setCreatedDate(DateRange value) {
        this.createdDate = value;
    }

    /**
     * Gets the value of the subscriptionReferenceId property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getSubscriptionReferenceId() {
        return subscriptionReferenceId;
    }

    /**
     * Sets the value of the subscriptionReferenceId property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setSubscriptionReferenceId(String value) {
        this.subscriptionReferenceId = value;
    }

    /**
     * Gets the value of the subscriptionState property.
     * 
     * @return
     *     possible object is
     *     {@link SubscriptionState }
     *     
     */
    public SubscriptionState getSubscriptionState() {
        return subscriptionState;
    }

    /**
     * Sets the value of the subscriptionState property.
     * 
     * @param value
     *     allowed object is
     *     {@link SubscriptionState }
     *     
     */
    public void setSubscriptionState(SubscriptionState value) {
        this.subscriptionState = value;
    }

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
     * Gets the value of the merchantProfileIds property.
     * 
     * @return
     *     possible object is
     *     {@link ArrayOfstring }
     *     
     */
    public ArrayOfstring getMerchantProfileIds() {
        // Null and an empty ArrayOfstring serialize differently: the first gives a nil element,
        // the second an empty container.
        return merchantProfileIds;
    }

    /**
     * Sets the value of the merchantProfileIds property.
     * 
     * @param value
     *     allowed object is
     *     {@link ArrayOfstring }
     *     
     */
    public void setMerchantProfileIds(ArrayOfstring value) {
        this.merchantProfileIds = value;
    }

}
