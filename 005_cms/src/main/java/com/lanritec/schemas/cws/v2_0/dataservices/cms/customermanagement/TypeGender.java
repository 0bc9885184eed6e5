/*
 * Binds the gender strings used by the gender filter of QueryCustomersParameters to Java constants
 * for JAXB, pairing each constant with its XML text.
 */
package com.lanritec.schemas.cws.v2_0.dataservices.cms.customermanagement;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * Type Gender
 * 
 */
@XmlType(name = "TypeGender", namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/CustomerManagement")
@XmlEnum
public enum TypeGender {

	/**
	 * NOT_SET is an ordinary member, so "NotSet" round-trips through value() and fromValue like
	 * any other value.
	 */
	@XmlEnumValue("NotSet")
	NOT_SET("NotSet"),
	@XmlEnumValue("Male")
	MALE("Male"),
	@XmlEnumValue("Female")
	FEMALE("Female");
	private final String value;

	TypeGender(String v) {
		value = v;
	}

	public String value() {
		return value;
	}

	/**
	 * Matches exact text only: "Male" gives MALE, but "male" or null throws
	 * IllegalArgumentException.
	 */
	public static TypeGender fromValue(String v) {
		for (TypeGender c: TypeGender.values()) {
			if (c.value.equals(v)) {
				return c;
			}
		}
		throw new IllegalArgumentException(v);
	}

}
