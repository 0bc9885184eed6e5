package com.lanritec.schemas.cws.v2_0.transactions.bankcard;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for TypeCardholderId.
 * <p>
 * The following schema fragment specifies the expected content contained within this class.
 * <p>
 * <pre>
 * &lt;simpleType name="TypeCardholderId">
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *     &lt;enumeration value="NotSet"/>
 *     &lt;enumeration value="NoEAuth"/>
 *     &lt;enumeration value="Biometrics"/>
 *     &lt;enumeration value="Biographic"/>
 *     &lt;enumeration value="Manual"/>
 *     &lt;enumeration value="DigitalSig"/>
 *     &lt;enumeration value="PIN"/>
 *   &lt;/restriction>
 * &lt;/simpleType>
 * </pre>
 * 
 */
@XmlType(name = "TypeCardholderId", namespace = "http://schemas.lanritec.com/CWS/v2.0/Transactions/Bankcard")
@XmlEnum
public enum TypeCardholderId {

    /**
     * The cardholder id type is not set.
     * 
     */
    @XmlEnumValue("NotSet")
    NOT_SET("NotSet"),

    /**
     * Electronic authentication not performed.
     * 
     */
    @XmlEnumValue("NoEAuth")
    NO_E_AUTH("NoEAuth"),

    /**
     * Biometric authentication.
     * 
     */
    @XmlEnumValue("Biometrics")
    BIOMETRICS("Biometrics"),

    /**
     * Biographic data.
     * 
     */
    @XmlEnumValue("Biographic")
    BIOGRAPHIC("Biographic"),

    /**
     * Manual signature.
     * 
     */
    @XmlEnumValue("Manual")
    MANUAL("Manual"),

    /**
     * Digital signature.
     * 
     */
    @XmlEnumValue("DigitalSig")
    DIGITAL_SIG("DigitalSig"),

    /**
     * PIN-based cardholder verification.
     * 
     */
    PIN("PIN");
    private final String value;

    TypeCardholderId(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    /**
     * Exact, case-sensitive lookup over every constant. "pin" or "Pin" does not match PIN. Null or
     * unrecognised text throws IllegalArgumentException with that text as the message, never a
     * null return.
     */
    public static TypeCardholderId fromValue(String v) {
        for (TypeCardholderId c: TypeCardholderId.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }

}
