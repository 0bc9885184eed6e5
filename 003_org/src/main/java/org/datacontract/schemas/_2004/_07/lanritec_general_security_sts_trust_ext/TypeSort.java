package org.datacontract.schemas._2004._07.lanritec_general_security_sts_trust_ext;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for TypeSort.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p>
 * <pre>
 * &lt;simpleType name="TypeSort">
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *     &lt;enumeration value="Descending"/>
 *     &lt;enumeration value="Ascending"/>
 *   &lt;/restriction>
 * &lt;/simpleType>
 * </pre>
 * 
 */
@XmlType(name = "TypeSort", namespace = "http://schemas.datacontract.org/2004/07/LanriTec.General.Security.Sts.Trust.Ext.DataContracts")
@XmlEnum
public enum TypeSort {

    /**
     * Descending is declared first, so its ordinal is 0; code using ordinal() or compareTo sees
     * that order.
     */
    @XmlEnumValue("Descending")
    DESCENDING("Descending"),
    @XmlEnumValue("Ascending")
    ASCENDING("Ascending");
    private final String value;

    TypeSort(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    /**
     * Exact match only: "ascending" in lower case is rejected.
     */
    public static TypeSort fromValue(String v) {
        for (TypeSort c: TypeSort.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        // Null input also reaches this throw.
        throw new IllegalArgumentException(v);
    }

}
