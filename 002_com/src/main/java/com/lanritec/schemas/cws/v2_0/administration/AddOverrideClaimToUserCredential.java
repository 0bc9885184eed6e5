package com.lanritec.schemas.cws.v2_0.administration;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

import org.datacontract.schemas._2004._07.lanritec_general_security_sts_trust_ext.OverrideTypeEnum;

/**
 * <p>Java class for anonymous complex type.
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "sessionToken",
    "userGuid",
    "claimNs",
    "claimValue",
    "overrideType"
})
@XmlRootElement(name = "AddOverrideClaimToUserCredential", namespace = "http://schemas.lanritec.com/CWS/v2.0/Administration")
public class AddOverrideClaimToUserCredential {

    // The five fields are written in propOrder sequence, so propOrder must change whenever a field
    // is added or moved.
    @XmlElement(namespace = "http://schemas.lanritec.com/CWS/v2.0/Administration", nillable = true)
    protected String sessionToken;
    // The identifiers and claim strings are nillable: a null becomes an explicit nil element
    // instead of being omitted.
    @XmlElement(namespace = "http://schemas.lanritec.com/CWS/v2.0/Administration", nillable = true)
    protected String userGuid;
    @XmlElement(namespace = "http://schemas.lanritec.com/CWS/v2.0/Administration", nillable = true)
    protected String claimNs;
    // claimNs and claimValue together make up the claim being overridden for the user.
    @XmlElement(namespace = "http://schemas.lanritec.com/CWS/v2.0/Administration", nillable = true)
    protected String claimValue;
    // Unlike the String fields, overrideType is not nillable. When it is null, JAXB leaves the
    // element out entirely, and it never writes xsi:nil for it.
    @XmlElement(namespace = "http://schemas.lanritec.com/CWS/v2.0/Administration")
    protected OverrideTypeEnum overrideType;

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
     * Gets the value of the userGuid property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getUserGuid() {
        return userGuid;
    }

    /**
     * Sets the value of the userGuid property.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setUserGuid(String value) {
        this.userGuid = value;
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

    /**
     * Gets the value of the overrideType property.
     *
     * @return possible object is {@link OverrideTypeEnum }
     *
     */
    public OverrideTypeEnum getOverrideType() {
        return overrideType;
    }

    /**
     * Sets the value of the overrideType property.
     *
     * @param value allowed object is {@link OverrideTypeEnum }
     *
     */
    public void setOverrideType(OverrideTypeEnum value) {
        this.overrideType = value;
    }

}
