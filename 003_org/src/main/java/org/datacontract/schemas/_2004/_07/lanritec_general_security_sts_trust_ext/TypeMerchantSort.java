package org.datacontract.schemas._2004._07.lanritec_general_security_sts_trust_ext;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for TypeMerchantSort.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p>
 * <pre>
 * &lt;simpleType name="TypeMerchantSort">
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *     &lt;enumeration value="CreatedDate"/>
 *     &lt;enumeration value="Name"/>
 *     &lt;enumeration value="UpdatedDate"/>
 *   &lt;/restriction>
 * &lt;/simpleType>
 * </pre>
 * 
 */
@XmlType(name = "TypeMerchantSort", namespace = "http://schemas.datacontract.org/2004/07/LanriTec.General.Security.Sts.Trust.Ext.DataContracts")
@XmlEnum
public enum TypeMerchantSort {

    /**
     * The XmlEnumValue text is what appears on the wire; the Java constant name may differ from
     * it.
     */
    @XmlEnumValue("CreatedDate")
    CREATED_DATE("CreatedDate"),
    @XmlEnumValue("Name")
    NAME("Name"),
    @XmlEnumValue("UpdatedDate")
    UPDATED_DATE("UpdatedDate");
    /**
     * Holds the same text as the XmlEnumValue annotation; the two must be changed together.
     */
    private final String value;

    TypeMerchantSort(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    /**
     * Match is exact and case-sensitive; "name" does not map to NAME.
     */
    public static TypeMerchantSort fromValue(String v) {
        for (TypeMerchantSort c: TypeMerchantSort.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        // Any unknown string, including null, ends here, since null equals no constant value.
        throw new IllegalArgumentException(v);
    }

}
