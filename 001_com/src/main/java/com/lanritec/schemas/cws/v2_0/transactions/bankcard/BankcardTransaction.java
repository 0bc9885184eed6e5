/*
 * Root JAXB type for a bank card transaction: it joins application configuration, tender data and
 * transaction data under the shared Transaction base and marshals them in that order. A caller
 * fills the three parts through the setters, and JAXB then reads the fields directly.
 */
package com.lanritec.schemas.cws.v2_0.transactions.bankcard;

import com.lanritec.schemas.cws.v2_0.transactions.Transaction;
import com.lanritec.schemas.cws.v2_0.transactions.bankcard.pro.BankcardTransactionPro;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "BankcardTransaction", namespace = "http://schemas.lanritec.com/CWS/v2.0/Transactions/Bankcard", propOrder = {
		"applicationConfigurationData",
		"tenderData",
		"transactionData"
})
@XmlSeeAlso({
		// Listing the Pro subclass lets a context built from this root unmarshal that subtype too.
		BankcardTransactionPro.class
})
@XmlRootElement(name = "BankcardTransaction")
public class BankcardTransaction
		extends Transaction
{

	@XmlElement(name = "ApplicationConfigurationData", namespace = "http://schemas.lanritec.com/CWS/v2.0/Transactions/Bankcard", nillable = true)
	protected BankcardApplicationConfigurationData applicationConfigurationData;
	// Typed as BankcardTenderData, so a BankcardTenderDataPro instance may also be stored and
	// marshalled here.
	@XmlElement(name = "TenderData", namespace = "http://schemas.lanritec.com/CWS/v2.0/Transactions/Bankcard", nillable = true)
	protected BankcardTenderData tenderData;
	@XmlElement(name = "TransactionData", namespace = "http://schemas.lanritec.com/CWS/v2.0/Transactions/Bankcard", nillable = true)
	protected BankcardTransactionData transactionData;

	public BankcardApplicationConfigurationData getApplicationConfigurationData() {
		return applicationConfigurationData;
	}

	public void setApplicationConfigurationData(BankcardApplicationConfigurationData value) {
		applicationConfigurationData = value;
	}

	public BankcardTenderData getTenderData() {
		return tenderData;
	}

	// Stores the reference unchanged, so later changes to the tender object show up in this
	// transaction.
	public void setTenderData(BankcardTenderData value) {
		tenderData = value;
	}

	public BankcardTransactionData getTransactionData() {
		return transactionData;
	}

	public void setTransactionData(BankcardTransactionData value) {
		transactionData = value;
	}

}
