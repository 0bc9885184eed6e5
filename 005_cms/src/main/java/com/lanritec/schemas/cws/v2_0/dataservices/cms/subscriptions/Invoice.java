package com.lanritec.schemas.cws.v2_0.dataservices.cms.subscriptions;

import java.math.BigDecimal;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for Invoice complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="Invoice">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="Amount" type="{http://www.w3.org/2001/XMLSchema}decimal" minOccurs="0"/>
 *         &lt;element name="MerchantInvoiceId" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0" nillable="true"/>
 *         &lt;element name="AutomationInfo" type="{http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/Subscriptions}AutomationInfo" minOccurs="0" nillable="true"/>
 *         &lt;element name="Order" type="{http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/Subscriptions}Order" minOccurs="0" nillable="true"/>
 *         &lt;element name="CustomerReferenceId" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0" nillable="true"/>
 *         &lt;element name="PaymentData" type="{http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/Subscriptions}PaymentDataInfo" minOccurs="0" nillable="true"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Invoice", namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/Subscriptions", propOrder = {
    "amount",
    "merchantInvoiceId",
    "automationInfo",
    "order",
    "customerReferenceId",
    "paymentData"
})
@XmlSeeAlso({
    // XmlSeeAlso registers InvoiceDetail with the JAXB context. That lets an xsi:type of
    // InvoiceDetail unmarshal into that subclass wherever an Invoice is declared.
    InvoiceDetail.class
})
public class Invoice {

    // Amount is not nillable, so a null amount omits the element entirely. BigDecimal keeps the
    // exact decimal value, for example 10.50 stays 10.50 instead of becoming a binary
    // floating-point approximation.
    @XmlElement(name = "Amount", namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/Subscriptions")
    protected BigDecimal amount;
    // The remaining five elements are nillable, so null values are written as xsi:nil rather than
    // omitted.
    @XmlElement(name = "MerchantInvoiceId", namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/Subscriptions", nillable = true)
    protected String merchantInvoiceId;
    // The nested AutomationInfo is stored by reference. Changes made to it after setting still
    // affect the output.
    @XmlElement(name = "AutomationInfo", namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/Subscriptions", nillable = true)
    protected AutomationInfo automationInfo;
    @XmlElement(name = "Order", namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/Subscriptions", nillable = true)
    protected Order order;
    @XmlElement(name = "CustomerReferenceId", namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/Subscriptions", nillable = true)
    protected String customerReferenceId;
    // The Java field paymentData maps to the element PaymentData, whose type is PaymentDataInfo.
    @XmlElement(name = "PaymentData", namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/Subscriptions", nillable = true)
    protected PaymentDataInfo paymentData;

    /**
     * Gets the value of the amount property.
     * 
     * @return
     *     possible object is
     *     {@link BigDecimal }
     *     
     */
    public BigDecimal getAmount() {
        // This may return null when the Amount element was absent.
        return amount;
    }

    /**
     * Sets the value of the amount property.
     * 
     * @param value
     *     allowed object is
     *     {@link BigDecimal }
     *     
     */
    public void setAmount(BigDecimal value) {
        // The value is stored as given, with no scale or sign check, and is serialized with its
        // own scale.
        this.amount = value;
    }

    /**
     * Gets the value of the merchantInvoiceId property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getMerchantInvoiceId() {
        return merchantInvoiceId;
    }

    /**
     * Sets the value of the merchantInvoiceId property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setMerchantInvoiceId(String value) {
        this.merchantInvoiceId = value;
    }

    /**
     * Gets the value of the automationInfo property.
     * 
     * @return
     *     possible object is
     *     {@link AutomationInfo }
     *     
     */
    public AutomationInfo getAutomationInfo() {
        return automationInfo;
    }

    /**
     * Sets the value of the automationInfo property.
     * 
     * @param value
     *     allowed object is
     *     {@link AutomationInfo }
     *     
     */
    public void setAutomationInfo(AutomationInfo value) {
        this.automationInfo = value;
    }

    /**
     * Gets the value of the order property.
     * 
     * @return
     *     possible object is
     *     {@link Order }
     *     
     */
    public Order getOrder() {
        return order;
    }

    /**
     * Sets the value of the order property.
     * 
     * @param value
     *     allowed object is
     *     {@link Order }
     *     
     */
    public void setOrder(Order value) {
        this.order = value;
    }

    /**
     * Gets the value of the customerReferenceId property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getCustomerReferenceId() {
        return customerReferenceId;
    }

    /**
     * Sets the value of the customerReferenceId property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setCustomerReferenceId(String value) {
        this.customerReferenceId = value;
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
        this.paymentData = value;
    }

}
