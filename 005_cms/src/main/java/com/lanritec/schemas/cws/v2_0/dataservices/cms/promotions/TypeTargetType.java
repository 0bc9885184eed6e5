package com.lanritec.schemas.cws.v2_0.dataservices.cms.promotions;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for TypeTargetType.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p>
 * <pre>
 * &lt;simpleType name="TypeTargetType">
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *     &lt;enumeration value="NotSet"/>
 *     &lt;enumeration value="Membership"/>
 *     &lt;enumeration value="GeneralPublic"/>
 *     &lt;enumeration value="Individual"/>
 *     &lt;enumeration value="DistributionList"/>
 *   &lt;/restriction>
 * &lt;/simpleType>
 * </pre>
 *
 */
@XmlType(name = "TypeTargetType", namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/Promotions")
@XmlEnum
public enum TypeTargetType {

    @XmlEnumValue("NotSet")
    NOT_SET("NotSet"),
    @XmlEnumValue("Membership")
    MEMBERSHIP("Membership"),
    @XmlEnumValue("GeneralPublic")
    GENERAL_PUBLIC("GeneralPublic"),
    @XmlEnumValue("Individual")
    INDIVIDUAL("Individual"),
    @XmlEnumValue("DistributionList")
    DISTRIBUTION_LIST("DistributionList");
    /**
     * This holds the schema string for each constant, such as "GeneralPublic" for GENERAL_PUBLIC.
     */
    private final String value;

    TypeTargetType(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    /**
     * The lookup is a linear, case-sensitive scan over the five constants. Null or unmatched input
     * throws IllegalArgumentException carrying the input.
     */
    public static TypeTargetType fromValue(String v) {
        for (TypeTargetType c : TypeTargetType.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }

}
