/*
 * Holds a transaction reply read from XML: because access is by field, JAXB fills the six String
 * fields directly, and the getters only read them back. When marshalling, propOrder fixes the
 * element order as Status, StatusCode, StatusMessage, TransactionId, TransactionState,
 * ApprovalCode. There are no setters, so code outside this package and its subclasses cannot
 * change a response after it is read.
 */
package com.lanritec.schemas.cws.v2_0.transactions;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for Response complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Response", namespace = "http://schemas.lanritec.com/CWS/v2.0/Transactions", propOrder = {
		"status",
		"statusCode",
		"statusMessage",
		"transactionId",
		"transactionState",
		"approvalCode"
})
public class Response {

	// Not nillable, so a null status is left out of marshalled XML; the nillable fields are
	// instead written as elements marked xsi:nil.
	@XmlElement(name = "Status", namespace = "http://schemas.lanritec.com/CWS/v2.0/Transactions")
	protected String status;
	@XmlElement(name = "StatusCode", namespace = "http://schemas.lanritec.com/CWS/v2.0/Transactions", nillable = true)
	protected String statusCode;
	@XmlElement(name = "StatusMessage", namespace = "http://schemas.lanritec.com/CWS/v2.0/Transactions", nillable = true)
	protected String statusMessage;
	@XmlElement(name = "TransactionId", namespace = "http://schemas.lanritec.com/CWS/v2.0/Transactions", nillable = true)
	protected String transactionId;
	@XmlElement(name = "TransactionState", namespace = "http://schemas.lanritec.com/CWS/v2.0/Transactions")
	protected String transactionState;
	@XmlElement(name = "ApprovalCode", namespace = "http://schemas.lanritec.com/CWS/v2.0/Transactions", nillable = true)
	protected String approvalCode;

	public String getStatus() {
		return status;
	}

	public String getStatusCode() {
		return statusCode;
	}

	public String getStatusMessage() {
		return statusMessage;
	}

	public String getTransactionId() {
		return transactionId;
	}

	public String getTransactionState() {
		return transactionState;
	}

	public String getApprovalCode() {
		return approvalCode;
	}

}
