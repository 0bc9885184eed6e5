package com.lanritec.schemas.cws.v2_0.dataservices.cms.customermanagement;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class anonymous complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * &lt;complexType>
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="sessionToken" type="{http://schemas.microsoft.com/2003/10/Serialization/}string" minOccurs="0"/>
 *         &lt;element name="barcode" type="{http://schemas.microsoft.com/2003/10/Serialization/}string" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "sessionToken", "barcode" })
@XmlRootElement(name = "Decode2DBarcode", namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/CustomerManagement")
public class Decode2DBarcode {

    // No name attribute is given, so the element name defaults to the field name, sessionToken, in
    // lower camel case. This wrapper is an anonymous type bound to the Decode2DBarcode root
    // element.
    @XmlElement(namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/CustomerManagement", nillable = true)
    protected String sessionToken;
    // The barcode is passed as a plain string and is nillable, so null is sent as xsi:nil.
    @XmlElement(namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/CustomerManagement", nillable = true)
    protected String barcode;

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
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setSessionToken(String value) {
    	this.sessionToken = value;
    }

    /**
     * Gets the value of the barcode property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getBarcode() {
    	return barcode;
    }

    /**
     * Sets the value of the barcode property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setBarcode(String value) {
    	this.barcode = value;
    }
}
