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
@XmlRootElement(name = "AddClaimToRole", namespace = "http://schemas.lanritec.com/CWS/v2.0/Administration")
public class AddClaimToRole {

    // The four elements must be written in the propOrder sequence, so adding or reordering fields
    // here also means updating propOrder, or JAXB will reject the class.
    @XmlElement(namespace = "http://schemas.lanritec.com/CWS/v2.0/Administration", nillable = true)
    protected String sessionToken;
    // nillable = true means a null roleName is marshalled as an element with xsi:nil="true" rather
    // than being left out, so the receiver still sees the element.
    @XmlElement(namespace = "http://schemas.lanritec.com/CWS/v2.0/Administration", nillable = true)
    protected String roleName;
    // claimNs and claimValue travel as two separate elements; a claim is only complete when both
    // are set.
    @XmlElement(namespace = "http://schemas.lanritec.com/CWS/v2.0/Administration", nillable = true)
    protected String claimNs;
    // All four fields default to null, and JAXB with FIELD access reads them directly, bypassing
    // the setters.
    @XmlElement(namespace = "http://schemas.lanritec.com/CWS/v2.0/Administration", nillable = true)
    protected String claimValue;

    /**
     * Gets the value of the sessionToken property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getSessionToken() {
        return sessionToken;
    }

    /**
     * Sets the value of the sessionToken property.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setSessionToken(String value) {
        this.sessionToken = value;
    }

    /**
     * Gets the value of the roleName property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getRoleName() {
        return roleName;
    }

    /**
     * Sets the value of the roleName property.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setRoleName(String value) {
        this.roleName = value;
    }

    /**
     * Gets the value of the claimNs property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getClaimNs() {
        return claimNs;
    }

    /**
     * Sets the value of the claimNs property.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setClaimNs(String value) {
        this.claimNs = value;
    }

    /**
     * Gets the value of the claimValue property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getClaimValue() {
        return claimValue;
    }

    /**
     * Sets the value of the claimValue property.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setClaimValue(String value) {
        this.claimValue = value;
    }

}
