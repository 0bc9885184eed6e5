package com.lanritec.schemas.cws.v2_0.dataservices.cms.customermanagement;

import com.lanritec.schemas.cws.v2_0.dataservices.cms.subscriptions.ArrayOfPaymentDataInfo;
import com.microsoft.schemas._2003._10.serialization.arrays.ArrayOfstring;

import java.util.Calendar;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

import org.w3._2001.xmlschema.Adapter1;

/**
 * <p>
 * Java class for CustomerProfile complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * &lt;complexType name="CustomerProfile">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="Name" type="{http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/CustomerManagement}NameInfo" minOccurs="0"/>
 *         &lt;element name="Addresses" type="{http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/CustomerManagement}ArrayOfAddressInfo" minOccurs="0"/>
 *         &lt;element name="InternationalAddresses" type="{http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/CustomerManagement}ArrayOfInternationalAddressInfo" minOccurs="0"/>
 *         &lt;element name="TelephoneNumber" type="{http://schemas.microsoft.com/2003/10/Serialization/}string" minOccurs="0"/>
 *         &lt;element name="Birthdate" type="{http://www.w3.org/2001/XMLSchema}dateTime" minOccurs="0"/>
 *         &lt;element name="PaymentData" type="{http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/Subscriptions}ArrayOfPaymentDataInfo" minOccurs="0"/>
 *         &lt;element name="IsActive" type="{http://www.w3.org/2001/XMLSchema}boolean" minOccurs="0"/>
 *         &lt;element name="MerchantCustomerId" type="{http://schemas.microsoft.com/2003/10/Serialization/}string" minOccurs="0"/>
 *         &lt;element name="EmailAddress" type="{http://schemas.microsoft.com/2003/10/Serialization/}string" minOccurs="0"/>
 *         &lt;element name="Memberships" type="{http://schemas.microsoft.com/2003/10/Serialization/Arrays}ArrayOfstring" minOccurs="0"/>
 *         &lt;element name="Gender" type="{http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/CustomerManagement}TypeGender" minOccurs="0"/>
 *         &lt;element name="Interests" type="{http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/CustomerManagement}ArrayOfTypeInterestType" minOccurs="0"/>
 *         &lt;element name="MaritalStatus" type="{http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/CustomerManagement}TypeMaritalStatus" minOccurs="0"/>
 *         &lt;element name="DateMembershipsVerified" type="{http://www.w3.org/2001/XMLSchema}dateTime" minOccurs="0"/>
 *         &lt;element name="EmailNotifications" type="{http://www.w3.org/2001/XMLSchema}boolean" minOccurs="0"/>
 *         &lt;element name="OAuthToken" type="{http://schemas.microsoft.com/2003/10/Serialization/}string" minOccurs="0"/>
 *         &lt;element name="SMSNotifcations" type="{http://www.w3.org/2001/XMLSchema}boolean" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CustomerProfile", namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/CustomerManagement", propOrder = { "name",
"addresses", "internationalAddresses", "telephoneNumber", "birthdate",
"paymentData", "isActive", "merchantCustomerId",
"emailAddress", "memberships", "gender", "interests",
"maritalStatus", "dateMembershipsVerified",
"emailNotifications", "oAuthToken", "smsNotifcations" })
public class CustomerProfile {

    // Field order does not decide element order. The propOrder list on the class sets the order in
    // which JAXB writes the elements. A renamed field must keep its propOrder entry in step, or
    // the JAXB context fails to build.
    @XmlElement(name = "Name", namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/CustomerManagement", nillable = true)
    protected NameInfo name;
    // With nillable set, a null list is written as an empty element carrying xsi:nil="true".
    // Without it, the element would be left out. The receiving side may treat an explicit nil
    // differently from an absent element.
    @XmlElement(name = "Addresses", namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/CustomerManagement", nillable = true)
    protected ArrayOfAddressInfo addresses;
    // Domestic and international addresses are held in separate lists. A profile may carry either
    // list, both, or neither, because each one is optional and nillable.
    @XmlElement(name = "InternationalAddresses", namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/CustomerManagement", nillable = true)
    protected ArrayOfInternationalAddressInfo internationalAddresses;
    // A null telephone number is sent as an explicit nil element, not dropped.
    @XmlElement(name = "TelephoneNumber", namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/CustomerManagement", nillable = true)
    protected String telephoneNumber;
    // The field is a Calendar, but type String.class with Adapter1 makes JAXB convert it to and
    // from the lexical xsd:dateTime string. Any time zone handling comes from Adapter1. The field
    // is not nillable, so a null birthdate is simply left out of the output.
    @XmlElement(name = "Birthdate", namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/CustomerManagement", type = String.class)
    @XmlJavaTypeAdapter(Adapter1.class)
    @XmlSchemaType(name = "dateTime")
    protected Calendar birthdate;
    // PaymentData uses a type from the subscriptions package while sitting in the customer
    // management namespace. Its element name and namespace are set here, not by the imported type.
    @XmlElement(name = "PaymentData", namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/CustomerManagement", nillable = true)
    protected ArrayOfPaymentDataInfo paymentData;
    // A Boolean is used rather than a boolean so that null can mean "not sent". The element is not
    // nillable, so null leaves it out, and the service sees no change request for this flag.
    @XmlElement(name = "IsActive", namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/CustomerManagement")
    protected Boolean isActive;
    // This identifier is nillable, so null is written as xsi:nil rather than omitted.
    @XmlElement(name = "MerchantCustomerId", namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/CustomerManagement", nillable = true)
    protected String merchantCustomerId;
    @XmlElement(name = "EmailAddress", namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/CustomerManagement", nillable = true)
    protected String emailAddress;
    // Memberships uses the Microsoft serialization array type, so each entry is a plain string in
    // that array's namespace.
    @XmlElement(name = "Memberships", namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/CustomerManagement", nillable = true)
    protected ArrayOfstring memberships;
    // The enum field is not nillable, so a null gender is omitted from the XML. An enum value with
    // no matching schema constant cannot be set here at all.
    @XmlElement(name = "Gender", namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/CustomerManagement")
    protected TypeGender gender;
    @XmlElement(name = "Interests", namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/CustomerManagement", nillable = true)
    protected ArrayOfTypeInterestType interests;
    @XmlElement(name = "MaritalStatus", namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/CustomerManagement")
    protected TypeMaritalStatus maritalStatus;
    // This date goes through the same Adapter1 dateTime conversion as birthdate. Null omits the
    // element.
    @XmlElement(name = "DateMembershipsVerified", namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/CustomerManagement", type = String.class)
    @XmlJavaTypeAdapter(Adapter1.class)
    @XmlSchemaType(name = "dateTime")
    protected Calendar dateMembershipsVerified;
    // Null means the element is not sent, which is distinct from false.
    @XmlElement(name = "EmailNotifications", namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/CustomerManagement")
    protected Boolean emailNotifications;
    // The element name keeps the capital O of OAuthToken. The field and accessors use oAuthToken
    // and get/setOAuthToken, and propOrder must list "oAuthToken" exactly.
    @XmlElement(name = "OAuthToken", namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/CustomerManagement", nillable = true)
    protected String oAuthToken;
    // The element name is spelled SMSNotifcations, and it must match the schema as written.
    // Correcting the spelling here alone would stop this element from being bound on the wire.
    @XmlElement(name = "SMSNotifcations", namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/CustomerManagement")
    protected Boolean smsNotifcations;

    /**
     * Gets the value of the name property.
     * 
     * @return possible object is {@link NameInfo }
	 * 
	 */
	public NameInfo getName() { return name; }

    /**
     * Sets the value of the name property.
     * 
     * @param value
     *            allowed object is {@link NameInfo }
     * 
     */
    public void setName(NameInfo value) {
	this.name = value;
}

    /**
     * Gets the value of the addresses property.
     * 
     * @return possible object is {@link ArrayOfAddressInfo }
     * 
     */
    public ArrayOfAddressInfo getAddresses() {
	return addresses;
}

    /**
     * Sets the value of the addresses property.
     * 
     * @param value
     *            allowed object is {@link ArrayOfAddressInfo }
     * 
     */
    public void setAddresses(ArrayOfAddressInfo value) {
	this.addresses = value;
}

    /**
     * Gets the value of the internationalAddresses property.
     * 
     * @return possible object is {@link ArrayOfInternationalAddressInfo }
     * 
     */
    public ArrayOfInternationalAddressInfo getInternationalAddresses() {
	return internationalAddresses;
}

    /**
     * Sets the value of the internationalAddresses property.
     * 
     * @param value
     *            allowed object is {@link ArrayOfInternationalAddressInfo }
     * 
     */
    public void setInternationalAddresses(ArrayOfInternationalAddressInfo value) {
	this.internationalAddresses = value;
}

    /**
     * Gets the value of the telephoneNumber property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getTelephoneNumber() {
	return telephoneNumber;
}

    /**
     * Sets the value of the telephoneNumber property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setTelephoneNumber(String value) {
	this.telephoneNumber = value;
}

    /**
     * Gets the value of the birthdate property.
     * 
     * @return possible object is {@link Calendar }
     * 
     */
    public Calendar getBirthdate() {
	return birthdate;
}

    /**
     * Sets the value of the birthdate property.
     * 
     * @param value
     *            allowed object is {@link Calendar }
     * 
     */
    public void setBirthdate(Calendar value) {
	this.birthdate = value;
}

    /**
     * Gets the value of the paymentData property.
     * 
     * @return possible object is {@link ArrayOfPaymentDataInfo }
     * 
     */
    public ArrayOfPaymentDataInfo getPaymentData() {
	return paymentData;
}

    /**
     * Sets the value of the paymentData property.
     * 
     * @param value
     *            allowed object is {@link ArrayOfPaymentDataInfo }
     * 
     */
    public void setPaymentData(ArrayOfPaymentDataInfo value) {
	this.paymentData = value;
}

    /**
     * Gets the value of the isActive property.
     * 
     * @return possible object is {@link Boolean }
     * 
     */
    public Boolean isIsActive() {
	// The getter uses the is prefix even though it returns a Boolean object. Callers must check
	// for null before unboxing, because a missing IsActive element leaves this null.
	return isActive;
}

    /**
     * Sets the value of the isActive property.
     * 
     * @param value
     *            allowed object is {@link Boolean }
     * 
     */
    public void setIsActive(Boolean value) {
	this.isActive = value;
}

    /**
     * Gets the value of the merchantCustomerId property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getMerchantCustomerId() {
	return merchantCustomerId;
}

    /**
     * Sets the value of the merchantCustomerId property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setMerchantCustomerId(String value) {
	this.merchantCustomerId = value;
}

    /**
     * Gets the value of the emailAddress property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getEmailAddress() {
	return emailAddress;
}

    /**
     * Sets the value of the emailAddress property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setEmailAddress(String value) {
	this.emailAddress = value;
}

    /**
     * Gets the value of the memberships property.
     * 
     * @return possible object is {@link ArrayOfstring }
     * 
     */
    public ArrayOfstring getMemberships() {
	return memberships;
}

    /**
     * Sets the value of the memberships property.
     * 
     * @param value
     *            allowed object is {@link ArrayOfstring }
     * 
     */
    public void setMemberships(ArrayOfstring value) {
	this.memberships = value;
}

    /**
     * Gets the value of the gender property.
     * 
     * @return possible object is {@link TypeGender }
     * 
     */
    public TypeGender getGender() {
	return gender;
}

    /**
     * Sets the value of the gender property.
     * 
     * @param value
     *            allowed object is {@link TypeGender }
     * 
     */
    public void setGender(TypeGender value) {
	this.gender = value;
}

    /**
     * Gets the value of the interests property.
     * 
     * @return possible object is {@link ArrayOfTypeInterestType }
     * 
     */
    public ArrayOfTypeInterestType getInterests() {
	return interests;
}

    /**
     * Sets the value of the interests property.
     * 
     * @param value
     *            allowed object is {@link ArrayOfTypeInterestType }
     * 
     */
    public void setInterests(ArrayOfTypeInterestType value) {
	this.interests = value;
}

    /**
     * Gets the value of the maritalStatus property.
     * 
     * @return possible object is {@link TypeMaritalStatus }
     * 
     */
    public TypeMaritalStatus getMaritalStatus() {
	return maritalStatus;
}

    /**
     * Sets the value of the maritalStatus property.
     * 
     * @param value
     *            allowed object is {@link TypeMaritalStatus }
     * 
     */
    public void setMaritalStatus(TypeMaritalStatus value) {
	this.maritalStatus = value;
}

    /**
     * Gets the value of the dateMembershipsVerified property.
     * 
     * @return possible object is {@link Calendar }
     * 
     */
    public Calendar getDateMembershipsVerified() {
	return dateMembershipsVerified;
}

    /**
     * Sets the value of the dateMembershipsVerified property.
     * 
     * @param value
     *            allowed object is {@link Calendar }
     * 
     */
    public void setDateMembershipsVerified(Calendar value) {
	this.dateMembershipsVerified = value;
}

    /**
     * Gets the value of the emailNotifications property.
     * 
     * @return possible object is {@link Boolean }
     * 
     */
    public Boolean isEmailNotifications() {
	// This may return null when the element was absent. Unboxing a null here throws a
	// NullPointerException.
	return emailNotifications;
}

    /**
     * Sets the value of the emailNotifications property.
     * 
     * @param value
     *            allowed object is {@link Boolean }
     * 
     */
    public void setEmailNotifications(Boolean value) {
	this.emailNotifications = value;
}

    /**
     * Gets the value of the oAuthToken property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getOAuthToken() {
	return oAuthToken;
}

    /**
     * Sets the value of the oAuthToken property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setOAuthToken(String value) {
	this.oAuthToken = value;
}

    /**
     * Gets the value of the smsNotifcations property.
     * 
     * @return possible object is {@link Boolean }
     * 
     */
    public Boolean isSMSNotifcations() {
	// This may be null when the element was absent. The accessor name carries the same spelling as
	// the element.
	return smsNotifcations;
}

    /**
     * Sets the value of the smsNotifcations property.
     * 
     * @param value
     *            allowed object is {@link Boolean }
     * 
     */
    public void setSMSNotifcations(Boolean value) {
	this.smsNotifcations = value;
}
}
