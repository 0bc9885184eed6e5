package com.lanritec.schemas.cws.v2_0.dataservices.cms.customermanagement;

import com.lanritec.schemas.cws.v2_0.dataservices.cms.wallet.ArrayOfCardData;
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
 * <p>Java class for CustomerProfile complex type.
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CustomerProfile", namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/CustomerManagement", propOrder = {
    "name",
    "addresses",
    "internationalAddresses",
    "telephoneNumber",
    "birthdate",
    "cardData",
    "isActive",
    "customerReferenceId",
    "emailAddress",
    "memberships",
    "gender",
    "interests",
    "maritalStatus",
    "dateMembershipsVerified",
    "emailNotifications",
    "oAuthToken",
    "smsNotifcations"
})
public class CustomerProfile {

    // Elements are emitted in the propOrder sequence, and this element comes first. Adding a field
    // requires a propOrder entry; without one, JAXB refuses to build the context.
    @XmlElement(name = "Name", namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/CustomerManagement", nillable = true)
    protected NameInfo name;
    // This element holds domestic addresses. International addresses are carried in a separate
    // element, and both may be present at once.
    @XmlElement(name = "Addresses", namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/CustomerManagement", nillable = true)
    protected ArrayOfAddressInfo addresses;
    @XmlElement(name = "InternationalAddresses", namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/CustomerManagement", nillable = true)
    protected ArrayOfInternationalAddressInfo internationalAddresses;
    @XmlElement(name = "TelephoneNumber", namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/CustomerManagement", nillable = true)
    protected String telephoneNumber;
    // The birthdate is a Calendar converted by Adapter1 to the dateTime text form. Any time-of-day
    // and zone parts are serialized too. A null value omits the element.
    @XmlElement(name = "Birthdate", namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/CustomerManagement", type = String.class)
    @XmlJavaTypeAdapter(Adapter1 .class)
    @XmlSchemaType(name = "dateTime")
    protected Calendar birthdate;
    // The element name CardData comes from this annotation. Its type belongs to the wallet
    // package, not this one.
    @XmlElement(name = "CardData", namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/CustomerManagement", nillable = true)
    protected ArrayOfCardData cardData;
    // IsActive is a Boolean so that null can mean "not stated". Because it is not nillable, null
    // drops the element. Unboxing a null value to boolean throws.
    @XmlElement(name = "IsActive", namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/CustomerManagement")
    protected Boolean isActive;
    @XmlElement(name = "CustomerReferenceId", namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/CustomerManagement", nillable = true)
    protected String customerReferenceId;
    @XmlElement(name = "EmailAddress", namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/CustomerManagement", nillable = true)
    protected String emailAddress;
    // Memberships use a string-array type from another package rather than a List field. Callers
    // therefore must create and attach that wrapper themselves.
    @XmlElement(name = "Memberships", namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/CustomerManagement", nillable = true)
    protected ArrayOfstring memberships;
    // This element is not nillable, so a null gender omits the element.
    @XmlElement(name = "Gender", namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/CustomerManagement")
    protected TypeGender gender;
    @XmlElement(name = "Interests", namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/CustomerManagement", nillable = true)
    protected ArrayOfTypeInterestType interests;
    // This element is not nillable, so a null marital status omits the element.
    @XmlElement(name = "MaritalStatus", namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/CustomerManagement")
    protected TypeMaritalStatus maritalStatus;
    // This date goes through the same Adapter1 dateTime conversion as Birthdate. It is left out
    // when null.
    @XmlElement(name = "DateMembershipsVerified", namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/CustomerManagement", type = String.class)
    @XmlJavaTypeAdapter(Adapter1 .class)
    @XmlSchemaType(name = "dateTime")
    protected Calendar dateMembershipsVerified;
    // EmailNotifications is a Boolean, where null means unspecified. The element is left out when
    // the value is null.
    @XmlElement(name = "EmailNotifications", namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/CustomerManagement")
    protected Boolean emailNotifications;
    // The Java field is oAuthToken, while the accessors are getOAuthToken and setOAuthToken.
    // Mapping uses the field through FIELD access, so the accessor names do not affect the XML.
    @XmlElement(name = "OAuthToken", namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/CustomerManagement", nillable = true)
    protected String oAuthToken;
    // The spelling SMSNotifcations appears in the element name, the field, propOrder, and the
    // accessors. The element name must match the schema as written, so correcting the spelling on
    // only one side breaks the mapping.
    @XmlElement(name = "SMSNotifcations", namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/CustomerManagement")
    protected Boolean smsNotifcations;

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
     * Gets the value of the addresses property.
     * 
     * @return
     *     possible object is
     *     {@link ArrayOfAddressInfo }
     *     
     */
    public ArrayOfAddressInfo getAddresses() {
        return addresses;
    }

    /**
     * Sets the value of the addresses property.
     * 
     * @param value
     *     allowed object is
     *     {@link ArrayOfAddressInfo }
     *     
     */
    public void setAddresses(ArrayOfAddressInfo value) {
        this.addresses = value;
    }

    /**
     * Gets the value of the internationalAddresses property.
     * 
     * @return
     *     possible object is
     *     {@link ArrayOfInternationalAddressInfo }
     *     
     */
    public ArrayOfInternationalAddressInfo getInternationalAddresses() {
        return internationalAddresses;
    }

    /**
     * Sets the value of the internationalAddresses property.
     * 
     * @param value
     *     allowed object is
     *     {@link ArrayOfInternationalAddressInfo }
     *     
     */
    public void setInternationalAddresses(ArrayOfInternationalAddressInfo value) {
        this.internationalAddresses = value;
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
     * Gets the value of the birthdate property.
     * 
     * @return
     *     possible object is
     *     {@link Calendar }
     *     
     */
    public Calendar getBirthdate() {
        return birthdate;
    }

    /**
     * Sets the value of the birthdate property.
     * 
     * @param value
     *     allowed object is
     *     {@link Calendar }
     *     
     */
    public void setBirthdate(Calendar value) {
        this.birthdate = value;
    }

    /**
     * Gets the value of the cardData property.
     * 
     * @return
     *     possible object is
     *     {@link ArrayOfCardData }
     *     
     */
    public ArrayOfCardData getCardData() {
        return cardData;
    }

    /**
     * Sets the value of the cardData property.
     * 
     * @param value
     *     allowed object is
     *     {@link ArrayOfCardData }
     *     
     */
    public void setCardData(ArrayOfCardData value) {
        this.cardData = value;
    }

    /**
     * Gets the value of the isActive property.
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
     *     
     */
    public Boolean isIsActive() {
        // This getter keeps the is-prefix form isIsActive even though the type is Boolean. It
        // returns null when the element was absent.
        return isActive;
    }

    /**
     * Sets the value of the isActive property.
     * 
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *     
     */
    public void setIsActive(Boolean value) {
        this.isActive = value;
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
     * Gets the value of the memberships property.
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
     * Gets the value of the gender property.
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
     * Gets the value of the interests property.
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
     * Gets the value of the maritalStatus property.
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
     * Gets the value of the dateMembershipsVerified property.
     * 
     * @return
     *     possible object is
     *     {@link Calendar }
     *     
     */
    public Calendar getDateMembershipsVerified() {
        return dateMembershipsVerified;
    }

    /**
     * Sets the value of the dateMembershipsVerified property.
     * 
     * @param value
     *     allowed object is
     *     {@link Calendar }
     *     
     */
    public void setDateMembershipsVerified(Calendar value) {
        this.dateMembershipsVerified = value;
    }

    /**
     * Gets the value of the emailNotifications property.
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
     *     
     */
    public Boolean isEmailNotifications() {
        return emailNotifications;
    }

    /**
     * Sets the value of the emailNotifications property.
     * 
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *     
     */
    public void setEmailNotifications(Boolean value) {
        this.emailNotifications = value;
    }

    /**
     * Gets the value of the oAuthToken property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getOAuthToken() {
        return oAuthToken;
    }

    /**
     * Sets the value of the oAuthToken property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setOAuthToken(String value) {
        this.oAuthToken = value;
    }

    /**
     * Gets the value of the smsNotifcations property.
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
     *     
     */
    public Boolean isSMSNotifcations() {
        return smsNotifcations;
    }

    /**
     * Sets the value of the smsNotifcations property.
     * 
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *     
     */
    public void setSMSNotifcations(Boolean value) {
        this.smsNotifcations = value;
    }

}
