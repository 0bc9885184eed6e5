package com.lanritec.schemas.cws.v2_0.dataservices.cms.subscriptions;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for anonymous complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "saveSubscriptionResult"
})
@XmlRootElement(name = "SaveSubscriptionResponse", namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/Subscriptions")
public class SaveSubscriptionResponse {

    // The explicit name keeps the upper-case SaveSubscriptionResult element despite the lower-case
    // field.
    @XmlElement(name = "SaveSubscriptionResult", namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/Subscriptions", nillable = true)
    protected String saveSubscriptionResult;

    /**
     * Gets the value of the saveSubscriptionResult property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getSaveSubscriptionResult() {
        // May be null when the response carried a nil result.
        return saveSubscriptionResult;
    }

    /**
     * Sets the value of the saveSubscriptionResult property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setSaveSubscriptionResult(String value) {
        this.saveSubscriptionResult = value;
    }

}
