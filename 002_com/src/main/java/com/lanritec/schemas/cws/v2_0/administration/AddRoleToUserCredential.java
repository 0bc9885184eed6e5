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
    "userGuid",
    "roleName"
})
@XmlRootElement(name = "AddRoleToUserCredential", namespace = "http://schemas.lanritec.com/CWS/v2.0/Administration")
public class AddRoleToUserCredential {

    // Elements are written in propOrder sequence, and every field here is nillable, so a null
    // produces a nil element rather than no element.
    @XmlElement(namespace = "http://schemas.lanritec.com/CWS/v2.0/Administration", nillable = true)
    protected String sessionToken;
    // userGuid is a String; no format is enforced in this class.
    @XmlElement(namespace = "http://schemas.lanritec.com/CWS/v2.0/Administration", nillable = true)
    protected String userGuid;
    // The role is referenced by name, the same way AddClaimToRole and DeleteRole reference it.
    @XmlElement(namespace = "http://schemas.lanritec.com/CWS/v2.0/Administration", nillable = true)
    protected String roleName;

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

}
