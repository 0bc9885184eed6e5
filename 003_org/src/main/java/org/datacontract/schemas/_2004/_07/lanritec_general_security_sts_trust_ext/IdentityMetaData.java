package org.datacontract.schemas._2004._07.lanritec_general_security_sts_trust_ext;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for IdentityMetaData complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="IdentityMetaData">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="IdentityDescription" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="IdentityGuid" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="IdentityName" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="IdentityType" type="{http://schemas.datacontract.org/2004/07/LanriTec.General.Security.Sts.Trust.Ext.DataContracts}IdentityTypeEnum" minOccurs="0"/>
 *         &lt;element name="Scope" type="{http://schemas.datacontract.org/2004/07/LanriTec.General.Security.Sts.Trust.Ext.DataContracts}ScopeMetaData" minOccurs="0"/>
 *         &lt;element name="UserCreds" type="{http://schemas.datacontract.org/2004/07/LanriTec.General.Security.Sts.Trust.Ext.DataContracts}ArrayOfUserCredMetaData" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "IdentityMetaData", namespace = "http://schemas.datacontract.org/2004/07/LanriTec.General.Security.Sts.Trust.Ext.DataContracts", propOrder = {
    "identityDescription",
    "identityGuid",
    "identityName",
    "identityType",
    "scope",
    "userCreds"
})
public class IdentityMetaData {

    // Field access means JAXB reads and writes these fields directly, so the getters and setters
    // are never on the serialization path. The names and namespace here must match the service
    // contract exactly, or incoming elements are silently dropped.
    @XmlElement(name = "IdentityDescription", namespace = "http://schemas.datacontract.org/2004/07/LanriTec.General.Security.Sts.Trust.Ext.DataContracts", nillable = true)
    protected String identityDescription;
    // The GUID is held as a plain string here, unlike MerchantMetaData, which uses a Guid type. No
    // format check is made on set or on unmarshal.
    @XmlElement(name = "IdentityGuid", namespace = "http://schemas.datacontract.org/2004/07/LanriTec.General.Security.Sts.Trust.Ext.DataContracts", nillable = true)
    protected String identityGuid;
    @XmlElement(name = "IdentityName", namespace = "http://schemas.datacontract.org/2004/07/LanriTec.General.Security.Sts.Trust.Ext.DataContracts", nillable = true)
    protected String identityName;
    // Unlike the string fields, this one is not nillable. A null value omits the element on output
    // rather than writing xsi:nil.
    @XmlElement(name = "IdentityType", namespace = "http://schemas.datacontract.org/2004/07/LanriTec.General.Security.Sts.Trust.Ext.DataContracts")
    protected IdentityTypeEnum identityType;
    // With nillable set, a null scope is written as an explicit nil element. The element is not
    // left out.
    @XmlElement(name = "Scope", namespace = "http://schemas.datacontract.org/2004/07/LanriTec.General.Security.Sts.Trust.Ext.DataContracts", nillable = true)
    protected ScopeMetaData scope;
    // The element is read and written as a single wrapper object. Callers must look inside it for
    // the individual credentials.
    @XmlElement(name = "UserCreds", namespace = "http://schemas.datacontract.org/2004/07/LanriTec.General.Security.Sts.Trust.Ext.DataContracts", nillable = true)
    protected ArrayOfUserCredMetaData userCreds;

    /**
     * Gets the value of the identityDescription property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getIdentityDescription() {
        // Returns null both when the element was absent and when it was sent as nil. The two cases
        // cannot be told apart here.
        return identityDescription;
    }

    /**
     * Sets the value of the identityDescription property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setIdentityDescription(String value) {
        this.identityDescription = value;
    }

    /**
     * Gets the value of the identityGuid property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getIdentityGuid() {
        return identityGuid;
    }

    /**
     * Sets the value of the identityGuid property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setIdentityGuid(String value) {
        this.identityGuid = value;
    }

    /**
     * Gets the value of the identityName property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getIdentityName() {
        return identityName;
    }

    /**
     * Sets the value of the identityName property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setIdentityName(String value) {
        this.identityName = value;
    }

    /**
     * Gets the value of the identityType property.
     * 
     * @return
     *     possible object is
     *     {@link IdentityTypeEnum }
     *     
     */
    public IdentityTypeEnum getIdentityType() {
        return identityType;
    }

    /**
     * Sets the value of the identityType property.
     * 
     * @param value
     *     allowed object is
     *     {@link IdentityTypeEnum }
     *     
     */
    public void setIdentityType(IdentityTypeEnum value) {
        this.identityType = value;
    }

    /**
     * Gets the value of the scope property.
     * 
     * @return
     *     possible object is
     *     {@link ScopeMetaData }
     *     
     */
    public ScopeMetaData getScope() {
        return scope;
    }

    /**
     * Sets the value of the scope property.
     * 
     * @param value
     *     allowed object is
     *     {@link ScopeMetaData }
     *     
     */
    public void setScope(ScopeMetaData value) {
        this.scope = value;
    }

    /**
     * Gets the value of the userCreds property.
     * 
     * @return
     *     possible object is
     *     {@link ArrayOfUserCredMetaData }
     *     
     */
    public ArrayOfUserCredMetaData getUserCreds() {
        return userCreds;
    }

    /**
     * Sets the value of the userCreds property.
     * 
     * @param value
     *     allowed object is
     *     {@link ArrayOfUserCredMetaData }
     *     
     */
    public void setUserCreds(ArrayOfUserCredMetaData value) {
        this.userCreds = value;
    }

}
