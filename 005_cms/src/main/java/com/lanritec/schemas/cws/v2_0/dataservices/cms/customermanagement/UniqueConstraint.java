package com.lanritec.schemas.cws.v2_0.dataservices.cms.customermanagement;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * UniqueConstraint complex type
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "UniqueConstraint", namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/CustomerManagement", propOrder = { "merchantReferenceId", "emailAddress", "telephoneNumber" })
public class UniqueConstraint {

	// Each of these flags is a nullable Boolean and not nillable, so null leaves the element out,
	// while false is written out explicitly; the receiver may treat the two differently.
	@XmlElement(name = "MerchantReferenceId", namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/CustomerManagement")
	protected Boolean merchantReferenceId;
	@XmlElement(name = "EmailAddress", namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/CustomerManagement")
	protected Boolean emailAddress;
	@XmlElement(name = "TelephoneNumber", namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/CustomerManagement")
	protected Boolean telephoneNumber;

	/**
	 * Returns the value of the merchantReferenceId property.
	 * 
	 * @return
	 *     possible object is
	 *     {@link Boolean }
	 *     
	 */
	public Boolean isMerchantReferenceId() {
		// Although named is..., this returns a Boolean object and may be null; unboxing it without
		// a check throws NullPointerException.
		return merchantReferenceId;
	}

	/**
	 * Sets the value of the merchantReferenceId property.
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link Boolean }
	 *     
	 */
	public void setMerchantReferenceId(Boolean value) {
		this.merchantReferenceId = value;
	}

	/**
	 * Returns the value of the emailAddress property.
	 * 
	 * @return
	 *     possible object is
	 *     {@link Boolean }
	 *     
	 */
	public Boolean isEmailAddress() {
		// May return null when the EmailAddress element was absent, which is a different state
		// from false.
		return emailAddress;
	}

	/**
	 * Sets the value of the emailAddress property.
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link Boolean }
	 *     
	 */
	public void setEmailAddress(Boolean value) {
		this.emailAddress = value;
	}

	/**
	 * Returns the value of the telephoneNumber property.
	 * 
	 * @return
	 *     possible object is
	 *     {@link Boolean }
	 *     
	 */
	public Boolean isTelephoneNumber() {
		// May return null when the TelephoneNumber element was absent; callers should check before
		// unboxing.
		return telephoneNumber;
	}

	/**
	 * Sets the value of the telephoneNumber property.
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link Boolean }
	 *     
	 */
	public void setTelephoneNumber(Boolean value) {
		this.telephoneNumber = value;
	}

}
