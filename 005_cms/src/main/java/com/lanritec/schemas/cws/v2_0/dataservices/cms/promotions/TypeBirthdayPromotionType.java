package com.lanritec.schemas.cws.v2_0.dataservices.cms.promotions;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for TypeBirthdayPromotionType.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p>
 * <pre>
 * &lt;simpleType name="TypeBirthdayPromotionType">
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *     &lt;enumeration value="NotSet"/>
 *     &lt;enumeration value="BirthdayMonth"/>
 *     &lt;enumeration value="BirthdayDay"/>
 *   &lt;/restriction>
 * &lt;/simpleType>
 * </pre>
 *
 */
@XmlType(name = "TypeBirthdayPromotionType", namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/Promotions")
@XmlEnum
public enum TypeBirthdayPromotionType {

    @XmlEnumValue("NotSet")
    NOT_SET("NotSet"),
    @XmlEnumValue("BirthdayMonth")
    BIRTHDAY_MONTH("BirthdayMonth"),
    @XmlEnumValue("BirthdayDay")
    BIRTHDAY_DAY("BirthdayDay");
    /**
     * This holds the exact string used in XML, which can differ from the constant name.
     */
    private final String value;

    TypeBirthdayPromotionType(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    /**
     * The match is exact and case-sensitive. Null or unknown input throws IllegalArgumentException
     * carrying the input.
     */
    public static TypeBirthdayPromotionType fromValue(String v) {
        for (TypeBirthdayPromotionType c : TypeBirthdayPromotionType.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }

}
