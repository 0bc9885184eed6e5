package com.lanritec.schemas.cws.v2_0.dataservices.cms.rest;

import com.lanritec.schemas.cws.v2_0.dataservices.cms.customermanagement.CustomerProfile;
import com.lanritec.schemas.cws.v2_0.dataservices.cms.customermanagement.TypeConsent;
import com.lanritec.schemas.cws.v2_0.dataservices.cms.customermanagement.TypeScope;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for SubmitCustomerProfile complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="SubmitCustomerProfile"&gt;
 *   &lt;complexContent&gt;
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *       &lt;sequence&gt;
 *         &lt;element ref="{http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/Rest}ConsentType" minOccurs="0"/&gt;
 *         &lt;element ref="{http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/Rest}CustomerProfile" minOccurs="0"/&gt;
 *         &lt;element ref="{http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/Rest}MerchantProfileId" minOccurs="0"/&gt;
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
@XmlType(name = "SubmitCustomerProfile", namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/Rest", propOrder = {
    "consentType",
    "customerProfile",
    "merchantProfileId",
    "scope"
})
public class SubmitCustomerProfile {

    // JAXB binds these fields directly under FIELD access and never calls the getters or setters,
    // so logic added to an accessor will not run during marshalling or unmarshalling. consentType
    // is not nillable, so a null value leaves the ConsentType element out entirely.
    @XmlElement(name = "ConsentType", namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/Rest")
    protected TypeConsent consentType;
    // Because this field is nillable, a null value is written as an empty CustomerProfile element
    // with xsi:nil="true" rather than being omitted. An incoming nil element reads back as null.
    @XmlElement(name = "CustomerProfile", namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/Rest", nillable = true)
    protected CustomerProfile customerProfile;
    // The same nil rule applies here. Note that an empty string is written as an empty element,
    // not as nil, so "" and null reach the receiver differently.
    @XmlElement(name = "MerchantProfileId", namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/Rest", nillable = true)
    protected String merchantProfileId;
    // propOrder lists field names, not element names. Renaming any field here without updating
    // propOrder makes JAXBContext creation fail.
    @XmlElement(name = "Scope", namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/Rest")
    protected TypeScope scope;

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
        // Stores the caller's reference as given, so later changes to that object show up in this
        // request.
        this.customerProfile = value;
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
