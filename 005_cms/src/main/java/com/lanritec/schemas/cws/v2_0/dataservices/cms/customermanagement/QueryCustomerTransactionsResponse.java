package com.lanritec.schemas.cws.v2_0.dataservices.cms.customermanagement;

import com.lanritec.schemas.cws.v2_0.dataservices.businessintelligence.TransactionsResponse;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * QueryCustomerTransactionsResponse complex type
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "queryCustomerTransactionsResult" })
@XmlRootElement(name = "QueryCustomerTransactionsResponse", namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/CustomerManagement")
public class QueryCustomerTransactionsResponse {

	// The element name is given explicitly because the wire name is capitalised while the field is
	// not; nillable means a null result may be sent as an explicit nil element rather than left
	// out.
	@XmlElement(name = "QueryCustomerTransactionsResult", namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/CustomerManagement", nillable = true)
	protected TransactionsResponse queryCustomerTransactionsResult;

	/**
	 * Returns the value of the queryCustomerTransactionsResult property.
	 * 
	 * @return
	 *     possible object is
	 *     {@link TransactionsResponse }
	 *     
	 */
	public TransactionsResponse getQueryCustomerTransactionsResult() {
		// Null here means either the element was missing or it was sent as nil; the two cases are
		// not told apart.
		return queryCustomerTransactionsResult;
	}

	/**
	 * Sets the value of the queryCustomerTransactionsResult property.
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link TransactionsResponse }
	 *     
	 */
	public void setQueryCustomerTransactionsResult(TransactionsResponse value) {
		this.queryCustomerTransactionsResult = value;
	}

}
