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
 *         &lt;element name="Encode2DBarcodeResult" type="{http://schemas.microsoft.com/2003/10/Serialization/}string" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "encode2DBarcodeResult" })
@XmlRootElement(name = "Encode2DBarcodeResponse", namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/CustomerManagement")
public class Encode2DBarcodeResponse {

    // The explicit name gives Encode2DBarcodeResult its capitalised element name under the
    // response root element.
    @XmlElement(name = "Encode2DBarcodeResult", namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/CustomerManagement", nillable = true)
    protected String encode2DBarcodeResult;

    /**
     * Gets the value of the encode2DBarcodeResult property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getEncode2DBarcodeResult() {
	// This returns null when the result was nil or absent.
	return encode2DBarcodeResult;
}

    /**
     * Sets the value of the encode2DBarcodeResult property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setEncode2DBarcodeResult(String value) {
	this.encode2DBarcodeResult = value;
}
}
