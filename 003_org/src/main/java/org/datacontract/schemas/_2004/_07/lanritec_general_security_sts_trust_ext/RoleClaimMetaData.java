package org.datacontract.schemas._2004._07.lanritec_general_security_sts_trust_ext;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for RoleClaimMetaData complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="RoleClaimMetaData">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="Claims" type="{http://schemas.datacontract.org/2004/07/LanriTec.General.Security.Sts.Trust.Ext.DataContracts}ArrayOfClaimMetaData" minOccurs="0"/>
 *         &lt;element name="RoleName" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "RoleClaimMetaData", namespace = "http://schemas.datacontract.org/2004/07/LanriTec.General.Security.Sts.Trust.Ext.DataContracts", propOrder = {
    "claims",
    "roleName"
})
public class RoleClaimMetaData {

    // The element is nillable, so a null field may be written as an explicit nil element; the XML
    // name and namespace here must match the service contract exactly or the value is silently
    // dropped on read.
    @XmlElement(name = "Claims", namespace = "http://schemas.datacontract.org/2004/07/LanriTec.General.Security.Sts.Trust.Ext.DataContracts", nillable = true)
    protected ArrayOfClaimMetaData claims;
    // Element order on the wire follows propOrder on the class, not field order, so keeping Claims
    // before RoleName depends on that list.
    @XmlElement(name = "RoleName", namespace = "http://schemas.datacontract.org/2004/07/LanriTec.General.Security.Sts.Trust.Ext.DataContracts", nillable = true)
    protected String roleName;

    /**
     * Gets the value of the claims property.
     * 
     * @return
     *     possible object is
     *     {@link ArrayOfClaimMetaData }
     *     
     */
    public ArrayOfClaimMetaData getClaims() {
        // Returns the held reference with no copy; changes made through it alter this object.
        return claims;
    }

    /**
     * Sets the value of the claims property.
     * 
     * @param value
     *     allowed object is
     *     {@link ArrayOfClaimMetaData }
     *     
     */
    public void setClaims(ArrayOfClaimMetaData value) {
        // Null is accepted and clears the property.
        this.claims = value;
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

}
