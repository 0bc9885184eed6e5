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
 *         &lt;element name="scope" type="{http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/CustomerManagement}TypeScope" minOccurs="0"/>
 *         &lt;element name="merchantProfileId" type="{http://schemas.microsoft.com/2003/10/Serialization/}string" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "sessionToken", "customerReferenceId",
"scope", "merchantProfileId" })
@XmlRootElement(name = "DeleteCustomerProfile", namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/CustomerManagement")
public class DeleteCustomerProfile {

    // The element names default to the lower camel case field names, matching the operation's
    // parameter names in the schema.
    @XmlElement(namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/CustomerManagement", nillable = true)
    protected String sessionToken;
    @XmlElement(namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/CustomerManagement", nillable = true)
    protected String customerReferenceId;
    // Scope is the only element in this request that is not nillable, so a null scope is left out
    // of the request.
    @XmlElement(namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/CustomerManagement")
    protected TypeScope scope;
    // MerchantProfileId is nillable, so null is sent as xsi:nil.
    @XmlElement(namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/CustomerManagement", nillable = true)
    protected String merchantProfileId;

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

    /**
     * Gets the value of the scope property.
     * 
     * @return possible object is {@link TypeScope }
     * 
     */
    public TypeScope getScope() {
	return scope;
}

    /**
     * Sets the value of the scope property.
     * 
     * @param value
     *            allowed object is {@link TypeScope }
     * 
     */
    public void setScope(TypeScope value) {
	this.scope = value;
}

    /**
     * Gets the value of the merchantProfileId property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getMerchantProfileId() {
	return merchantProfileId;
}

    /**
     * Sets the value of the merchantProfileId property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setMerchantProfileId(String value) {
	this.merchantProfileId = value;
}
}
