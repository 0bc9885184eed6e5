package com.lanritec.schemas.cws.v2_0.transactions.bankcard;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for ResubmitReason.
 * <p>
 * The following schema fragment specifies the expected content contained within this class.
 * <p>
 * <pre>
 * &lt;simpleType name="ResubmitReason">
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *     &lt;enumeration value="NotSet"/>
 *     &lt;enumeration value="Override"/>
 *     &lt;enumeration value="Resubmission"/>
 *     &lt;enumeration value="PositiveID"/>
 *   &lt;/restriction>
 * &lt;/simpleType>
 * </pre>
 * 
 */
@XmlType(name = "ResubmitReason", namespace = "http://schemas.lanritec.com/CWS/v2.0/Transactions/Bankcard")
@XmlEnum
public enum ResubmitReason {

    /**
     * No resubmit reason is set.
     * 
     */
    @XmlEnumValue("NotSet")
    NOT_SET("NotSet"),

    /**
     * An indication that the resubmit setting should be overridden.
     * 
     */
    @XmlEnumValue("Override")
    OVERRIDE("Override"),

    /**
     * An indication that the transaction is a candidate for resubmission.
     * 
     */
    @XmlEnumValue("Resubmission")
    RESUBMISSION("Resubmission"),

    /**
     * An indication that a resubmission is required to positively identify the cardholder.
     * 
     */
    @XmlEnumValue("PositiveID")
    POSITIVE_ID("PositiveID");
    private final String value;

    ResubmitReason(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    /**
     * Maps schema text back to a constant by exact, case-sensitive match, so "positiveid" fails.
     * Null or unknown text throws IllegalArgumentException carrying that text.
     */
    public static ResubmitReason fromValue(String v) {
        for (ResubmitReason c: ResubmitReason.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }

}
