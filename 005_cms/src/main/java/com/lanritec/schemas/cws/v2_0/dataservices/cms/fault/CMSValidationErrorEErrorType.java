package com.lanritec.schemas.cws.v2_0.dataservices.cms.fault;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for CMSValidationError.EErrorType.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within this class.
 * <p>
 * 
 * <pre>
 * &lt;simpleType name="CMSValidationError.EErrorType">
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *     &lt;enumeration value="Validation"/>
 *     &lt;enumeration value="Processing"/>
 *     &lt;enumeration value="System"/>
 *   &lt;/restriction>
 * &lt;/simpleType>
 * </pre>
 * 
 */
@XmlType(name = "CMSValidationError.EErrorType", namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/Fault")
@XmlEnum
public enum CMSValidationErrorEErrorType {

	@XmlEnumValue("Validation")
	VALIDATION("Validation"),
	@XmlEnumValue("Processing")
	PROCESSING("Processing"),
	@XmlEnumValue("System")
	SYSTEM("System");

	private final String value;

	CMSValidationErrorEErrorType(String v) {
		value = v;
	}

	public String value() {
		return value;
	}

	public static CMSValidationErrorEErrorType fromValue(String v) {
		for (CMSValidationErrorEErrorType c : CMSValidationErrorEErrorType.values()) {
			// Matching is exact and case-sensitive, so "validation" does not match; a null
			// argument never matches any constant.
			if (c.value.equals(v)) {
				return c;
			}
		}
		// Any text outside the three listed values, including null, ends in this exception instead
		// of a default.
		throw new IllegalArgumentException(v);
	}

}
