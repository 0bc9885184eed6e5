package com.lanritec.schemas.cws.v2_0.dataservices.cms.subscriptions;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Bound with field access, so JAXB reads and writes the field directly and the accessors below are
 * never consulted during marshalling. The element is declared nillable, so a response may carry an
 * explicit xsi:nil result, which unmarshals to null just as an absent element does.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "querySubscriptionsResult"
})
@XmlRootElement(name = "QuerySubscriptionsResponse", namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/Subscriptions")
public class QuerySubscriptionsResponse {

    // Nillable: callers must handle a null result before reading paging data or subscriptions from
    // it.
    @XmlElement(name = "QuerySubscriptionsResult", namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/Subscriptions", nillable = true)
    protected SubscriptionResponse querySubscriptionsResult;

    /**
     * Gets the value of the querySubscriptionsResult property.
     * 
     * @return
     *     possible object is
     *     {@link SubscriptionResponse }
     *     
     */
    public SubscriptionResponse getQuerySubscriptionsResult() {
        return querySubscriptionsResult;
    }

    /**
     * Sets the value of the querySubscriptionsResult property.
     * 
     * @param value
     *     allowed object is
     *     {@link SubscriptionResponse }
     *     
     */
    public void setQuerySubscriptionsResult(SubscriptionResponse value) {
        this.querySubscriptionsResult = value;
    }

}
