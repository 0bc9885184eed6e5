package com.lanritec.schemas.cws.v2_0.dataservices.cms.promotions;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for TypeDistribution.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p>
 * <pre>
 * &lt;simpleType name="TypeDistribution">
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *     &lt;enumeration value="NotSet"/>
 *     &lt;enumeration value="Email"/>
 *     &lt;enumeration value="SMS"/>
 *     &lt;enumeration value="Both"/>
 *   &lt;/restriction>
 * &lt;/simpleType>
 * </pre>
 *
 */
@XmlType(name = "TypeDistribution", namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/Promotions")
@XmlEnum
public enum TypeDistribution {

    @XmlEnumValue("NotSet")
    NOT_SET("NotSet"),
    @XmlEnumValue("Email")
    EMAIL("Email"),
    SMS("SMS"),
    @XmlEnumValue("Both")
    BOTH("Both");
    /**
     * This holds the schema string that value() returns and fromValue() compares against.
     */
    private final String value;

    TypeDistribution(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    /**
     * The match is exact and case-sensitive, so "sms" does not match. Null or unknown input throws
     * IllegalArgumentException.
     */
    public static TypeDistribution fromValue(String v) {
        for (TypeDistribution c : TypeDistribution.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }

}
