package com.lanritec.schemas.cws.v2_0.administration;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Elements are written in alphabetical order here: RoleDescription, RoleName, ScopeId.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Role", namespace = "http://schemas.lanritec.com/CWS/v2.0/Administration", propOrder = {
        "roleDescription",
        "roleName",
        "scopeId"
})
public class Role {

    // A null description or name is sent as a nil element rather than omitted.
    @XmlElement(name = "RoleDescription", namespace = "http://schemas.lanritec.com/CWS/v2.0/Administration", nillable = true)
    protected String roleDescription;
    @XmlElement(name = "RoleName", namespace = "http://schemas.lanritec.com/CWS/v2.0/Administration", nillable = true)
    protected String roleName;
    // A boxed Integer rather than int lets the scope be absent. Because it is not nillable, a null
    // value omits the ScopeId element rather than sending nil, so callers must check for null
    // before unboxing.
    @XmlElement(name = "ScopeId", namespace = "http://schemas.lanritec.com/CWS/v2.0/Administration")
    protected Integer scopeId;

    /**
     * Gets the value of the roleDescription property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getRoleDescription() {
        return roleDescription;
    }

    /**
     * Sets the value of the roleDescription property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setRoleDescription(String value) {
        this.roleDescription = value;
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
     * Gets the value of the scopeId property.
     * 
     * @return
     *     possible object is
     *     {@link Integer }
     *     
     */
    public Integer getScopeId() {
        return scopeId;
    }

    /**
     * Sets the value of the scopeId property.
     * 
     * @param value
     *     allowed object is
     *     {@link Integer }
     *     
     */
    public void setScopeId(Integer value) {
        this.scopeId = value;
    }

}
