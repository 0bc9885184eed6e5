/*
 * Binds the consent kinds of the CustomerManagement XML namespace to Java constants for JAXB. Each
 * constant keeps its exact XML spelling, which value() returns and fromValue turns back into the
 * constant.
 */
package com.lanritec.schemas.cws.v2_0.dataservices.cms.customermanagement;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * Type Consent
 * 
 */
@XmlType(name = "TypeConsent", namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/CustomerManagement")
@XmlEnum
public enum TypeConsent {

	@XmlEnumValue("NotSet")
	NOT_SET("NotSet"),
	@XmlEnumValue("PromotionsContactInfoOnly")
	PROMOTIONS_CONTACT_INFO_ONLY("PromotionsContactInfoOnly"),
	@XmlEnumValue("PromotionsFullProfile")
	PROMOTIONS_FULL_PROFILE("PromotionsFullProfile"),
	@XmlEnumValue("TransactionData")
	TRANSACTION_DATA("TransactionData"),
	@XmlEnumValue("CustomerManagement")
	CUSTOMER_MANAGEMENT("CustomerManagement");
	private final String value;

	TypeConsent(String v) {
		value = v;
	}

	public String value() {
		return value;
	}

	/**
	 * Does a linear, case-sensitive lookup over the five constants. "TransactionData" yields
	 * TRANSACTION_DATA, while an unknown string or null throws IllegalArgumentException carrying
	 * that input.
	 */
	public static TypeConsent fromValue(String v) {
		for (TypeConsent c: TypeConsent.values()) {
			if (c.value.equals(v)) {
				return c;
			}
		}
		throw new IllegalArgumentException(v);
	}

}
