package org.datacontract.schemas._2004._07.lanritec_general_security_sts_trust_ext;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for IdentityTypeEnum.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p>
 * <pre>
 * &lt;simpleType name="IdentityTypeEnum">
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *     &lt;enumeration value="User"/>
 *     &lt;enumeration value="System"/>
 *     &lt;enumeration value="Windows"/>
 *     &lt;enumeration value="SystemISV"/>
 *     &lt;enumeration value="SystemRegion"/>
 *     &lt;enumeration value="SystemMerchant"/>
 *     &lt;enumeration value="SystemRelyingParty"/>
 *     &lt;enumeration value="SystemSalesChannel"/>
 *   &lt;/restriction>
 * &lt;/simpleType>
 * </pre>
 * 
 */
@XmlType(name = "IdentityTypeEnum", namespace = "http://schemas.datacontract.org/2004/07/LanriTec.General.Security.Sts.Trust.Ext.DataContracts")
@XmlEnum
public enum IdentityTypeEnum {

    /**
     * The text in XmlEnumValue is the exact, case-sensitive wire value. Renaming the Java constant
     * is safe, but changing this text breaks exchange with the service.
     */
    @XmlEnumValue("User")
    USER("User"),
    @XmlEnumValue("System")
    SYSTEM("System"),
    @XmlEnumValue("Windows")
    WINDOWS("Windows"),
    @XmlEnumValue("SystemISV")
    SYSTEM_ISV("SystemISV"),
    @XmlEnumValue("SystemRegion")
    SYSTEM_REGION("SystemRegion"),
    @XmlEnumValue("SystemMerchant")
    SYSTEM_MERCHANT("SystemMerchant"),
    @XmlEnumValue("SystemRelyingParty")
    SYSTEM_RELYING_PARTY("SystemRelyingParty"),
    @XmlEnumValue("SystemSalesChannel")
    SYSTEM_SALES_CHANNEL("SystemSalesChannel");
    private final String value;

    IdentityTypeEnum(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    /**
     * The match is exact and case-sensitive against the wire text. For example, "User" gives USER,
     * while "user" throws.
     */
    public static IdentityTypeEnum fromValue(String v) {
        for (IdentityTypeEnum c: IdentityTypeEnum.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        // Unknown text and null both end here, since null equals no constant's value. The
        // exception message is the rejected input.
        throw new IllegalArgumentException(v);
    }

}
