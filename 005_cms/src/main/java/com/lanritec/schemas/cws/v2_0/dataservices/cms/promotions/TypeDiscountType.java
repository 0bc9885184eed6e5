package com.lanritec.schemas.cws.v2_0.dataservices.cms.promotions;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for TypeDiscountType.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p>
 * <pre>
 * &lt;simpleType name="TypeDiscountType">
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *     &lt;enumeration value="NotSet"/>
 *     &lt;enumeration value="Percentage"/>
 *     &lt;enumeration value="DollarAmount"/>
 *   &lt;/restriction>
 * &lt;/simpleType>
 * </pre>
 *
 */
@XmlType(name = "TypeDiscountType", namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/Promotions")
@XmlEnum
public enum TypeDiscountType {

    @XmlEnumValue("NotSet")
    NOT_SET("NotSet"),
    @XmlEnumValue("Percentage")
    PERCENTAGE("Percentage"),
    @XmlEnumValue("DollarAmount")
    DOLLAR_AMOUNT("DollarAmount");
    /**
     * This holds the exact schema string for each constant.
     */
    private final String value;

    TypeDiscountType(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    /**
     * The match is exact and case-sensitive. Null or unmatched input throws
     * IllegalArgumentException.
     */
    public static TypeDiscountType fromValue(String v) {
        for (TypeDiscountType c : TypeDiscountType.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }

}
