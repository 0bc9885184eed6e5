package com.lanritec.schemas.cws.v2_0.dataservices.cms.customermanagement;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * 
 *     			Merchant information
 *     		
 * 
 * <p>Clase Java para Merchant complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Merchant", namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/CustomerManagement", propOrder = {
    "name",
    "address",
    "internationalAddress",
    "telephoneNumber"
})
public class Merchant {

    // Elements are written in the order Name, Address, InternationalAddress, TelephoneNumber, as
    // fixed by propOrder on the class.
    @XmlElement(name = "Name", namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/CustomerManagement", nillable = true)
    protected String name;
    // Address and InternationalAddress are independent fields. Nothing here stops both from being
    // set, or both from being null.
    @XmlElement(name = "Address", namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/CustomerManagement", nillable = true)
    protected AddressInfo address;
    // This holds a reference, not a copy, so changes made to the InternationalAddressInfo after it
    // is set show up in this Merchant.
    @XmlElement(name = "InternationalAddress", namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/CustomerManagement", nillable = true)
    protected InternationalAddressInfo internationalAddress;
    // TelephoneNumber is a free String with no format check in this class.
    @XmlElement(name = "TelephoneNumber", namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/CustomerManagement", nillable = true)
    protected String telephoneNumber;

    /**
     * Obtiene el valor de la propiedad name.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getName() {
        return name;
    }

    /**
     * Define el valor de la propiedad name.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setName(String value) {
        this.name = value;
    }

    /**
     * Obtiene el valor de la propiedad address.
     * 
     * @return
     *     possible object is
     *     {@link AddressInfo }
     *     
     */
    public AddressInfo getAddress() {
        return address;
    }

    /**
     * Define el valor de la propiedad address.
     * 
     * @param value
     *     allowed object is
     *     {@link AddressInfo }
     *     
     */
    public void setAddress(AddressInfo value) {
        this.address = value;
    }

    /**
     * Obtiene el valor de la propiedad internationalAddress.
     * 
     * @return
     *     possible object is
     *     {@link InternationalAddressInfo }
     *     
     */
    public InternationalAddressInfo getInternationalAddress() {
        return internationalAddress;
    }

    /**
     * Define el valor de la propiedad internationalAddress.
     * 
     * @param value
     *     allowed object is
     *     {@link InternationalAddressInfo }
     *     
     */
    public void setInternationalAddress(InternationalAddressInfo value) {
        // The reference is stored as given, and null is accepted. Nillable elements may then be
        // marshalled as nil or omitted, depending on the marshaller.
        this.internationalAddress = value;
    }

    /**
     * Obtiene el valor de la propiedad telephoneNumber.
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
     * Define el valor de la propiedad telephoneNumber.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setTelephoneNumber(String value) {
        this.telephoneNumber = value;
    }

}
