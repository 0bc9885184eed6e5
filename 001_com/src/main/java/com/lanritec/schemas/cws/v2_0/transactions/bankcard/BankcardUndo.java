/*
 * Carries a request to undo a bankcard transaction. It is filled through four write-only setters
 * and marshalled by field in the order transaction id, transaction code, force-void flag, PIN
 * debit reason.
 */
package com.lanritec.schemas.cws.v2_0.transactions.bankcard;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for BankcardUndo complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "BankcardUndo", namespace = "http://schemas.lanritec.com/CWS/v2.0/Transactions/Bankcard", propOrder = {
		"transactionId",
		"transactionCode",
		"forceVoid",
		"pinDebitReason"
})
public class BankcardUndo {

	@XmlElement(name = "TransactionId", namespace = "http://schemas.lanritec.com/CWS/v2.0/Transactions/Bankcard", nillable = true)
	protected String transactionId;
	@XmlElement(name = "TransactionCode", namespace = "http://schemas.lanritec.com/CWS/v2.0/Transactions/Bankcard")
	protected TransactionCode transactionCode;
	// Primitive, so it is always marshalled and reads false until setForceVoid(true) is called.
	@XmlElement(name = "ForceVoid", namespace = "http://schemas.lanritec.com/CWS/v2.0/Transactions/Bankcard")
	protected boolean forceVoid;
	// Not nillable: left null, the PINDebitReason element is omitted, whereas a null TransactionId
	// is written as a nil element.
	@XmlElement(name = "PINDebitReason", namespace = "http://schemas.lanritec.com/CWS/v2.0/Transactions/Bankcard")
	protected PINDebitUndoReason pinDebitReason;

	public void setTransactionId(String value) {
		this.transactionId = value;
	}

	public void setTransactionCode(TransactionCode value) {
		this.transactionCode = value;
	}

	public void setForceVoid(boolean value) {
		this.forceVoid = value;
	}

	// The setter name follows the element name PINDebitReason, while the field is called
	// pinDebitReason.
	public void setPINDebitReason(PINDebitUndoReason value) {
		this.pinDebitReason = value;
	}

}
