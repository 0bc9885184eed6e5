package com.lanritec.schemas.cws.v2_0.dataservices.cms.customermanagement;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Request to create a customer profile.
 * 
 * <p>Java class for anonymous complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "sessionToken",
    "customerProfile",
    "consentType",
    "scope",
    "uniqueConstraint",
    "merchantProfileId"
})
@XmlRootElement(name = "CreateCustomerProfile", namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/CustomerManagement")
public class CreateCustomerProfile {

    // Elements have no explicit name, so the XML element names are taken from the Java field
    // names. Renaming a field changes the wire name and must be matched in propOrder.
    @XmlElement(namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/CustomerManagement", nillable = true)
    protected String sessionToken;
    @XmlElement(namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/CustomerManagement", nillable = true)
    protected CustomerProfile customerProfile;
    // ConsentType and Scope are not nillable, so when either is null the element is omitted rather
    // than written as nil.
    @XmlElement(namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/CustomerManagement")
    protected TypeConsent consentType;
    @XmlElement(namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/CustomerManagement")
    protected TypeScope scope;
    // Nillable, so a null uniqueConstraint may be sent as an explicit nil element.
    @XmlElement(namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/CustomerManagement", nillable = true)
    protected UniqueConstraint uniqueConstraint;
    // merchantProfileId comes last in propOrder, so it is written after uniqueConstraint.
    @XmlElement(namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/CustomerManagement", nillable = true)
    protected String merchantProfileId;

    /**
     * Gets the value of the sessionToken property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getSessionToken() {
        return sessionToken;
    }

    /**
     * Sets the value of the sessionToken property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setSessionToken(String value) {
        // Stored as given, with no check for null or empty values.
        this.sessionToken = value;
    }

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
     * Gets the value of the consentType property.
     * 
     * @return
     *     possible object is
     *     {@link TypeConsent }
     *     
     */
    public TypeConsent getConsentType() {
        return consentType;
    }

    /**
     * Sets the value of the consentType property.
     * 
     * @param value
     *     allowed object is
     *     {@link TypeConsent }
     *     
     */
    public void setConsentType(TypeConsent value) {
        this.consentType = value;
    }

    /**
     * The scope in which the consent will be valid.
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
        // Accepts null, which drops the scope element from the marshalled request.
        this.scope = value;
    }

    /**
     * Gets the value of the uniqueConstraint property.
     * 
     * @return
     *     possible object is
     *     {@link UniqueConstraint }
     *     
     */
    public UniqueConstraint getUniqueConstraint() {
        return uniqueConstraint;
    }

    /**
     * Sets the value of the uniqueConstraint property.
     * 
     * @param value
     *     allowed object is
     *     {@link UniqueConstraint }
     *     
     */
    public void setUniqueConstraint(UniqueConstraint value) {
        this.uniqueConstraint = value;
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

}
