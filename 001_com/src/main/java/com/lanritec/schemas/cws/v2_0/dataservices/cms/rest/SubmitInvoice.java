package com.lanritec.schemas.cws.v2_0.dataservices.cms.rest;

import com.lanritec.schemas.cws.v2_0.dataservices.cms.customermanagement.CustomerId;
import com.lanritec.schemas.cws.v2_0.dataservices.cms.customermanagement.TypeScope;
import com.lanritec.schemas.cws.v2_0.dataservices.cms.subscriptions.Invoice;
import com.lanritec.schemas.cws.v2_0.dataservices.cms.subscriptions.PaymentDataInfo;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for SubmitInvoice complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="SubmitInvoice"&gt;
 *   &lt;complexContent&gt;
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *       &lt;sequence&gt;
 *         &lt;element ref="{http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/Rest}CustomerId" minOccurs="0"/&gt;
 *         &lt;element ref="{http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/Rest}Invoice" minOccurs="0"/&gt;
 *         &lt;element ref="{http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/Rest}MerchantProfileId" minOccurs="0"/&gt;
 *         &lt;element ref="{http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/Rest}PaymentData" minOccurs="0"/&gt;
 *         &lt;element ref="{http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/Rest}Scope" minOccurs="0"/&gt;
 *       &lt;/sequence&gt;
 *     &lt;/restriction&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "SubmitInvoice", namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/Rest", propOrder = {
    "customerId",
    "invoice",
    "merchantProfileId",
    "paymentData",
    "scope"
})
public class SubmitInvoice {

    // Name and namespace must match the schema's CustomerId reference exactly. An input element
    // under another name or namespace is not bound here, and the field stays null.
    @XmlElement(name = "CustomerId", namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/Rest", nillable = true)
    protected CustomerId customerId;
    // Because the field is nillable, a null invoice is written as an Invoice element marked
    // xsi:nil="true", not left out.
    @XmlElement(name = "Invoice", namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/Rest", nillable = true)
    protected Invoice invoice;
    // Null is sent as a nil element, while an empty string is sent as an empty element. Receivers
    // see these as two different values.
    @XmlElement(name = "MerchantProfileId", namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/Rest", nillable = true)
    protected String merchantProfileId;
    // The PaymentData element binds to a field named paymentData of type PaymentDataInfo.
    // propOrder must use the field name "paymentData", not the element or type name.
    @XmlElement(name = "PaymentData", namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/Rest", nillable = true)
    protected PaymentDataInfo paymentData;
    // scope is not nillable, so a null value omits the Scope element. Every other field in this
    // class is nillable and sends nil instead.
    @XmlElement(name = "Scope", namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/Rest")
    protected TypeScope scope;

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
        // Stores the reference without copying, so the same CustomerId object is shared with the
        // caller.
        this.customerId = value;
    }

    /**
     * Gets the value of the invoice property.
     * 
     * @return
     *     possible object is
     *     {@link Invoice }
     *     
     */
    public Invoice getInvoice() {
        return invoice;
    }

    /**
     * Sets the value of the invoice property.
     * 
     * @param value
     *     allowed object is
     *     {@link Invoice }
     *     
     */
    public void setInvoice(Invoice value) {
        this.invoice = value;
    }

    /**
     * Gets the value of the merchantProfileId property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getMerchantProfileId() {
        return merchantProfileId;
    }

    /**
     * Sets the value of the merchantProfileId property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setMerchantProfileId(String value) {
        this.merchantProfileId = value;
    }

    /**
     * Gets the value of the paymentData property.
     * 
     * @return
     *     possible object is
     *     {@link PaymentDataInfo }
     *     
     */
    public PaymentDataInfo getPaymentData() {
        return paymentData;
    }

    /**
     * Sets the value of the paymentData property.
     * 
     * @param value
     *     allowed object is
     *     {@link PaymentDataInfo }
     *     
     */
    public void setPaymentData(PaymentDataInfo value) {
        // Shares the caller's PaymentDataInfo object. Changes the caller makes after this call
        // still appear when the request is marshalled.
        this.paymentData = value;
    }

    /**
     * Gets the value of the scope property.
     * 
     * @return
     *     possible object is
     *     {@link TypeScope }
     *     
     */
    public TypeScope getScope() {
        return scope;
    }

    /**
     * Sets the value of the scope property.
     * 
     * @param value
     *     allowed object is
     *     {@link TypeScope }
     *     
     */
    public void setScope(TypeScope value) {
        this.scope = value;
    }

}
