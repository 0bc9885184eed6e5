package com.lanritec.schemas.cws.v2_0.administration;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

import org.datacontract.schemas._2004._07.lanritec_general_security_sts_trust_ext.OverrideTypeEnum;

/**
 * The inherited ClaimNamespace and ClaimValue elements are written first, then OverrideTypeEnum,
 * since a derived XML type appends its own sequence.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ClaimOverride", namespace = "http://schemas.lanritec.com/CWS/v2.0/Administration", propOrder = {
        "overrideTypeEnum"
})
public class ClaimOverride extends Claim {

    // Without nillable, a null value here makes JAXB omit the element entirely instead of writing
    // it as nil.
    @XmlElement(name = "OverrideTypeEnum", namespace = "http://schemas.lanritec.com/CWS/v2.0/Administration")
    protected OverrideTypeEnum overrideTypeEnum;

    /**
     * Gets the value of the overrideTypeEnum property.
     * 
     * @return
     *     possible object is
     *     {@link OverrideTypeEnum }
     *     
     */
    public OverrideTypeEnum getOverrideTypeEnum() {
        return overrideTypeEnum;
    }

    /**
     * Sets the value of the overrideTypeEnum property.
     * 
     * @param value
     *     allowed object is
     *     {@link OverrideTypeEnum }
     *     
     */
    public void setOverrideTypeEnum(OverrideTypeEnum value) {
        this.overrideTypeEnum = value;
    }

}
