package com.lanritec.schemas.cws.v2_0.dataservices.cms.customermanagement;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * This object contains all of the information needed to define an address. The properties included on the AddressInfo object are determined by the country code and the type of address.
 * 
 * <p>Java class for AddressInfo complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "AddressInfo", namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/CustomerManagement", propOrder = {
    "street1",
    "street2",
    "city",
    "stateProvince",
    "postalCode",
    "countryCode",
    "addressType",
    "houseNumber"
})
public class AddressInfo {

    // Every field is bound directly through XmlAccessType.FIELD, so renaming a field must be
    // matched in propOrder or JAXB rejects the class. Nillable fields may marshal as an explicit
    // xsi:nil element when null.
    @XmlElement(name = "Street1", namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/CustomerManagement", nillable = true)
    protected String street1;
    @XmlElement(name = "Street2", namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/CustomerManagement", nillable = true)
    protected String street2;
    @XmlElement(name = "City", namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/CustomerManagement", nillable = true)
    protected String city;
    @XmlElement(name = "StateProvince", namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/CustomerManagement", nillable = true)
    protected String stateProvince;
    @XmlElement(name = "PostalCode", namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/CustomerManagement", nillable = true)
    protected String postalCode;
    // CountryCode is not nillable, so a null value is left out of the XML entirely rather than
    // written as a nil element.
    @XmlElement(name = "CountryCode", namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/CustomerManagement")
    protected TypeISOCountryCodeA3 countryCode;
    // AddressType is also not nillable, so a null value makes the element absent rather than nil.
    @XmlElement(name = "AddressType", namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/CustomerManagement")
    protected TypeAddressType addressType;
    // HouseNumber comes last in propOrder, so it is written after AddressType even though it is
    // part of the street address.
    @XmlElement(name = "HouseNumber", namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/CustomerManagement", nillable = true)
    protected String houseNumber;

    /**
     * Gets the value of the street1 property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getStreet1() {
        // Returns the stored reference as it is, and may return null when the element was absent
        // or nil.
        return street1;
    }

    /**
     * Sets the value of the street1 property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setStreet1(String value) {
        this.street1 = value;
    }

    /**
     * Gets the value of the street2 property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getStreet2() {
        return street2;
    }

    /**
     * Sets the value of the street2 property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setStreet2(String value) {
        this.street2 = value;
    }

    /**
     * Gets the value of the city property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getCity() {
        return city;
    }

    /**
     * Sets the value of the city property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setCity(String value) {
        this.city = value;
    }

    /**
     * The state or province in the consumer's address.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getStateProvince() {
        return stateProvince;
    }

    /**
     * Sets the value of the stateProvince property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setStateProvince(String value) {
        this.stateProvince = value;
    }

    /**
     * Gets the value of the postalCode property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getPostalCode() {
        return postalCode;
    }

    /**
     * Sets the value of the postalCode property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setPostalCode(String value) {
        this.postalCode = value;
    }

    /**
     * Gets the value of the countryCode property.
     * 
     * @return
     *     possible object is
     *     {@link TypeISOCountryCodeA3 }
     *     
     */
    public TypeISOCountryCodeA3 getCountryCode() {
        return countryCode;
    }

    /**
     * Sets the value of the countryCode property.
     * 
     * @param value
     *     allowed object is
     *     {@link TypeISOCountryCodeA3 }
     *     
     */
    public void setCountryCode(TypeISOCountryCodeA3 value) {
        // No check is made here, so null is accepted and the CountryCode element is then left out
        // on marshalling.
        this.countryCode = value;
    }

    /**
     * Gets the value of the addressType property.
     * 
     * @return
     *     possible object is
     *     {@link TypeAddressType }
     *     
     */
    public TypeAddressType getAddressType() {
        return addressType;
    }

    /**
     * Sets the value of the addressType property.
     * 
     * @param value
     *     allowed object is
     *     {@link TypeAddressType }
     *     
     */
    public void setAddressType(TypeAddressType value) {
        this.addressType = value;
    }

    /**
     * The house number in the consumer's address.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getHouseNumber() {
        return houseNumber;
    }

    /**
     * Sets the value of the houseNumber property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setHouseNumber(String value) {
        // Accepts null, which marshals as a nil HouseNumber element because the field is nillable.
        this.houseNumber = value;
    }

}
