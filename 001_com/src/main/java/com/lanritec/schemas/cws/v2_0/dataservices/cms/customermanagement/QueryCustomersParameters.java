package com.lanritec.schemas.cws.v2_0.dataservices.cms.customermanagement;

import com.lanritec.schemas.cws.v2_0.dataservices.DateRange;
import com.microsoft.schemas._2003._10.serialization.arrays.ArrayOfstring;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * The QueryCustomers parameters are used to refine and filter the query for customers
 * 
 * <p>Java class for QueryCustomersParameters complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "QueryCustomersParameters", namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/CustomerManagement", propOrder = {
    "createdDateRange",
    "memberships",
    "birthDateRange",
    "gender",
    "postalCodes",
    "maritalStatus",
    "interests",
    "customerId",
    "transactionId"
})
public class QueryCustomersParameters
{

    // Field declaration order does not set the element order on the wire; the propOrder list in
    // the XmlType annotation does, so any renamed field must be renamed there too.
    @XmlElement(name = "CreatedDateRange", namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/CustomerManagement", nillable = true)
    protected DateRange createdDateRange;
    // Being nillable, this element can arrive as xsi:nil and unmarshal to null, so callers must
    // treat a null array as "no filter" rather than expect an empty list.
    @XmlElement(name = "Memberships", namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/CustomerManagement", nillable = true)
    protected ArrayOfstring memberships;
    @XmlElement(name = "BirthDateRange", namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/CustomerManagement", nillable = true)
    protected DateRange birthDateRange;
    // Gender is not nillable, so a null here means the element is left out of the output entirely,
    // not sent as nil.
    @XmlElement(name = "Gender", namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/CustomerManagement")
    protected TypeGender gender;
    @XmlElement(name = "PostalCodes", namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/CustomerManagement", nillable = true)
    protected ArrayOfstring postalCodes;
    // Not nillable: leaving this null drops the MaritalStatus element from the message instead of
    // sending an explicit nil.
    @XmlElement(name = "MaritalStatus", namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/CustomerManagement")
    protected TypeMaritalStatus maritalStatus;
    // Interests uses its own array wrapper type, unlike memberships and postal codes, which share
    // the generic string array.
    @XmlElement(name = "Interests", namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/CustomerManagement", nillable = true)
    protected ArrayOfTypeInterestType interests;
    // The customer id is a structured CustomerId object, not a plain string, unlike the
    // transaction id below.
    @XmlElement(name = "CustomerId", namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/CustomerManagement", nillable = true)
    protected CustomerId customerId;
    @XmlElement(name = "TransactionId", namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/CustomerManagement", nillable = true)
    protected String transactionId;

    /**
     * The created date range to query
     * 
     * @return
     *     possible object is
     *     {@link DateRange }
     */
    public DateRange getCreatedDateRange() {
        // Returns the stored reference as is, so changes made to the returned DateRange alter this
        // query.
        return createdDateRange;
    }

    /**
     * Sets the value of the createdDateRange property.
     * 
     * @param value
     *     allowed object is
     *     {@link DateRange }
     * @see #getCreatedDateRange
     */
    public void setCreatedDateRange(DateRange value) {
        this.createdDateRange = value;
    }

    /**
     * The possible memberships to query
     * 
     * @return
     *     possible object is
     *     {@link ArrayOfstring }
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
     * @see #getMemberships
     */
    public void setMemberships(ArrayOfstring value) {
        this.memberships = value;
    }

    /**
     * The ranges dates at which to query birth dates
     * 
     * @return
     *     possible object is
     *     {@link DateRange }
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
     * @see #getBirthDateRange
     */
    public void setBirthDateRange(DateRange value) {
        this.birthDateRange = value;
    }

    /**
     * The gender to query for
     * 
     * @return
     *     possible object is
     *     {@link TypeGender }
     */
    public TypeGender getGender() {
        // Null means no gender filter element is written at all.
        return gender;
    }

    /**
     * Sets the value of the gender property.
     * 
     * @param value
     *     allowed object is
     *     {@link TypeGender }
     * @see #getGender
     */
    public void setGender(TypeGender value) {
        this.gender = value;
    }

    /**
     * The postal codes to query for
     * 
     * @return
     *     possible object is
     *     {@link ArrayOfstring }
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
     * @see #getPostalCodes
     */
    public void setPostalCodes(ArrayOfstring value) {
        this.postalCodes = value;
    }

    /**
     * The marital status to query for
     * 
     * @return
     *     possible object is
     *     {@link TypeMaritalStatus }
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
     * @see #getMaritalStatus
     */
    public void setMaritalStatus(TypeMaritalStatus value) {
        this.maritalStatus = value;
    }

    /**
     * The interests to query for
     * 
     * @return
     *     possible object is
     *     {@link ArrayOfTypeInterestType }
     */
    public ArrayOfTypeInterestType getInterests() {
        // The live wrapper is returned, so edits through it change this query's interests.
        return interests;
    }

    /**
     * Sets the value of the interests property.
     * 
     * @param value
     *     allowed object is
     *     {@link ArrayOfTypeInterestType }
     * @see #getInterests
     */
    public void setInterests(ArrayOfTypeInterestType value) {
        this.interests = value;
    }

    /**
     * The customer id to query for
     * 
     * @return
     *     possible object is
     *     {@link CustomerId }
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
     * @see #getCustomerId
     */
    public void setCustomerId(CustomerId value) {
        this.customerId = value;
    }

    /**
     * The transaction id to query for
     * 
     * @return
     *     possible object is
     *     {@link String }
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
     * @see #getTransactionId
     */
    public void setTransactionId(String value) {
        this.transactionId = value;
    }

}
