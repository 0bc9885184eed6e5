/*
 * Binds the scope strings carried in the scope element of QueryCustomersDetail and
 * QueryCustomersSummary to Java constants for JAXB, pairing each constant with its XML text.
 */
package com.lanritec.schemas.cws.v2_0.dataservices.cms.customermanagement;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * Type Scope
 * 
 */
@XmlType(name = "TypeScope", namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/CustomerManagement")
@XmlEnum
public enum TypeScope {

	@XmlEnumValue("NotSet")
	NOT_SET("NotSet"),
	@XmlEnumValue("ServiceKey")
	SERVICE_KEY("ServiceKey"),
	@XmlEnumValue("MerchantProfileId")
	MERCHANT_PROFILE_ID("MerchantProfileId"),
	@XmlEnumValue("Aggregator")
	AGGREGATOR("Aggregator");
	private final String value;

	TypeScope(String v) {
		value = v;
	}

	public String value() {
		return value;
	}

	/**
	 * Runs an exact, case-sensitive search over the four constants. "MerchantProfileId" gives
	 * MERCHANT_PROFILE_ID; anything else, or null, throws IllegalArgumentException.
	 */
	public static TypeScope fromValue(String v) {
		for (TypeScope c: TypeScope.values()) {
			if (c.value.equals(v)) {
				return c;
			}
		}
		throw new IllegalArgumentException(v);
	}

}
