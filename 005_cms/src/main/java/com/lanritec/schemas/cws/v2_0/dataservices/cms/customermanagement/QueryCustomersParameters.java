package com.lanritec.schemas.cws.v2_0.dataservices.cms.customermanagement;

import com.lanritec.schemas.cws.v2_0.dataservices.DateRange;
import com.microsoft.schemas._2003._10.serialization.arrays.ArrayOfstring;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * QueryCustomersParameters complex type
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "QueryCustomersParameters", namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/CustomerManagement", propOrder = { "createdDateRange", "memberships", "birthDateRange", "gender", "postalCodes", "maritalStatus", "interests", "customerId", "transactionId", "limitToCustomersWithoutTransactions" })
public class QueryCustomersParameters {

	// Every element name here is set explicitly and capitalised; changing one changes the XML
	// contract, not just the Java side.
	@XmlElement(name = "CreatedDateRange", namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/CustomerManagement", nillable = true)
	protected DateRange createdDateRange;
	// The list is wrapped in ArrayOfstring rather than held as a plain Java list, so an empty list
	// and an absent list are separate states: an empty wrapper versus null.
	@XmlElement(name = "Memberships", namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/CustomerManagement", nillable = true)
	protected ArrayOfstring memberships;
	@XmlElement(name = "BirthDateRange", namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/CustomerManagement", nillable = true)
	protected DateRange birthDateRange;
	// Gender, MaritalStatus and LimitToCustomersWithoutTransactions are not nillable, so setting
	// them to null omits the element instead of writing nil.
	@XmlElement(name = "Gender", namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/CustomerManagement")
	protected TypeGender gender;
	@XmlElement(name = "PostalCodes", namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/CustomerManagement", nillable = true)
	protected ArrayOfstring postalCodes;
	@XmlElement(name = "MaritalStatus", namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/CustomerManagement")
	protected TypeMaritalStatus maritalStatus;
	// Each interest must be one of the TypeInterestType constants; any other text cannot be mapped
	// to that enum.
	@XmlElement(name = "Interests", namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/CustomerManagement", nillable = true)
	protected ArrayOfTypeInterestType interests;
	@XmlElement(name = "CustomerId", namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/CustomerManagement", nillable = true)
	protected CustomerId customerId;
	@XmlElement(name = "TransactionId", namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/CustomerManagement", nillable = true)
	protected String transactionId;
	// This is a Boolean object rather than a primitive, so null means the filter was not set,
	// which is different from false.
	@XmlElement(name = "LimitToCustomersWithoutTransactions", namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/CustomerManagement")
	protected Boolean limitToCustomersWithoutTransactions;

	/**
	 * Returns the value of the createdDateRange property.
	 * 
	 * @return
	 *     possible object is
	 *     {@link DateRange }
	 *     
	 */
	public DateRange getCreatedDateRange() {
		return createdDateRange;
	}

	/**
	 * Sets the value of the createdDateRange property.
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link DateRange }
	 *     
	 */
	public void setCreatedDateRange(DateRange value) {
		this.createdDateRange = value;
	}

	/**
	 * Returns the value of the memberships property.
	 * 
	 * @return
	 *     possible object is
	 *     {@link ArrayOfstring }
	 *     
	 */
	public ArrayOfstring getMemberships() {
		return memberships;
	}

	/**
	 * Sets the value of the memberships property.
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link ArrayOfstring }
	 *     
	 */
	public void setMemberships(ArrayOfstring value) {
		this.memberships = value;
	}

	/**
	 * Returns the value of the birthDateRange property.
	 * 
	 * @return
	 *     possible object is
	 *     {@link DateRange }
	 *     
	 */
	public DateRange getBirthDateRange() {
		return birthDateRange;
	}

	/**
	 * Sets the value of the birthDateRange property.
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link DateRange }
	 *     
	 */
	public void setBirthDateRange(DateRange value) {
		this.birthDateRange = value;
	}

	/**
	 * Returns the value of the gender property.
	 * 
	 * @return
	 *     possible object is
	 *     {@link TypeGender }
	 *     
	 */
	public TypeGender getGender() {
		return gender;
	}

	/**
	 * Sets the value of the gender property.
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link TypeGender }
	 *     
	 */
	public void setGender(TypeGender value) {
		this.gender = value;
	}

	/**
	 * Returns the value of the postalCodes property.
	 * 
	 * @return
	 *     possible object is
	 *     {@link ArrayOfstring }
	 *     
	 */
	public ArrayOfstring getPostalCodes() {
		return postalCodes;
	}

	/**
	 * Sets the value of the postalCodes property.
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link ArrayOfstring }
	 *     
	 */
	public void setPostalCodes(ArrayOfstring value) {
		this.postalCodes = value;
	}

	/**
	 * Returns the value of the maritalStatus property.
	 * 
	 * @return
	 *     possible object is
	 *     {@link TypeMaritalStatus }
	 *     
	 */
	public TypeMaritalStatus getMaritalStatus() {
		return maritalStatus;
	}

	/**
	 * Sets the value of the maritalStatus property.
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link TypeMaritalStatus }
	 *     
	 */
	public void setMaritalStatus(TypeMaritalStatus value) {
		this.maritalStatus = value;
	}

	/**
	 * Returns the value of the interests property.
	 * 
	 * @return
	 *     possible object is
	 *     {@link ArrayOfTypeInterestType }
	 *     
	 */
	public ArrayOfTypeInterestType getInterests() {
		return interests;
	}

	/**
	 * Sets the value of the interests property.
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link ArrayOfTypeInterestType }
	 *     
	 */
	public void setInterests(ArrayOfTypeInterestType value) {
		this.interests = value;
	}

	/**
	 * Returns the value of the customerId property.
	 * 
	 * @return
	 *     possible object is
	 *     {@link CustomerId }
	 *     
	 */
	public CustomerId getCustomerId() {
		return customerId;
	}

	/**
	 * Sets the value of the customerId property.
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link CustomerId }
	 *     
	 */
	public void setCustomerId(CustomerId value) {
		this.customerId = value;
	}

	/**
	 * Returns the value of the transactionId property.
	 * 
	 * @return
	 *     possible object is
	 *     {@link String }
	 *     
	 */
	public String getTransactionId() {
		return transactionId;
	}

	/**
	 * Sets the value of the transactionId property.
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link String }
	 *     
	 */
	public void setTransactionId(String value) {
		this.transactionId = value;
	}

	/**
	 * Returns the value of the limitToCustomersWithoutTransactions property.
	 * 
	 * @return
	 *     possible object is
	 *     {@link Boolean }
	 *     
	 */
	public Boolean isLimitToCustomersWithoutTransactions() {
		// The getter is named is... even though it returns a Boolean; this can return null, so
		// unboxing it straight into a boolean throws NullPointerException.
		return limitToCustomersWithoutTransactions;
	}

	/**
	 * Sets the value of the limitToCustomersWithoutTransactions property.
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link Boolean }
	 *     
	 */
	public void setLimitToCustomersWithoutTransactions(Boolean value) {
		this.limitToCustomersWithoutTransactions = value;
	}

}
