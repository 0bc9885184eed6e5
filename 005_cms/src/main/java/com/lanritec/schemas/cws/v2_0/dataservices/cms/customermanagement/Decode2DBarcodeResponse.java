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
 *         &lt;element name="Decode2DBarcodeResult" type="{http://schemas.microsoft.com/2003/10/Serialization/}string" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "decode2DBarcodeResult" })
@XmlRootElement(name = "Decode2DBarcodeResponse", namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/CustomerManagement")
public class Decode2DBarcodeResponse {

    // The explicit name gives the element its capitalised form. The root element here is
    // Decode2DBarcodeResponse.
    @XmlElement(name = "Decode2DBarcodeResult", namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/CustomerManagement", nillable = true)
    protected String decode2DBarcodeResult;

    /**
     * Gets the value of the decode2DBarcodeResult property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getDecode2DBarcodeResult() {
    	// This returns null when the result was nil or absent.
    	return decode2DBarcodeResult;
    }

    /**
     * Sets the value of the decode2DBarcodeResult property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setDecode2DBarcodeResult(String value) {
    	this.decode2DBarcodeResult = value;
    }
}
