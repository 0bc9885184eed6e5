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
 *         &lt;element name="customerReferenceId" type="{http://schemas.microsoft.com/2003/10/Serialization/}string" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "sessionToken", "customerReferenceId" })
@XmlRootElement(name = "Encode2DBarcode", namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/CustomerManagement")
public class Encode2DBarcode {

    // Like the other requests, this is an anonymous type bound to its own root element. The
    // element names default to the field names.
    @XmlElement(namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/CustomerManagement", nillable = true)
    protected String sessionToken;
    // A null customer reference id is sent as xsi:nil.
    @XmlElement(namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/CustomerManagement", nillable = true)
    protected String customerReferenceId;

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
     * Gets the value of the customerReferenceId property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getCustomerReferenceId() {
	return customerReferenceId;
}

    /**
     * Sets the value of the customerReferenceId property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setCustomerReferenceId(String value) {
	this.customerReferenceId = value;
}
}
