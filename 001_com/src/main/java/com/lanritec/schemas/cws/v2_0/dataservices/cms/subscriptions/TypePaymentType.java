/*
 * Binds the schema's payment-type strings to constants whose stored value equals their
 * @XmlEnumValue text, so value() gives the wire string.
 */
package com.lanritec.schemas.cws.v2_0.dataservices.cms.subscriptions;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

@XmlType(name = "TypePaymentType", namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/Subscriptions")
@XmlEnum
public enum TypePaymentType {

    @XmlEnumValue("NotSet")
    NOT_SET("NotSet"),
    @XmlEnumValue("Credit")
    CREDIT("Credit"),
    @XmlEnumValue("ElectronicChecking")
    ELECTRONIC_CHECKING("ElectronicChecking");
    private final String value;

    TypePaymentType(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    /**
     * Scans all three constants for an exact string match. "Credit" returns CREDIT, while
     * "credit", an empty string or null falls through to an IllegalArgumentException naming the
     * rejected text.
     */
    public static TypePaymentType fromValue(String v) {
        for (TypePaymentType c: TypePaymentType.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }

}
