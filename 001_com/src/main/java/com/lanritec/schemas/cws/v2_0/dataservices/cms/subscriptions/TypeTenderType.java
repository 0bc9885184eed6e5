/*
 * Binds the four tender strings used by TransactionInfo's TenderType element to constants, keeping
 * each wire string in a final field that value() returns.
 */
package com.lanritec.schemas.cws.v2_0.dataservices.cms.subscriptions;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

@XmlType(name = "TypeTenderType", namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/Subscriptions")
@XmlEnum
public enum TypeTenderType {

    @XmlEnumValue("NotSet")
    NOT_SET("NotSet"),
    @XmlEnumValue("Credit")
    CREDIT("Credit"),
    @XmlEnumValue("Check")
    CHECK("Check"),
    @XmlEnumValue("Cash")
    CASH("Cash");
    private final String value;

    TypeTenderType(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    /**
     * Compares the input against each constant's string with equals. "Cash" yields CASH, but any
     * other spelling, or null, finds no constant and throws IllegalArgumentException.
     */
    public static TypeTenderType fromValue(String v) {
        for (TypeTenderType c: TypeTenderType.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }

}
