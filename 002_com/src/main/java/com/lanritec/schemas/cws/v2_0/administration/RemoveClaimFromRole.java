package com.lanritec.schemas.cws.v2_0.administration;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for anonymous complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "sessionToken",
    "roleName",
    "claimNs",
    "claimValue"
})
@XmlRootElement(name = "RemoveClaimFromRole", namespace = "http://schemas.lanritec.com/CWS/v2.0/Administration")
public class RemoveClaimFromRole {

    // The propOrder on the class fixes the element sequence as sessionToken, roleName, claimNs,
    // claimValue; reordering these fields does not change the wire order, but editing propOrder
    // does.
    @XmlElement(namespace = "http://schemas.lanritec.com/CWS/v2.0/Administration", nillable = true)
    protected String sessionToken;
    // Because the element is nillable, a null roleName is written as an explicit nil element
    // rather than left out.
    @XmlElement(namespace = "http://schemas.lanritec.com/CWS/v2.0/Administration", nillable = true)
    protected String roleName;
    // claimNs and claimValue are sent as a pair to name the claim being removed; each is
    // marshalled as nil when left null.
    @XmlElement(namespace = "http://schemas.lanritec.com/CWS/v2.0/Administration", nillable = true)
    protected String claimNs;
    // Field access is used, so JAXB reads and writes these fields directly and skips the setters
    // on unmarshal.
    @XmlElement(namespace = "http://schemas.lanritec.com/CWS/v2.0/Administration", nillable = true)
    protected String claimValue;

    /**
     * Gets the value of the sessionToken property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getSessionToken() {
        return sessionToken;
    }

    /**
     * Sets the value of the sessionToken property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setSessionToken(String value) {
        // No checks are made; null and empty strings are both stored as given.
        this.sessionToken = value;
    }

    /**
     * Gets the value of the roleName property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getRoleName() {
        return roleName;
    }

    /**
     * Sets the value of the roleName property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setRoleName(String value) {
        this.roleName = value;
    }

    /**
     * Gets the value of the claimNs property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getClaimNs() {
        return claimNs;
    }

    /**
     * Sets the value of the claimNs property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setClaimNs(String value) {
        this.claimNs = value;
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
