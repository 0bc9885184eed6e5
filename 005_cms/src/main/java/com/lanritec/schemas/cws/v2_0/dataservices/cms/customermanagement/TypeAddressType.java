/*
 * Maps the address-type strings of the CustomerManagement XML namespace to Java constants through
 * JAXB, with value() giving the wire text and fromValue doing the reverse lookup.
 */
package com.lanritec.schemas.cws.v2_0.dataservices.cms.customermanagement;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * Type Address Types
 * 
 */
@XmlType(name = "TypeAddressType", namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/CustomerManagement")
@XmlEnum
public enum TypeAddressType {

	@XmlEnumValue("NotSet")
	NOT_SET("NotSet"),
	@XmlEnumValue("Billing")
	BILLING("Billing"),
	@XmlEnumValue("Shipping")
	SHIPPING("Shipping");
	private final String value;

	TypeAddressType(String v) {
		value = v;
	}

	public String value() {
		return value;
	}

	/**
	 * Scans the constants in declaration order with case-sensitive equals, so "billing" or null
	 * matches nothing and throws IllegalArgumentException.
	 */
	public static TypeAddressType fromValue(String v) {
		for (TypeAddressType c: TypeAddressType.values()) {
			if (c.value.equals(v)) {
				return c;
			}
		}
		throw new IllegalArgumentException(v);
	}

}
