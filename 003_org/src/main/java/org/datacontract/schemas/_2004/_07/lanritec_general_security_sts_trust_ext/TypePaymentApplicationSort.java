package org.datacontract.schemas._2004._07.lanritec_general_security_sts_trust_ext;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for TypePaymentApplicationSort.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p>
 * <pre>
 * &lt;simpleType name="TypePaymentApplicationSort">
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *     &lt;enumeration value="CreatedDate"/>
 *     &lt;enumeration value="FriendlyName"/>
 *   &lt;/restriction>
 * &lt;/simpleType>
 * </pre>
 * 
 */
@XmlType(name = "TypePaymentApplicationSort", namespace = "http://schemas.datacontract.org/2004/07/LanriTec.General.Security.Sts.Trust.Ext.DataContracts")
@XmlEnum
public enum TypePaymentApplicationSort {

    /**
     * The wire text "CreatedDate" also appears in TypeMerchantSort and TypeUserSort; each enum
     * maps it to its own constant.
     */
    @XmlEnumValue("CreatedDate")
    CREATED_DATE("CreatedDate"),
    @XmlEnumValue("FriendlyName")
    FRIENDLY_NAME("FriendlyName");
    /**
     * Must stay equal to the annotation text, since fromValue compares against this field.
     */
    private final String value;

    TypePaymentApplicationSort(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    /**
     * Linear scan over two constants; the first exact, case-sensitive match wins.
     */
    public static TypePaymentApplicationSort fromValue(String v) {
        for (TypePaymentApplicationSort c: TypePaymentApplicationSort.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        // An unknown or null value throws instead of returning a default.
        throw new IllegalArgumentException(v);
    }

}
