package com.lanritec.schemas.cws.v2_0.dataservices.cms.customermanagement;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * 
 *     			International address information
 *     		
 * 
 * <p>Clase Java para InternationalAddressInfo complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "InternationalAddressInfo", namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/CustomerManagement", propOrder = {
    "houseNumber",
    "street1",
    "street2",
    "poBoxNumber",
    "city",
    "stateProvince",
    "postalCode",
    "countryCode",
    "addressType"
})
public class InternationalAddressInfo {

    // With FIELD access, JAXB binds these annotated fields directly and ignores the accessors, so
    // renaming a field does not change the XML. The propOrder entries on the class must still
    // match the field names, or JAXB fails when it builds the context.
    @XmlElement(name = "HouseNumber", namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/CustomerManagement", nillable = true)
    protected String houseNumber;
    // Street1 and Street2 go out in propOrder sequence, so reordering the propOrder list changes
    // element order on the wire even if the fields stay put.
    @XmlElement(name = "Street1", namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/CustomerManagement", nillable = true)
    protected String street1;
    @XmlElement(name = "Street2", namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/CustomerManagement", nillable = true)
    protected String street2;
    // The getter and setter are spelled getPOBoxNumber/setPOBoxNumber while the field is
    // poBoxNumber. The field name is what propOrder must match.
    @XmlElement(name = "POBoxNumber", namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/CustomerManagement", nillable = true)
    protected String poBoxNumber;
    @XmlElement(name = "City", namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/CustomerManagement", nillable = true)
    protected String city;
    @XmlElement(name = "StateProvince", namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/CustomerManagement", nillable = true)
    protected String stateProvince;
    // Nillable elements can carry xsi:nil="true". Both an explicit nil and an absent element
    // unmarshal to null here, so callers cannot tell them apart.
    @XmlElement(name = "PostalCode", namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/CustomerManagement", nillable = true)
    protected String postalCode;
    // CountryCode is not nillable. A null value is left out of the output rather than written as
    // nil, and any non-null value must be a constant of TypeISOCountryCodeA3.
    @XmlElement(name = "CountryCode", namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/CustomerManagement")
    protected TypeISOCountryCodeA3 countryCode;
    // AddressType, like CountryCode, is not nillable, so a null value is omitted. Non-null values
    // come from TypeAddressType.
    @XmlElement(name = "AddressType", namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/CustomerManagement")
    protected TypeAddressType addressType;

    /**
     * Obtiene el valor de la propiedad houseNumber.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getHouseNumber() {
        // The stored reference is returned with no defaulting, so callers must handle null.
        return houseNumber;
    }

    /**
     * Define el valor de la propiedad houseNumber.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setHouseNumber(String value) {
        this.houseNumber = value;
    }

    /**
     * Obtiene el valor de la propiedad street1.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getStreet1() {
        return street1;
    }

    /**
     * Define el valor de la propiedad street1.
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
     * Obtiene el valor de la propiedad street2.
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
     * Define el valor de la propiedad street2.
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
     * Obtiene el valor de la propiedad poBoxNumber.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getPOBoxNumber() {
        return poBoxNumber;
    }

    /**
     * Define el valor de la propiedad poBoxNumber.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setPOBoxNumber(String value) {
        this.poBoxNumber = value;
    }

    /**
     * Obtiene el valor de la propiedad city.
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
     * Define el valor de la propiedad city.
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
     * Obtiene el valor de la propiedad stateProvince.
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
     * Define el valor de la propiedad stateProvince.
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
     * Obtiene el valor de la propiedad postalCode.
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
     * Define el valor de la propiedad postalCode.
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
     * Obtiene el valor de la propiedad countryCode.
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
     * Define el valor de la propiedad countryCode.
     * 
     * @param value
     *     allowed object is
     *     {@link TypeISOCountryCodeA3 }
     *     
     */
    public void setCountryCode(TypeISOCountryCodeA3 value) {
        // No check against the schema happens here. Any constant or null is accepted, and
        // validation, if any, happens when the object is marshalled.
        this.countryCode = value;
    }

    /**
     * Obtiene el valor de la propiedad addressType.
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
     * Define el valor de la propiedad addressType.
     * 
     * @param value
     *     allowed object is
     *     {@link TypeAddressType }
     *     
     */
    public void setAddressType(TypeAddressType value) {
        this.addressType = value;
    }

}
