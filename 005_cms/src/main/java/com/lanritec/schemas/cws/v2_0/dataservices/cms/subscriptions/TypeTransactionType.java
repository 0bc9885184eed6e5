/*
 * Maps the four XML strings for a transaction type to Java constants; value() returns a constant's
 * XML string and fromValue() turns such a string back into its constant.
 */
package com.lanritec.schemas.cws.v2_0.dataservices.cms.subscriptions;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

@XmlType(name = "TypeTransactionType", namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/Subscriptions")
@XmlEnum
public enum TypeTransactionType {

    @XmlEnumValue("NotSet")
    NOT_SET("NotSet"),
    @XmlEnumValue("AuthorizeOnly")
    AUTHORIZE_ONLY("AuthorizeOnly"),
    @XmlEnumValue("Capture")
    CAPTURE("Capture"),
    @XmlEnumValue("AuthorizeAndCapture")
    AUTHORIZE_AND_CAPTURE("AuthorizeAndCapture");
    private final String value;

    TypeTransactionType(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    /**
     * Scans the constants in declaration order with an exact, case-sensitive match, so "capture"
     * or null throws IllegalArgumentException.
     */
    public static TypeTransactionType fromValue(String v) {
        for (TypeTransactionType c: TypeTransactionType.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }

}
