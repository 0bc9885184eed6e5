package com.lanritec.schemas.cws.v2_0.dataservices.cms.customermanagement;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for TypeTelephoneType.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p>
 * <pre>
 * &lt;simpleType name="TypeTelephoneType">
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *     &lt;enumeration value="NotSet"/>
 *     &lt;enumeration value="Home"/>
 *     &lt;enumeration value="Work"/>
 *     &lt;enumeration value="Cellular"/>
 *   &lt;/restriction>
 * &lt;/simpleType>
 * </pre>
 * 
 */
@XmlType(name = "TypeTelephoneType", namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/CustomerManagement")
@XmlEnum
public enum TypeTelephoneType {


    /**
     * The telephone type is not set
     * 
     */
    @XmlEnumValue("NotSet")
    NOT_SET("NotSet"),

    /**
     * A home telephone number
     * 
     */
    @XmlEnumValue("Home")
    HOME("Home"),

    /**
     * A work telephone number
     * 
     */
    @XmlEnumValue("Work")
    WORK("Work"),

    /**
     * A cellular telephone number
     * 
     */
    @XmlEnumValue("Cellular")
    CELLULAR("Cellular");
    /**
     * Holds the exact schema spelling such as "Cellular", which differs from the constant name
     * CELLULAR.
     */
    private final String value;

    TypeTelephoneType(String v) {
        value = v;
    }

    /**
     * Gives the XML form, e.g. HOME.value() returns "Home", not "HOME".
     */
    public String value() {
        return value;
    }

    /**
     * Matching is exact and case-sensitive: "home" or "HOME" does not match and causes an
     * exception.
     */
    public static TypeTelephoneType fromValue(String v) {
        for (TypeTelephoneType c: TypeTelephoneType.values()) {
            // Comparing with c.value.equals(v) means a null v matches no constant, so null input
            // ends in the exception below rather than returning null.
            if (c.value.equals(v)) {
                return c;
            }
        }
        // The unknown input is used as the exception message, so a null v gives a null message.
        throw new IllegalArgumentException(v);
    }

}
