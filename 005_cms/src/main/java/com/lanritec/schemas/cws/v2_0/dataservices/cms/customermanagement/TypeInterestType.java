/*
 * Binds the interest categories of the CustomerManagement XML namespace to Java constants for
 * JAXB. Each of the fifteen constants stores its XML spelling, which value() reads back and
 * fromValue matches. JAXB uses the @XmlEnumValue text instead, so keeping it equal to the
 * constructor argument keeps fromValue in agreement with JAXB.
 */
package com.lanritec.schemas.cws.v2_0.dataservices.cms.customermanagement;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * Type Interest
 * 
 */
@XmlType(name = "TypeInterestType", namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/CustomerManagement")
@XmlEnum
public enum TypeInterestType {

	@XmlEnumValue("NotSet")
	NOT_SET("NotSet"),
	@XmlEnumValue("Travel")
	TRAVEL("Travel"),
	@XmlEnumValue("Events")
	EVENTS("Events"),
	@XmlEnumValue("Fitness")
	FITNESS("Fitness"),
	@XmlEnumValue("FamilyEntertainment")
	FAMILY_ENTERTAINMENT("FamilyEntertainment"),
	@XmlEnumValue("DiningOut")
	DINING_OUT("DiningOut"),
	@XmlEnumValue("Entertainment")
	ENTERTAINMENT("Entertainment"),
	@XmlEnumValue("Shopping")
	SHOPPING("Shopping"),
	@XmlEnumValue("Beauty")
	BEAUTY("Beauty"),
	@XmlEnumValue("Outdoors")
	OUTDOORS("Outdoors"),
	@XmlEnumValue("HomeImprovement")
	HOME_IMPROVEMENT("HomeImprovement"),
	@XmlEnumValue("Pets")
	PETS("Pets"),
	@XmlEnumValue("HealthyLiving")
	HEALTHY_LIVING("HealthyLiving"),
	@XmlEnumValue("Electronics")
	ELECTRONICS("Electronics"),
	@XmlEnumValue("Automotive")
	AUTOMOTIVE("Automotive");
	private final String value;

	TypeInterestType(String v) {
		value = v;
	}

	public String value() {
		return value;
	}

	/**
	 * Walks the constants in declaration order, so "HealthyLiving" is found at the thirteenth
	 * step. The match is exact, and a miss or null throws IllegalArgumentException.
	 */
	public static TypeInterestType fromValue(String v) {
		for (TypeInterestType c: TypeInterestType.values()) {
			if (c.value.equals(v)) {
				return c;
			}
		}
		throw new IllegalArgumentException(v);
	}

}
