package com.lanritec.schemas.cws.v2_0.administration;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

/**
 * Fields are bound directly, so JAXB never calls these accessors, and propOrder fixes the element
 * order on the wire: ClaimNamespace before ClaimValue.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Claim", namespace = "http://schemas.lanritec.com/CWS/v2.0/Administration", propOrder = {
        "claimNamespace",
        "claimValue"
})
@XmlSeeAlso({
        // Listing the subclass lets JAXB marshal a ClaimOverride held in a Claim-typed field, such
        // as RoleClaim.claim, with its extra element and an xsi:type marker.
        ClaimOverride.class
})
public class Claim {

    // With nillable set, a null field is written as an element marked xsi:nil rather than left
    // out.
    @XmlElement(name = "ClaimNamespace", namespace = "http://schemas.lanritec.com/CWS/v2.0/Administration", nillable = true)
    protected String claimNamespace;
    @XmlElement(name = "ClaimValue", namespace = "http://schemas.lanritec.com/CWS/v2.0/Administration", nillable = true)
    protected String claimValue;

    /**
     * Gets the value of the claimNamespace property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getClaimNamespace() {
        return claimNamespace;
    }

    /**
     * Sets the value of the claimNamespace property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setClaimNamespace(String value) {
        this.claimNamespace = value;
    }

    /**
     * Gets the value of the claimValue property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getClaimValue() {
        return claimValue;
    }

    /**
     * Sets the value of the claimValue property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setClaimValue(String value) {
        this.claimValue = value;
    }

}
