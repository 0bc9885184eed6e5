package org.datacontract.schemas._2004._07.lanritec_general_security_sts_trust_ext;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for LockState.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p>
 * <pre>
 * &lt;simpleType name="LockState">
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *     &lt;enumeration value="NotSet"/>
 *     &lt;enumeration value="ManuallyLocked"/>
 *     &lt;enumeration value="SystemLocked"/>
 *     &lt;enumeration value="Unlocked"/>
 *   &lt;/restriction>
 * &lt;/simpleType>
 * </pre>
 * 
 */
@XmlType(name = "LockState", namespace = "http://schemas.datacontract.org/2004/07/LanriTec.General.Security.Sts.Trust.Ext.DataContracts")
@XmlEnum
public enum LockState {

    /**
     * Each constant's wire text must match the schema enumeration exactly. A mismatch makes the
     * value unreadable on unmarshal.
     */
    @XmlEnumValue("NotSet")
    NOT_SET("NotSet"),
    @XmlEnumValue("ManuallyLocked")
    MANUALLY_LOCKED("ManuallyLocked"),
    @XmlEnumValue("SystemLocked")
    SYSTEM_LOCKED("SystemLocked"),
    @XmlEnumValue("Unlocked")
    UNLOCKED("Unlocked");
    private final String value;

    LockState(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    /**
     * Performs a linear scan over the four constants with case-sensitive matching. Null or unknown
     * text throws IllegalArgumentException.
     */
    public static LockState fromValue(String v) {
        for (LockState c: LockState.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }

}
