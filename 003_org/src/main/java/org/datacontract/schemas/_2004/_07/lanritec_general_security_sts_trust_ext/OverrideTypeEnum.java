package org.datacontract.schemas._2004._07.lanritec_general_security_sts_trust_ext;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for OverrideTypeEnum.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p>
 * <pre>
 * &lt;simpleType name="OverrideTypeEnum">
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *     &lt;enumeration value="Include"/>
 *     &lt;enumeration value="Exclude"/>
 *   &lt;/restriction>
 * &lt;/simpleType>
 * </pre>
 * 
 */
@XmlType(name = "OverrideTypeEnum", namespace = "http://schemas.datacontract.org/2004/07/LanriTec.General.Security.Sts.Trust.Ext.DataContracts")
@XmlEnum
public enum OverrideTypeEnum {

    /**
     * Only these two wire values are known. Any other text fails in fromValue.
     */
    @XmlEnumValue("Include")
    INCLUDE("Include"),
    @XmlEnumValue("Exclude")
    EXCLUDE("Exclude");
    private final String value;

    OverrideTypeEnum(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    /**
     * The match is case-sensitive. For example, "Exclude" gives EXCLUDE, while "exclude" or null
     * throws IllegalArgumentException.
     */
    public static OverrideTypeEnum fromValue(String v) {
        for (OverrideTypeEnum c: OverrideTypeEnum.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }

}
