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
 * <p>Java class for CustomerSummary complex type.
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CustomerSummary", namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/CustomerManagement", propOrder = {
    "name",
    "customerReferenceId",
    "emailAddress",
    "telephoneNumber",
    "lastProcessed",
    "receiptLanguage",
    "tokens"
})
public class CustomerSummary {

    // Elements are written in the propOrder sequence shown above this class. Name is nillable, so
    // a null value becomes xsi:nil.
    @XmlElement(name = "Name", namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/CustomerManagement", nillable = true)
    protected NameInfo name;
    // These three identity strings are nillable, so each null value is sent as an xsi:nil element
    // rather than left out.
    @XmlElement(name = "CustomerReferenceId", namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/CustomerManagement", nillable = true)
    protected String customerReferenceId;
    @XmlElement(name = "EmailAddress", namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/CustomerManagement", nillable = true)
    protected String emailAddress;
    @XmlElement(name = "TelephoneNumber", namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/CustomerManagement", nillable = true)
    protected String telephoneNumber;
    // The Calendar is converted through Adapter1 as an xs:dateTime string. A null value omits the
    // element because it is not nillable.
    @XmlElement(name = "LastProcessed", namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/CustomerManagement", type = String.class)
    @XmlJavaTypeAdapter(Adapter1 .class)
    @XmlSchemaType(name = "dateTime")
    protected Calendar lastProcessed;
    // This element is not nillable, so a null value here drops the element from the output.
    @XmlElement(name = "ReceiptLanguage", namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/CustomerManagement")
    protected TypeISOLanguageCodeA3 receiptLanguage;
    // Tokens is nillable, so null is written as xsi:nil. Receivers can tell "no tokens sent" apart
    // from an absent element.
    @XmlElement(name = "Tokens", namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/CustomerManagement", nillable = true)
    protected ArrayOfCustomerToken tokens;

    /**
     * Gets the value of the name property.
     * 
     * @return
     *     possible object is
     *     {@link NameInfo }
     *     
     */
    public NameInfo getName() {
        return name;
    }

    /**
     * Sets the value of the name property.
     * 
     * @param value
     *     allowed object is
     *     {@link NameInfo }
     *     
     */
    public void setName(NameInfo value) {
        this.name = value;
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
     * Gets the value of the emailAddress property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getEmailAddress() {
        return emailAddress;
    }

    /**
     * Sets the value of the emailAddress property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setEmailAddress(String value) {
        this.emailAddress = value;
    }

    /**
     * Gets the value of the telephoneNumber property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getTelephoneNumber() {
        return telephoneNumber;
    }

    /**
     * Sets the value of the telephoneNumber property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setTelephoneNumber(String value) {
        this.telephoneNumber = value;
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
