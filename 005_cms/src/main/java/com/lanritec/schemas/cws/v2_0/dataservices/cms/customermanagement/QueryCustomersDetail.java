package com.lanritec.schemas.cws.v2_0.dataservices.cms.customermanagement;

import com.lanritec.schemas.cws.v2_0.dataservices.PagingParameters;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * QueryCustomersDetail complex type
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "sessionToken", "queryCustomersParameters", "scope", "merchantProfileId", "pagingParameters" })
@XmlRootElement(name = "QueryCustomersDetail", namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/CustomerManagement")
public class QueryCustomersDetail {

	// With no name given, JAXB uses the field name, so this element is written as lower-case
	// sessionToken, unlike the capitalised names in QueryCustomersParameters.
	@XmlElement(namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/CustomerManagement", nillable = true)
	protected String sessionToken;
	@XmlElement(namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/CustomerManagement", nillable = true)
	protected QueryCustomersParameters queryCustomersParameters;
	// Scope is the only field here that is not nillable, so a null scope leaves the element out
	// entirely instead of writing a nil marker.
	@XmlElement(namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/CustomerManagement")
	protected TypeScope scope;
	@XmlElement(namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/CustomerManagement", nillable = true)
	protected String merchantProfileId;
	// The element order on the wire follows propOrder in the class annotation, not the order of
	// these fields, so renaming a field means updating propOrder too.
	@XmlElement(namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/CustomerManagement", nillable = true)
	protected PagingParameters pagingParameters;

	/**
	 * Returns the value of the sessionToken property.
	 * 
	 * @return
	 *     possible object is
	 *     {@link String }
	 *     
	 */
	public String getSessionToken() {
		return sessionToken;
	}

	/**
	 * Sets the value of the sessionToken property.
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link String }
	 *     
	 */
	public void setSessionToken(String value) {
		this.sessionToken = value;
	}

	/**
	 * Returns the value of the queryCustomersParameters property.
	 * 
	 * @return
	 *     possible object is
	 *     {@link QueryCustomersParameters }
	 *     
	 */
	public QueryCustomersParameters getQueryCustomersParameters() {
		return queryCustomersParameters;
	}

	/**
	 * Sets the value of the queryCustomersParameters property.
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link QueryCustomersParameters }
	 *     
	 */
	public void setQueryCustomersParameters(QueryCustomersParameters value) {
		this.queryCustomersParameters = value;
	}

	/**
	 * Returns the value of the scope property.
	 * 
	 * @return
	 *     possible object is
	 *     {@link TypeScope }
	 *     
	 */
	public TypeScope getScope() {
		// Returns null when no scope was received; callers must not assume NOT_SET as the default.
		return scope;
	}

	/**
	 * Sets the value of the scope property.
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link TypeScope }
	 *     
	 */
	public void setScope(TypeScope value) {
		this.scope = value;
	}

	/**
	 * Returns the value of the merchantProfileId property.
	 * 
	 * @return
	 *     possible object is
	 *     {@link String }
	 *     
	 */
	public String getMerchantProfileId() {
		return merchantProfileId;
	}

	/**
	 * Sets the value of the merchantProfileId property.
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link String }
	 *     
	 */
	public void setMerchantProfileId(String value) {
		this.merchantProfileId = value;
	}

	/**
	 * Returns the value of the pagingParameters property.
	 * 
	 * @return
	 *     possible object is
	 *     {@link PagingParameters }
	 *     
	 */
	public PagingParameters getPagingParameters() {
		return pagingParameters;
	}

	/**
	 * Sets the value of the pagingParameters property.
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link PagingParameters }
	 *     
	 */
	public void setPagingParameters(PagingParameters value) {
		this.pagingParameters = value;
	}

}
