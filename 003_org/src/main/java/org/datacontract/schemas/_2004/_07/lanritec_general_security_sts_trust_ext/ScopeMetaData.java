package org.datacontract.schemas._2004._07.lanritec_general_security_sts_trust_ext;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for ScopeMetaData complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="ScopeMetaData">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="AllowableIdentityTypes" type="{http://schemas.datacontract.org/2004/07/LanriTec.General.Security.Sts.Trust.Ext.DataContracts}ArrayOfIdentityTypeEnum" minOccurs="0"/>
 *         &lt;element name="ScopeId" type="{http://www.w3.org/2001/XMLSchema}int" minOccurs="0"/>
 *         &lt;element name="ScopeName" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ScopeMetaData", namespace = "http://schemas.datacontract.org/2004/07/LanriTec.General.Security.Sts.Trust.Ext.DataContracts", propOrder = {
    "allowableIdentityTypes",
    "scopeId",
    "scopeName"
})
public class ScopeMetaData {

    // Null here may be written as a nil element rather than omitted, because the element is
    // nillable.
    @XmlElement(name = "AllowableIdentityTypes", namespace = "http://schemas.datacontract.org/2004/07/LanriTec.General.Security.Sts.Trust.Ext.DataContracts", nillable = true)
    protected ArrayOfIdentityTypeEnum allowableIdentityTypes;
    // Not nillable, unlike its siblings: a null scopeId is left out of the output instead of
    // written as nil. Integer rather than int lets the optional element be absent.
    @XmlElement(name = "ScopeId", namespace = "http://schemas.datacontract.org/2004/07/LanriTec.General.Security.Sts.Trust.Ext.DataContracts")
    protected Integer scopeId;
    // The name and namespace must match the contract for unmarshalling to fill this field.
    @XmlElement(name = "ScopeName", namespace = "http://schemas.datacontract.org/2004/07/LanriTec.General.Security.Sts.Trust.Ext.DataContracts", nillable = true)
    protected String scopeName;

    /**
     * Gets the value of the allowableIdentityTypes property.
     * 
     * @return
     *     possible object is
     *     {@link ArrayOfIdentityTypeEnum }
     *     
     */
    public ArrayOfIdentityTypeEnum getAllowableIdentityTypes() {
        return allowableIdentityTypes;
    }

    /**
     * Sets the value of the allowableIdentityTypes property.
     * 
     * @param value
     *     allowed object is
     *     {@link ArrayOfIdentityTypeEnum }
     *     
     */
    public void setAllowableIdentityTypes(ArrayOfIdentityTypeEnum value) {
        this.allowableIdentityTypes = value;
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
        // May be null when the element was absent; unboxing it to int without a check throws
        // NullPointerException.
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

    /**
     * Gets the value of the scopeName property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getScopeName() {
        return scopeName;
    }

    /**
     * Sets the value of the scopeName property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setScopeName(String value) {
        this.scopeName = value;
    }

}
