package com.lanritec.schemas.cws.v2_0.dataservices.cms.customermanagement;

import com.lanritec.schemas.cws.v2_0.dataservices.PagingParameters;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * QueryCustomersSummary complex type
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "sessionToken", "queryCustomersParameters", "scope", "merchantProfileId", "pagingParameters" })
@XmlRootElement(name = "QueryCustomersSummary", namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/CustomerManagement")
public class QueryCustomersSummary {

	// The fields and propOrder are the same as in QueryCustomersDetail; only the root element name
	// differs, so changes should usually be made to both.
	@XmlElement(namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/CustomerManagement", nillable = true)
	protected String sessionToken;
	@XmlElement(namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/CustomerManagement", nillable = true)
	protected QueryCustomersParameters queryCustomersParameters;
	// Not nillable: a null scope drops the element from the request.
	@XmlElement(namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/CustomerManagement")
	protected TypeScope scope;
	@XmlElement(namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/CustomerManagement", nillable = true)
	protected String merchantProfileId;
	// A null paging value is sent as nil because the element is nillable.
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
