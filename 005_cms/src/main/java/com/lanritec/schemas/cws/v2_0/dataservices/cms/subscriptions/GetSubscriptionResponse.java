package com.lanritec.schemas.cws.v2_0.dataservices.cms.subscriptions;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class anonymous complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType>
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="GetSubscriptionResult" type="{http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/Subscriptions}SubscriptionResponse" minOccurs="0" nillable="true"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "getSubscriptionResult"
})
@XmlRootElement(name = "GetSubscriptionResponse", namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/Subscriptions")
public class GetSubscriptionResponse {

    // The Java field is named getSubscriptionResult, so its accessors become
    // getGetSubscriptionResult and setGetSubscriptionResult. The XML name is fixed by the
    // annotation, not derived from the field.
    @XmlElement(name = "GetSubscriptionResult", namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/Subscriptions", nillable = true)
    protected SubscriptionResponse getSubscriptionResult;

    /**
     * Gets the value of the getSubscriptionResult property.
     * 
     * @return
     *     possible object is
     *     {@link SubscriptionResponse }
     *     
     */
    public SubscriptionResponse getGetSubscriptionResult() {
        // The result is null when the result element was nil or missing.
        return getSubscriptionResult;
    }

    /**
     * Sets the value of the getSubscriptionResult property.
     * 
     * @param value
     *     allowed object is
     *     {@link SubscriptionResponse }
     *     
     */
    public void setGetSubscriptionResult(SubscriptionResponse value) {
        this.getSubscriptionResult = value;
    }

}
