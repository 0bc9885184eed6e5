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
    "regionName"
})
@XmlRootElement(name = "AddRegionToUserCredential", namespace = "http://schemas.lanritec.com/CWS/v2.0/Administration")
public class AddRegionToUserCredential {

    // Element order follows propOrder: sessionToken, then userGuid, then regionName. Any new field
    // must be added to that list.
    @XmlElement(namespace = "http://schemas.lanritec.com/CWS/v2.0/Administration", nillable = true)
    protected String sessionToken;
    // A null userGuid is still emitted, as a nil element, because the field is nillable.
    @XmlElement(namespace = "http://schemas.lanritec.com/CWS/v2.0/Administration", nillable = true)
    protected String userGuid;
    // The region is identified only by its name string; this class does not validate it.
    @XmlElement(namespace = "http://schemas.lanritec.com/CWS/v2.0/Administration", nillable = true)
    protected String regionName;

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
     * Gets the value of the regionName property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getRegionName() {
        return regionName;
    }

    /**
     * Sets the value of the regionName property.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setRegionName(String value) {
        this.regionName = value;
    }

}
