package com.lanritec.schemas.cws.v2_0.dataservices.cms.customermanagement;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * QueryCustomersSummaryResponse complex type
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "queryCustomersSummaryResult" })
@XmlRootElement(name = "QueryCustomersSummaryResponse", namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/CustomerManagement")
public class QueryCustomersSummaryResponse {

	// The element name must be exactly QueryCustomersSummaryResult to match the response; a null
	// result is sent as nil.
	@XmlElement(name = "QueryCustomersSummaryResult", namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/CustomerManagement", nillable = true)
	protected CustomerSummaryResponse queryCustomersSummaryResult;

	/**
	 * Returns the value of the queryCustomersSummaryResult property.
	 * 
	 * @return
	 *     possible object is
	 *     {@link CustomerSummaryResponse }
	 *     
	 */
	public CustomerSummaryResponse getQueryCustomersSummaryResult() {
		return queryCustomersSummaryResult;
	}

	/**
	 * Sets the value of the queryCustomersSummaryResult property.
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link CustomerSummaryResponse }
	 *     
	 */
	public void setQueryCustomersSummaryResult(CustomerSummaryResponse value) {
		this.queryCustomersSummaryResult = value;
	}

}
