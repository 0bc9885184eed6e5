package com.lanritec.schemas.cws.v2_0.dataservices.cms.subscriptions;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for InvoiceState.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p>
 * <pre>
 * &lt;simpleType name="InvoiceState">
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *     &lt;enumeration value="NotSet"/>
 *     &lt;enumeration value="Pending"/>
 *     &lt;enumeration value="Paid"/>
 *     &lt;enumeration value="Cancelled"/>
 *     &lt;enumeration value="Suspended"/>
 *   &lt;/restriction>
 * &lt;/simpleType>
 * </pre>
 * 
 */
@XmlType(name = "InvoiceState", namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/Subscriptions")
@XmlEnum
public enum InvoiceState {


    /**
     * Invoice state has not been set
     * 
     */
    @XmlEnumValue("NotSet")
    NOT_SET("NotSet"),

    /**
     * Invoice is pending for future payment
     * 
     */
    @XmlEnumValue("Pending")
    PENDING("Pending"),

    /**
     * Invoice has been paid
     * 
     */
    @XmlEnumValue("Paid")
    PAID("Paid"),

    /**
     * Invoice has been cancelled
     * 
     */
    @XmlEnumValue("Cancelled")
    CANCELLED("Cancelled"),

    /**
     * Invoice generation and payment has been suspended
     * 
     */
    @XmlEnumValue("Suspended")
    SUSPENDED("Suspended");
    private final String value;

    InvoiceState(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    /**
     * This is a linear, case-sensitive match on the wire text, so "pending" does not match
     * PENDING. Unknown text, and also null, throws IllegalArgumentException with that value as the
     * message.
     */
    public static InvoiceState fromValue(String v) {
        for (InvoiceState c: InvoiceState.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }

}
