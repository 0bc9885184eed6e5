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
    "roleDescription",
    "scopeId"
})
@XmlRootElement(name = "CreateRole", namespace = "http://schemas.lanritec.com/CWS/v2.0/Administration")
public class CreateRole {

    // The element order is fixed by propOrder. Changing the field list without updating propOrder
    // makes JAXB fail to bind the class.
    @XmlElement(namespace = "http://schemas.lanritec.com/CWS/v2.0/Administration", nillable = true)
    protected String sessionToken;
    @XmlElement(namespace = "http://schemas.lanritec.com/CWS/v2.0/Administration", nillable = true)
    protected String roleName;
    // roleDescription is nillable, so leaving it null still sends an explicit nil element.
    @XmlElement(namespace = "http://schemas.lanritec.com/CWS/v2.0/Administration", nillable = true)
    protected String roleDescription;
    // scopeId is a boxed Integer and not nillable. A null leaves the element out of the message,
    // while 0 is sent as a real value, so the two are not equivalent.
    @XmlElement(namespace = "http://schemas.lanritec.com/CWS/v2.0/Administration")
    protected Integer scopeId;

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
     * Gets the value of the roleDescription property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getRoleDescription() {
        return roleDescription;
    }

    /**
     * Sets the value of the roleDescription property.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setRoleDescription(String value) {
        this.roleDescription = value;
    }

    /**
     * Gets the value of the scopeId property.
     *
     * @return possible object is {@link Integer }
     *
     */
    public Integer getScopeId() {
        return scopeId;
    }

    /**
     * Sets the value of the scopeId property.
     *
     * @param value allowed object is {@link Integer }
     *
     */
    public void setScopeId(Integer value) {
        this.scopeId = value;
    }

}
