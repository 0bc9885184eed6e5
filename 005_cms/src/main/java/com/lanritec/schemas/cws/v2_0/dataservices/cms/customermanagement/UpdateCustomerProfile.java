package com.lanritec.schemas.cws.v2_0.dataservices.cms.customermanagement;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for anonymous complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType>
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="sessionToken" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="customerReferenceId" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="customerProfile" type="{http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/CustomerManagement}CustomerProfile" minOccurs="0"/>
 *         &lt;element name="consentType" type="{http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/CustomerManagement}TypeConsent" minOccurs="0"/>
 *         &lt;element name="scope" type="{http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/CustomerManagement}TypeScope" minOccurs="0"/>
 *         &lt;element name="merchantProfileId" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "sessionToken", "customerReferenceId", "customerProfile", "consentType", "scope", "merchantProfileId" })
@XmlRootElement(name = "UpdateCustomerProfile", namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/CustomerManagement")
public class UpdateCustomerProfile {

	// The schema marks this element optional and nillable, so a null here is written as an element
	// with xsi:nil rather than being left out.
	@XmlElement(namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/CustomerManagement", nillable = true)
	protected String sessionToken;
	// Nillable like sessionToken; null is sent as an explicit nil element.
	@XmlElement(namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/CustomerManagement", nillable = true)
	protected String customerReferenceId;
	// The nested profile is marshalled in this namespace; null yields a nil element rather than an
	// empty profile.
	@XmlElement(namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/CustomerManagement", nillable = true)
	protected CustomerProfile customerProfile;
	// Not nillable, unlike the string fields: a null consentType is simply left out of the request
	// instead of being sent as xsi:nil.
	@XmlElement(namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/CustomerManagement")
	protected TypeConsent consentType;
	// Like consentType, a null scope is omitted from the XML, not written as a nil element.
	@XmlElement(namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/CustomerManagement")
	protected TypeScope scope;
	// Last in propOrder, so it is always written after scope; reordering the fields here does not
	// change the XML order.
	@XmlElement(namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/CustomerManagement", nillable = true)
	protected String merchantProfileId;

	/**
	 * Gets the value of the sessionToken property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getSessionToken() {
		return sessionToken;
	}

	/**
	 * Sets the value of the sessionToken property.
	 * 
	 * @param value allowed object is {@link String }
	 * 
	 */
	public void setSessionToken(String value) {
		this.sessionToken = value;
	}

	/**
	 * Gets the value of the customerReferenceId property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getCustomerReferenceId() {
		return customerReferenceId;
	}

	/**
	 * Sets the value of the customerReferenceId property.
	 * 
	 * @param value allowed object is {@link String }
	 * 
	 */
	public void setCustomerReferenceId(String value) {
		this.customerReferenceId = value;
	}

	/**
	 * Gets the value of the customerProfile property.
	 * 
	 * @return possible object is {@link CustomerProfile }
	 * 
	 */
	public CustomerProfile getCustomerProfile() {
		return customerProfile;
	}

	/**
	 * Sets the value of the customerProfile property.
	 * 
	 * @param value allowed object is {@link CustomerProfile }
	 * 
	 */
	public void setCustomerProfile(CustomerProfile value) {
		this.customerProfile = value;
	}

	/**
	 * Gets the value of the consentType property.
	 * 
	 * @return possible object is {@link TypeConsent }
	 * 
	 */
	public TypeConsent getConsentType() {
		return consentType;
	}

	/**
	 * Sets the value of the consentType property.
	 * 
	 * @param value allowed object is {@link TypeConsent }
	 * 
	 */
	public void setConsentType(TypeConsent value) {
		this.consentType = value;
	}

	/**
	 * Gets the value of the scope property.
	 * 
	 * @return possible object is {@link TypeScope }
	 * 
	 */
	public TypeScope getScope() {
		return scope;
	}

	/**
	 * Sets the value of the scope property.
	 * 
	 * @param value allowed object is {@link TypeScope }
	 * 
	 */
	public void setScope(TypeScope value) {
		this.scope = value;
	}

	/**
	 * Gets the value of the merchantProfileId property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getMerchantProfileId() {
		return merchantProfileId;
	}

	/**
	 * Sets the value of the merchantProfileId property.
	 * 
	 * @param value allowed object is {@link String }
	 * 
	 */
	public void setMerchantProfileId(String value) {
		this.merchantProfileId = value;
	}

}
