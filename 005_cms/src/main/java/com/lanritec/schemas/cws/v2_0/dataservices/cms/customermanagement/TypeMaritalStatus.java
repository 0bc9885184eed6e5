/*
 * Binds the marital-status strings used by the maritalStatus filter of QueryCustomersParameters to
 * Java constants for JAXB, keeping each constant's XML text for value() and fromValue.
 */
package com.lanritec.schemas.cws.v2_0.dataservices.cms.customermanagement;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * Type Marital Status
 * 
 */
@XmlType(name = "TypeMaritalStatus", namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/CustomerManagement")
@XmlEnum
public enum TypeMaritalStatus {

	@XmlEnumValue("NotSet")
	NOT_SET("NotSet"),
	@XmlEnumValue("Married")
	MARRIED("Married"),
	@XmlEnumValue("Single")
	SINGLE("Single"),
	@XmlEnumValue("Divorced")
	DIVORCED("Divorced"),
	@XmlEnumValue("Widowed")
	WIDOWED("Widowed");
	private final String value;

	TypeMaritalStatus(String v) {
		value = v;
	}

	public String value() {
		return value;
	}

	/**
	 * Compares the stored text with equals, so "Widowed" yields WIDOWED, while "WIDOWED", any
	 * unlisted text or null throws IllegalArgumentException.
	 */
	public static TypeMaritalStatus fromValue(String v) {
		for (TypeMaritalStatus c: TypeMaritalStatus.values()) {
			if (c.value.equals(v)) {
				return c;
			}
		}
		throw new IllegalArgumentException(v);
	}

}
