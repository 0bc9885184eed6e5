/*
 * Maps the three bank-account strings of the Subscriptions schema onto enum constants. JAXB reads
 * and writes each constant by the exact text in its @XmlEnumValue, and value() and fromValue()
 * convert the same strings by hand.
 */
package com.lanritec.schemas.cws.v2_0.dataservices.cms.subscriptions;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

@XmlType(name = "TypeBankAccountType", namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/Subscriptions")
@XmlEnum
public enum TypeBankAccountType {

    @XmlEnumValue("NotSet")
    NOT_SET("NotSet"),
    @XmlEnumValue("CheckingAccount")
    CHECKING_ACCOUNT("CheckingAccount"),
    @XmlEnumValue("SavingsAccount")
    SAVINGS_ACCOUNT("SavingsAccount");
    private final String value;

    TypeBankAccountType(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    /**
     * Walks the constants in declaration order and matches by case-sensitive equals, so
     * "savingsAccount" or null matches none and throws IllegalArgumentException carrying the
     * input.
     */
    public static TypeBankAccountType fromValue(String v) {
        for (TypeBankAccountType c: TypeBankAccountType.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }

}
