package com.lanritec.schemas.cws.v2_0.dataservices.cms.customermanagement;

import java.util.Calendar;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

import org.w3._2001.xmlschema.Adapter1;

/**
 * 
 *         This object provides all of the customer details available in the vault.
 *     
 * 
 * <p>Java class for CustomerDetail complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CustomerDetail", namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/CustomerManagement", propOrder = {
    "customerProfile",
    "customerReferenceId",
    "customerConsent",
    "lastProcessed",
    "receiptLanguage"
})
public class CustomerDetail {

    // All field names are bound to XML element names through propOrder, so renaming a field needs
    // a matching propOrder change.
    @XmlElement(name = "CustomerProfile", namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/CustomerManagement", nillable = true)
    protected CustomerProfile customerProfile;
    @XmlElement(name = "CustomerReferenceId", namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/CustomerManagement", nillable = true)
    protected String customerReferenceId;
    // Not nillable, so a null consent value is omitted rather than sent as nil.
    @XmlElement(name = "CustomerConsent", namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/CustomerManagement")
    protected TypeConsent customerConsent;
    // Declared as String in XML and converted to Calendar through Adapter1 with dateTime schema
    // type, so parsing and formatting depend on Adapter1.
    @XmlElement(name = "LastProcessed", namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/CustomerManagement", type = String.class)
    @XmlJavaTypeAdapter(Adapter1 .class)
    @XmlSchemaType(name = "dateTime")
    protected Calendar lastProcessed;
    // Not nillable, so a null receipt language leaves the element absent.
    @XmlElement(name = "ReceiptLanguage", namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/CustomerManagement")
    protected TypeISOLanguageCodeA3 receiptLanguage;

    /**
     * The customer profile contains all of the surrogate values stored for each aspect of the customer's information.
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
     * 
     *          A unique id associated with a stored account in the vault.
     *       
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
     * Whether or not the customer has provided consent for the merchant to communicate with them.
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
        // Returns the Calendar as stored, and may be null when LastProcessed was absent.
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
        // Stores the caller's Calendar reference directly, so later changes to that Calendar show
        // up here.
        this.lastProcessed = value;
    }

    /**
     * The language the customer prefers printed receipts be returned in, as a three-letter ISO language code.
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

}
