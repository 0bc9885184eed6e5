package com.lanritec.schemas.cws.v2_0.dataservices.cms.customermanagement;

import com.lanritec.schemas.cws.v2_0.dataservices.cms.wallet.ArrayOfCustomerToken;

import java.util.Calendar;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

import org.w3._2001.xmlschema.Adapter1;

/**
 * <p>Java class for CustomerDetail complex type.
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CustomerDetail", namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/CustomerManagement", propOrder = {
    "customerProfile",
    "customerConsent",
    "lastProcessed",
    "receiptLanguage",
    "tokens"
})
public class CustomerDetail {

    // Elements are written in propOrder sequence, not field order. Reordering propOrder changes
    // the XML that a sequence-based schema accepts. Because this element is nillable, a null
    // profile is sent as xsi:nil.
    @XmlElement(name = "CustomerProfile", namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/CustomerManagement", nillable = true)
    protected CustomerProfile customerProfile;
    // This element is not nillable, so a null consent value leaves the element out entirely
    // instead of writing it as nil.
    @XmlElement(name = "CustomerConsent", namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/CustomerManagement")
    protected TypeConsent customerConsent;
    // The Calendar is converted to and from text through Adapter1. Changing the field's type or
    // removing the adapter breaks the dateTime mapping. A null value leaves the element out.
    @XmlElement(name = "LastProcessed", namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/CustomerManagement", type = String.class)
    @XmlJavaTypeAdapter(Adapter1 .class)
    @XmlSchemaType(name = "dateTime")
    protected Calendar lastProcessed;
    // This element is not nillable, so a null language value omits the element rather than marking
    // it nil.
    @XmlElement(name = "ReceiptLanguage", namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/CustomerManagement")
    protected TypeISOLanguageCodeA3 receiptLanguage;
    // This field is nillable, so a null value is written as an xsi:nil element. Receivers can tell
    // that apart from the element being absent.
    @XmlElement(name = "Tokens", namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/CustomerManagement", nillable = true)
    protected ArrayOfCustomerToken tokens;

    /**
     * Gets the value of the customerProfile property.
     * 
     * @return
     *     possible object is
     *     {@link CustomerProfile }
     *     
     */
    public CustomerProfile getCustomerProfile() {
        return customerProfile;
    }

    /**
     * Sets the value of the customerProfile property.
     * 
     * @param value
     *     allowed object is
     *     {@link CustomerProfile }
     *     
     */
    public void setCustomerProfile(CustomerProfile value) {
        this.customerProfile = value;
    }

    /**
     * Gets the value of the customerConsent property.
     * 
     * @return
     *     possible object is
     *     {@link TypeConsent }
     *     
     */
    public TypeConsent getCustomerConsent() {
        return customerConsent;
    }

    /**
     * Sets the value of the customerConsent property.
     * 
     * @param value
     *     allowed object is
     *     {@link TypeConsent }
     *     
     */
    public void setCustomerConsent(TypeConsent value) {
        this.customerConsent = value;
    }

    /**
     * Gets the value of the lastProcessed property.
     * 
     * @return
     *     possible object is
     *     {@link Calendar }
     *     
     */
    public Calendar getLastProcessed() {
        return lastProcessed;
    }

    /**
     * Sets the value of the lastProcessed property.
     * 
     * @param value
     *     allowed object is
     *     {@link Calendar }
     *     
     */
    public void setLastProcessed(Calendar value) {
        this.lastProcessed = value;
    }

    /**
     * Gets the value of the receiptLanguage property.
     * 
     * @return
     *     possible object is
     *     {@link TypeISOLanguageCodeA3 }
     *     
     */
    public TypeISOLanguageCodeA3 getReceiptLanguage() {
        return receiptLanguage;
    }

    /**
     * Sets the value of the receiptLanguage property.
     * 
     * @param value
     *     allowed object is
     *     {@link TypeISOLanguageCodeA3 }
     *     
     */
    public void setReceiptLanguage(TypeISOLanguageCodeA3 value) {
        this.receiptLanguage = value;
    }

    /**
     * Gets the value of the tokens property.
     * 
     * @return
     *     possible object is
     *     {@link ArrayOfCustomerToken }
     *     
     */
    public ArrayOfCustomerToken getTokens() {
        return tokens;
    }

    /**
     * Sets the value of the tokens property.
     * 
     * @param value
     *     allowed object is
     *     {@link ArrayOfCustomerToken }
     *     
     */
    public void setTokens(ArrayOfCustomerToken value) {
        this.tokens = value;
    }

}
