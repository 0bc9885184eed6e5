package com.lanritec.schemas.cws.v2_0.transactions.bankcard;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for WalletIdentifier.
 * <p>
 * The following schema fragment specifies the expected content contained within this class.
 * <p>
 * <pre>
 * &lt;simpleType name="WalletIdentifier">
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *     &lt;enumeration value="NotSet"/>
 *     &lt;enumeration value="MasterPass"/>
 *     &lt;enumeration value="MasterPassNFC"/>
 *   &lt;/restriction>
 * &lt;/simpleType>
 * </pre>
 * 
 */
@XmlType(name = "WalletIdentifier", namespace = "http://schemas.lanritec.com/CWS/v2.0/Transactions/Bankcard")
@XmlEnum
public enum WalletIdentifier {

    /**
     * The wallet is NOT set.
     * 
     */
    @XmlEnumValue("NotSet")
    NOT_SET("NotSet"),

    /**
     * The wallet is MasterPass.
     * 
     */
    @XmlEnumValue("MasterPass")
    MASTER_PASS("MasterPass"),

    /**
     * The wallet is MasterPassNFC.
     * 
     */
    @XmlEnumValue("MasterPassNFC")
    MASTER_PASS_NFC("MasterPassNFC");
    private final String value;

    WalletIdentifier(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    /**
     * Exact, case-sensitive match on the schema text, so "MasterPass" never resolves to
     * MASTER_PASS_NFC. Null or unknown input throws IllegalArgumentException.
     */
    public static WalletIdentifier fromValue(String v) {
        for (WalletIdentifier c: WalletIdentifier.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }

}
