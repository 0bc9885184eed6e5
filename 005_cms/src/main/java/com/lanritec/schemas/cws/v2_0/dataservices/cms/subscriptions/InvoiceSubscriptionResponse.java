package com.lanritec.schemas.cws.v2_0.dataservices.cms.subscriptions;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Invoice Subscription Response Object
 * 
 * <p>Java class for anonymous complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType>
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="InvoiceSubscriptionResult" type="{http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/Subscriptions}ProcessingResponse" minOccurs="0"/>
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
    "invoiceSubscriptionResult"
})
@XmlRootElement(name = "InvoiceSubscriptionResponse", namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/Subscriptions")
public class InvoiceSubscriptionResponse {

    // The result is nillable, so a response with no result and one with an explicit nil both read
    // back as null here. Callers must null-check before use.
    @XmlElement(name = "InvoiceSubscriptionResult", namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/Subscriptions", nillable = true)
    protected ProcessingResponse invoiceSubscriptionResult;

    /**
     * Result of the invoice subscription request
     * 
     * @return
     *     possible object is
     *     {@link ProcessingResponse }
     *     
     */
    public ProcessingResponse getInvoiceSubscriptionResult() {
        // This may be null even on a successfully parsed response.
        return invoiceSubscriptionResult;
    }

    /**
     * Sets the value of the invoiceSubscriptionResult property.
     * 
     * @param value
     *     allowed object is
     *     {@link ProcessingResponse }
     *     
     */
    public void setInvoiceSubscriptionResult(ProcessingResponse value) {
        this.invoiceSubscriptionResult = value;
    }

}
