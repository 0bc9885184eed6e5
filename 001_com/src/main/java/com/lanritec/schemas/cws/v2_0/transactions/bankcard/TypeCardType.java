/*
 * Lists the card brands that CardData.cardType can carry, each mapped to the XML text in its
 * @XmlEnumValue, such as MASTER_CARD to MasterCard.
 */
package com.lanritec.schemas.cws.v2_0.transactions.bankcard;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for TypeCardType simple type.
 * 
 */
@XmlType(name = "TypeCardType", namespace = "http://schemas.lanritec.com/CWS/v2.0/Transactions/Bankcard")
@XmlEnum
public enum TypeCardType {

	@XmlEnumValue("Visa")
	VISA,
	@XmlEnumValue("MasterCard")
	MASTER_CARD,
	@XmlEnumValue("AmericanExpress")
	AMERICAN_EXPRESS,
	@XmlEnumValue("Discover")
	DISCOVER,
	@XmlEnumValue("DinersClub")
	DINERS_CLUB,
	@XmlEnumValue("JCB")
	JCB,
	/**
	 * NOT_SET is kept last; adding constants before it changes its ordinal and its compareTo
	 * order.
	 */
	@XmlEnumValue("NotSet")
	NOT_SET;

}
