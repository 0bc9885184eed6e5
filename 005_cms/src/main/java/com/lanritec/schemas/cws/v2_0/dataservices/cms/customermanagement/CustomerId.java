package com.lanritec.schemas.cws.v2_0.dataservices.cms.customermanagement;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Contains customer information / identification.
 * 
 * <p>Java class for CustomerId complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CustomerId", namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/CustomerManagement", propOrder = {
    "customerReferenceId",
    "maskedPAN",
    "emailAddress",
    "telephoneNumber",
    "merchantReferenceId"
})
public class CustomerId {

    // Every identifier field is nillable and independent, and nothing here requires any one of
    // them to be set.
    @XmlElement(name = "CustomerReferenceId", namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/CustomerManagement", nillable = true)
    protected String customerReferenceId;
    // Holds a masked card number as a plain String. No format or length is enforced here.
    @XmlElement(name = "MaskedPAN", namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/CustomerManagement", nillable = true)
    protected String maskedPAN;
    @XmlElement(name = "EmailAddress", namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/CustomerManagement", nillable = true)
    protected String emailAddress;
    @XmlElement(name = "TelephoneNumber", namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/CustomerManagement", nillable = true)
    protected String telephoneNumber;
    // MerchantReferenceId is last in propOrder, so it marshals after TelephoneNumber.
    @XmlElement(name = "MerchantReferenceId", namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/CustomerManagement", nillable = true)
    protected String merchantReferenceId;

    /**
     * A unique id associated with a stored account in the vault.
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
        // Stored as given, with no check for null or uniqueness.
        this.customerReferenceId = value;
    }

    /**
     * Consumer's masked credit card number.
     *         
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getMaskedPAN() {
        return maskedPAN;
    }

    /**
     * Sets the value of the maskedPAN property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setMaskedPAN(String value) {
        // No masking is applied here, so the caller must supply a value that is already masked.
        this.maskedPAN = value;
    }

    /**
     * Email address of the customer.
     *           
     *         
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
        // No format check is made on the email address.
        this.emailAddress = value;
    }

    /**
     * Telephone number of the customer.
     *          
     *         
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
        // The telephone number is stored as free text, with no normalisation.
        this.telephoneNumber = value;
    }

    /**
     * Gets the value of the merchantReferenceId property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getMerchantReferenceId() {
        return merchantReferenceId;
    }

    /**
     * Sets the value of the merchantReferenceId property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setMerchantReferenceId(String value) {
        this.merchantReferenceId = value;
    }

}
