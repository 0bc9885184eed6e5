/*
 * JAXB data holder for the bank card tender of a transaction, that is, the card and security
 * details and related indicators that describe how the payment is made. It extends
 * TransactionTenderData, and JAXB reads and writes its fields directly (field access), not through
 * the accessors. Elements are written in propOrder order, so CardData is always emitted before
 * TokenInformation, whatever order the setters were called in. The getters and setters only store
 * and return references, with no validation or copying.
 */
package com.lanritec.schemas.cws.v2_0.transactions.bankcard;

import com.lanritec.schemas.cws.v2_0.transactions.TransactionTenderData;
import com.lanritec.schemas.cws.v2_0.transactions.bankcard.pro.BankcardTenderDataPro;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

/**
 * A tender is data for payment method used for this transaction.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "BankcardTenderData", namespace = "http://schemas.lanritec.com/CWS/v2.0/Transactions/Bankcard", propOrder = {
		"cardData",
		"cardSecurityData",
		"ecommerceSecurityData",
		"cardholderIdType",
		"tenderType",
		"deviceTypeIndicator",
		"walletIdentifier",
		"tokenInformation"
})
@XmlSeeAlso({
		// Registering the subclass here puts BankcardTenderDataPro in any JAXB context built from
		// this class, so an element carrying that subtype's xsi:type can be unmarshalled into the
		// subclass rather than into this base type.
		BankcardTenderDataPro.class
})
public class BankcardTenderData
		extends TransactionTenderData
{

	// Fields marked nillable are written as an empty element with xsi:nil="true" when null, so the
	// element is still present on the wire.
	@XmlElement(name = "CardData", namespace = "http://schemas.lanritec.com/CWS/v2.0/Transactions/Bankcard", nillable = true)
	protected com.lanritec.schemas.cws.v2_0.transactions.bankcard.CardData cardData;
	@XmlElement(name = "CardSecurityData", namespace = "http://schemas.lanritec.com/CWS/v2.0/Transactions/Bankcard", nillable = true)
	protected com.lanritec.schemas.cws.v2_0.transactions.bankcard.CardSecurityData cardSecurityData;
	@XmlElement(name = "EcommerceSecurityData", namespace = "http://schemas.lanritec.com/CWS/v2.0/Transactions/Bankcard", nillable = true)
	protected com.lanritec.schemas.cws.v2_0.transactions.bankcard.EcommerceSecurityData ecommerceSecurityData;
	// Without nillable, a null value here makes JAXB leave the CardholderIdType element out of the
	// output entirely; the same holds for TenderType, DeviceTypeIndicator and WalletIdentifier
	// below.
	@XmlElement(name = "CardholderIdType", namespace = "http://schemas.lanritec.com/CWS/v2.0/Transactions/Bankcard")
	protected com.lanritec.schemas.cws.v2_0.transactions.bankcard.TypeCardholderId cardholderIdType;
	@XmlElement(name = "TenderType", namespace = "http://schemas.lanritec.com/CWS/v2.0/Transactions/Bankcard")
	protected com.lanritec.schemas.cws.v2_0.transactions.bankcard.TenderType tenderType;
	@XmlElement(name = "DeviceTypeIndicator", namespace = "http://schemas.lanritec.com/CWS/v2.0/Transactions/Bankcard")
	protected com.lanritec.schemas.cws.v2_0.transactions.bankcard.DeviceTypeIndicator deviceTypeIndicator;
	@XmlElement(name = "WalletIdentifier", namespace = "http://schemas.lanritec.com/CWS/v2.0/Transactions/Bankcard")
	protected com.lanritec.schemas.cws.v2_0.transactions.bankcard.WalletIdentifier walletIdentifier;
	@XmlElement(name = "TokenInformation", namespace = "http://schemas.lanritec.com/CWS/v2.0/Transactions/Bankcard", nillable = true)
	protected com.lanritec.schemas.cws.v2_0.transactions.bankcard.TokenInformation tokenInformation;

	// Returns the stored CardData reference, or null when it was never set or was unmarshalled as
	// nil.
	public CardData getCardData() {
		return cardData;
	}

	public void setCardData(CardData value) {
		cardData = value;
	}

	public CardSecurityData getCardSecurityData() {
		return cardSecurityData;
	}

	public void setCardSecurityData(CardSecurityData value) {
		cardSecurityData = value;
	}

	public EcommerceSecurityData getEcommerceSecurityData() {
		return ecommerceSecurityData;
	}

	public void setEcommerceSecurityData(EcommerceSecurityData value) {
		ecommerceSecurityData = value;
	}

	public TypeCardholderId getCardholderIdType() {
		return cardholderIdType;
	}

	public void setCardholderIdType(TypeCardholderId value) {
		cardholderIdType = value;
	}

	public TenderType getTenderType() {
		return tenderType;
	}

	public void setTenderType(TenderType value) {
		tenderType = value;
	}

	public DeviceTypeIndicator getDeviceTypeIndicator() {
		return deviceTypeIndicator;
	}

	public void setDeviceTypeIndicator(DeviceTypeIndicator value) {
		deviceTypeIndicator = value;
	}

	public WalletIdentifier getWalletIdentifier() {
		return walletIdentifier;
	}

	public void setWalletIdentifier(WalletIdentifier value) {
		walletIdentifier = value;
	}

	public TokenInformation getTokenInformation() {
		return tokenInformation;
	}

	// Passing null clears the token so it marshals as a nil TokenInformation element.
	public void setTokenInformation(TokenInformation value) {
		tokenInformation = value;
	}

}
