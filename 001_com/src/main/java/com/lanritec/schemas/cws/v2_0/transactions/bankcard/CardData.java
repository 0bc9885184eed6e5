/*
 * Holds the card details of a transaction for marshalling. Callers set the fields through setters,
 * and there are no getters. JAXB writes the fields in the order card type, PAN, expiry, track 2
 * data.
 */
package com.lanritec.schemas.cws.v2_0.transactions.bankcard;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for CardData complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CardData", namespace = "http://schemas.lanritec.com/CWS/v2.0/Transactions/Bankcard", propOrder = {
		"cardType",
		"pan",
		"expire",
		"track2Data"
})
public class CardData {

	// Uses the TypeCardType of this package, not the wallet package's enum of the same simple
	// name; a null card type leaves the element out.
	@XmlElement(name = "CardType", namespace = "http://schemas.lanritec.com/CWS/v2.0/Transactions/Bankcard")
	protected TypeCardType cardType;
	// PAN, expiry and track 2 data are nillable Strings stored without checks, so a null is
	// written as a nil element.
	@XmlElement(name = "PAN", namespace = "http://schemas.lanritec.com/CWS/v2.0/Transactions/Bankcard", nillable = true)
	protected String pan;
	@XmlElement(name = "Expire", namespace = "http://schemas.lanritec.com/CWS/v2.0/Transactions/Bankcard", nillable = true)
	protected String expire;
	@XmlElement(name = "Track2Data", namespace = "http://schemas.lanritec.com/CWS/v2.0/Transactions/Bankcard", nillable = true)
	protected String track2Data;

	public void setCardType(TypeCardType value) {
		this.cardType = value;
	}

	public void setPAN(String value) {
		this.pan = value;
	}

	public void setExpire(String value) {
		this.expire = value;
	}

	public void setTrack2Data(String value) {
		this.track2Data = value;
	}

}
