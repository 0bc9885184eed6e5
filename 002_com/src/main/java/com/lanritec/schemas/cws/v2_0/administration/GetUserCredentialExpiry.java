package com.lanritec.schemas.cws.v2_0.administration;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Request wrapper for GetUserCredentialExpiry. propOrder puts sessionToken before userGuid on the
 * wire.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "sessionToken",
    "userGuid"
})
@XmlRootElement(name = "GetUserCredentialExpiry", namespace = "http://schemas.lanritec.com/CWS/v2.0/Administration")
public class GetUserCredentialExpiry {

    // Nillable, so null is sent as an explicit nil element.
    @XmlElement(namespace = "http://schemas.lanritec.com/CWS/v2.0/Administration", nillable = true)
    protected String sessionToken;
    // The user id is carried as a plain String. No format check is done here, and null is sent as
    // nil.
    @XmlElement(namespace = "http://schemas.lanritec.com/CWS/v2.0/Administration", nillable = true)
    protected String userGuid;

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
        this.sessionToken = value;
    }

    /**
     * Gets the value of the userGuid property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getUserGuid() {
        return userGuid;
    }

    /**
     * Sets the value of the userGuid property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setUserGuid(String value) {
        this.userGuid = value;
    }

}
