package com.lanritec.schemas.cws.v2_0.dataservices.cms.subscriptions;

import java.math.BigDecimal;
import java.util.Calendar;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

import org.w3._2001.xmlschema.Adapter1;

/**
 * Field access means JAXB bypasses the setters, so any logic added to them will not run on
 * unmarshalled objects. propOrder fixes the element sequence on the wire; reordering fields in the
 * class changes nothing, but editing this list changes the emitted XML order.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Subscription", namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/Subscriptions", propOrder = {
    "amount",
    "description",
    "merchantSubscriptionId",
    "startDate",
    "endDate",
    "intervalUnit",
    "intervalLength",
    "nextProcessingDate",
    "totalInvoices",
    "totalTrialInvoices",
    "trialAmount",
    "order",
    "autoRenew",
    "customerReferenceId",
    "paymentData"
})
@XmlSeeAlso({
    // XmlSeeAlso registers the subclass with the JAXB context, so a field typed as Subscription
    // can hold a SubscriptionDetail and round-trip it via xsi:type. Removing it breaks
    // unmarshalling of detail records wherever the base type is declared.
    SubscriptionDetail.class
})
public class Subscription {

    // Not nillable, but as a wrapper type it is still null when the element is absent; an explicit
    // xsi:nil here is not expected by the mapping.
    @XmlElement(name = "Amount", namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/Subscriptions")
    protected BigDecimal amount;
    @XmlElement(name = "Description", namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/Subscriptions", nillable = true)
    protected String description;
    @XmlElement(name = "MerchantSubscriptionId", namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/Subscriptions", nillable = true)
    protected String merchantSubscriptionId;
    // The date travels as an xsd:dateTime string and Adapter1 converts it to and from Calendar;
    // type = String.class tells JAXB the wire form is a string, not a Calendar bean. The same
    // pairing applies to every Calendar field in this package.
    @XmlElement(name = "StartDate", namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/Subscriptions", type = String.class)
    @XmlJavaTypeAdapter(Adapter1 .class)
    @XmlSchemaType(name = "dateTime")
    protected Calendar startDate;
    @XmlElement(name = "EndDate", namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/Subscriptions", type = String.class)
    @XmlJavaTypeAdapter(Adapter1 .class)
    @XmlSchemaType(name = "dateTime")
    protected Calendar endDate;
    // Wrapper and enum types throughout this class mean an omitted element leaves the field null
    // rather than a zero or default constant, so callers must null-check numeric and flag values.
    @XmlElement(name = "IntervalUnit", namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/Subscriptions")
    protected TypeIntervalUnit intervalUnit;
    // Integer, not int, so an absent length is distinguishable from zero.
    @XmlElement(name = "IntervalLength", namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/Subscriptions")
    protected Integer intervalLength;
    @XmlElement(name = "NextProcessingDate", namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/Subscriptions", type = String.class)
    @XmlJavaTypeAdapter(Adapter1 .class)
    @XmlSchemaType(name = "dateTime")
    protected Calendar nextProcessingDate;
    @XmlElement(name = "TotalInvoices", namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/Subscriptions")
    protected Integer totalInvoices;
    @XmlElement(name = "TotalTrialInvoices", namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/Subscriptions")
    protected Integer totalTrialInvoices;
    @XmlElement(name = "TrialAmount", namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/Subscriptions")
    protected BigDecimal trialAmount;
    // Nillable, like the other nillable fields here: null may come from an omitted element or from
    // an explicit xsi:nil, and the two are not told apart after unmarshalling.
    @XmlElement(name = "Order", namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/Subscriptions", nillable = true)
    protected Order order;
    // Boolean wrapper: null means the element was absent, which is neither true nor false;
    // unboxing it directly throws NullPointerException.
    @XmlElement(name = "AutoRenew", namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/Subscriptions")
    protected Boolean autoRenew;
    @XmlElement(name = "CustomerReferenceId", namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/Subscriptions", nillable = true)
    protected String customerReferenceId;
    // Nillable: may be null after unmarshalling.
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
        this.amount = value;
    }

    /**
     * Gets the value of the description property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getDescription() {
        return description;
    }

    /**
     * Sets the value of the description property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setDescription(String value) {
        this.description = value;
    }

    /**
     * Gets the value of the merchantSubscriptionId property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getMerchantSubscriptionId() {
        return merchantSubscriptionId;
    }

    /**
     * Sets the value of the merchantSubscriptionId property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setMerchantSubscriptionId(String value) {
        this.merchantSubscriptionId = value;
    }

    /**
     * Gets the value of the startDate property.
     * 
     * @return
     *     possible object is
     *     {@link Calendar }
     *     
     */
    public Calendar getStartDate() {
        return startDate;
    }

    /**
     * Sets the value of the startDate property.
     * 
     * @param value
     *     allowed object is
     *     {@link Calendar }
     *     
     */
    public void setStartDate(Calendar value) {
        this.startDate = value;
    }

    /**
     * Gets the value of the endDate property.
     * 
     * @return
     *     possible object is
     *     {@link Calendar }
     *     
     */
    public Calendar getEndDate() {
        return endDate;
    }

    /**
     * Sets the value of the endDate property.
     * 
     * @param value
     *     allowed object is
     *     {@link Calendar }
     *     
     */
    public void setEndDate(Calendar value) {
        this.endDate = value;
    }

    /**
     * Gets the value of the intervalUnit property.
     * 
     * @return
     *     possible object is
     *     {@link TypeIntervalUnit }
     *     
     */
    public TypeIntervalUnit getIntervalUnit() {
        return intervalUnit;
    }

    /**
     * Sets the value of the intervalUnit property.
     * 
     * @param value
     *     allowed object is
     *     {@link TypeIntervalUnit }
     *     
     */
    public void setIntervalUnit(TypeIntervalUnit value) {
        this.intervalUnit = value;
    }

    /**
     * Gets the value of the intervalLength property.
     * 
     * @return
     *     possible object is
     *     {@link Integer }
     *     
     */
    public Integer getIntervalLength() {
        return intervalLength;
    }

    /**
     * Sets the value of the intervalLength property.
     * 
     * @param value
     *     allowed object is
     *     {@link Integer }
     *     
     */
    public void setIntervalLength(Integer value) {
        this.intervalLength = value;
    }

    /**
     * Gets the value of the nextProcessingDate property.
     * 
     * @return
     *     possible object is
     *     {@link Calendar }
     *     
     */
    public Calendar getNextProcessingDate() {
        return nextProcessingDate;
    }

    /**
     * Sets the value of the nextProcessingDate property.
     * 
     * @param value
     *     allowed object is
     *     {@link Calendar }
     *     
     */
    public void setNextProcessingDate(Calendar value) {
        this.nextProcessingDate = value;
    }

    /**
     * Gets the value of the totalInvoices property.
     * 
     * @return
     *     possible object is
     *     {@link Integer }
     *     
     */
    public Integer getTotalInvoices() {
        return totalInvoices;
    }

    /**
     * Sets the value of the totalInvoices property.
     * 
     * @param value
     *     allowed object is
     *     {@link Integer }
     *     
     */
    public void setTotalInvoices(Integer value) {
        this.totalInvoices = value;
    }

    /**
     * Gets the value of the totalTrialInvoices property.
     * 
     * @return
     *     possible object is
     *     {@link Integer }
     *     
     */
    public Integer getTotalTrialInvoices() {
        return totalTrialInvoices;
    }

    /**
     * Sets the value of the totalTrialInvoices property.
     * 
     * @param value
     *     allowed object is
     *     {@link Integer }
     *     
     */
    public void setTotalTrialInvoices(Integer value) {
        this.totalTrialInvoices = value;
    }

    /**
     * Gets the value of the trialAmount property.
     * 
     * @return
     *     possible object is
     *     {@link BigDecimal }
     *     
     */
    public BigDecimal getTrialAmount() {
        return trialAmount;
    }

    /**
     * Sets the value of the trialAmount property.
     * 
     * @param value
     *     allowed object is
     *     {@link BigDecimal }
     *     
     */
    public void setTrialAmount(BigDecimal value) {
        this.trialAmount = value;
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
     * Gets the value of the autoRenew property.
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
     *     
     */
    public Boolean isAutoRenew() {
        return autoRenew;
    }

    /**
     * Sets the value of the autoRenew property.
     * 
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *     
     */
    public void setAutoRenew(Boolean value) {
        this.autoRenew = value;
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
