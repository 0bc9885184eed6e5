/*
 * Maps the six reason-code strings used in XML to Java constants and back again.
 */
package com.lanritec.schemas.cws.v2_0.dataservices.cms.accountmanagement;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

@XmlType(name = "TypeReasonCode", namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/AccountManagement")
@XmlEnum
public enum TypeReasonCode {

    @XmlEnumValue("AccountClosed")
    ACCOUNT_CLOSED("AccountClosed"),
    @XmlEnumValue("AccountNumberNotFound")
    ACCOUNT_NUMBER_NOT_FOUND("AccountNumberNotFound"),
    @XmlEnumValue("AccountNumberUpdate")
    ACCOUNT_NUMBER_UPDATE("AccountNumberUpdate"),
    @XmlEnumValue("AccountVerified")
    ACCOUNT_VERIFIED("AccountVerified"),
    @XmlEnumValue("CardholderWithheldUpdates")
    CARDHOLDER_WITHHELD_UPDATES("CardholderWithheldUpdates"),
    @XmlEnumValue("ExpirationDateUpdate")
    EXPIRATION_DATE_UPDATE("ExpirationDateUpdate");
    private final String value;

    TypeReasonCode(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    /**
     * Looks through the constants in declaration order and compares strings exactly, case
     * included. "AccountClosed" returns ACCOUNT_CLOSED, while "accountclosed" or null matches
     * nothing and throws IllegalArgumentException carrying that input.
     */
    public static TypeReasonCode fromValue(String v) {
        for (TypeReasonCode c : TypeReasonCode.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }

}
