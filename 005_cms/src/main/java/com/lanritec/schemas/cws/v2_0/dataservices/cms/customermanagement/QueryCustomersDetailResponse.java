package com.lanritec.schemas.cws.v2_0.dataservices.cms.customermanagement;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * QueryCustomersDetailResponse complex type
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "queryCustomersDetailResult" })
@XmlRootElement(name = "QueryCustomersDetailResponse", namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/CustomerManagement")
public class QueryCustomersDetailResponse {

	// The capitalised element name must match the response schema exactly, or unmarshalling leaves
	// this field null without an error.
	@XmlElement(name = "QueryCustomersDetailResult", namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/CustomerManagement", nillable = true)
	protected CustomerDetailResponse queryCustomersDetailResult;

	/**
	 * Returns the value of the queryCustomersDetailResult property.
	 * 
	 * @return
	 *     possible object is
	 *     {@link CustomerDetailResponse }
	 *     
	 */
	public CustomerDetailResponse getQueryCustomersDetailResult() {
		return queryCustomersDetailResult;
	}

	/**
	 * Sets the value of the queryCustomersDetailResult property.
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link CustomerDetailResponse }
	 *     
	 */
	public void setQueryCustomersDetailResult(CustomerDetailResponse value) {
		this.queryCustomersDetailResult = value;
	}

}
