package org.datacontract.schemas._2004._07.lanritec_general_security_sts_trust_ext;

import com.microsoft.schemas._2003._10.serialization.arrays.ArrayOfstring;

import java.util.Calendar;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

import org.w3._2001.xmlschema.Adapter1;

/**
 * <p>Java class for UserCredMetaData complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="UserCredMetaData">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="AssignedMerchants" type="{http://schemas.datacontract.org/2004/07/LanriTec.General.Security.Sts.Trust.Ext.DataContracts}ArrayOfMerchantInfo" minOccurs="0"/>
 *         &lt;element name="AssignedRoles" type="{http://schemas.microsoft.com/2003/10/Serialization/Arrays}ArrayOfstring" minOccurs="0"/>
 *         &lt;element name="Email" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="FirstName" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="Identities" type="{http://schemas.datacontract.org/2004/07/LanriTec.General.Security.Sts.Trust.Ext.DataContracts}ArrayOfIdentityMetaData" minOccurs="0"/>
 *         &lt;element name="IsAdminLocked" type="{http://www.w3.org/2001/XMLSchema}boolean" minOccurs="0"/>
 *         &lt;element name="IsSystemLocked" type="{http://www.w3.org/2001/XMLSchema}boolean" minOccurs="0"/>
 *         &lt;element name="LastLoginDate" type="{http://www.w3.org/2001/XMLSchema}dateTime" minOccurs="0"/>
 *         &lt;element name="LastName" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="LastPasswordResetDate" type="{http://www.w3.org/2001/XMLSchema}dateTime" minOccurs="0"/>
 *         &lt;element name="LockCount" type="{http://www.w3.org/2001/XMLSchema}int" minOccurs="0"/>
 *         &lt;element name="Merchants" type="{http://schemas.microsoft.com/2003/10/Serialization/Arrays}ArrayOfstring" minOccurs="0"/>
 *         &lt;element name="Password" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="Region" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="SystemLockedTimeStamp" type="{http://www.w3.org/2001/XMLSchema}dateTime" minOccurs="0"/>
 *         &lt;element name="UserCredentialGuid" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="UserMustChangePassword" type="{http://www.w3.org/2001/XMLSchema}boolean" minOccurs="0"/>
 *         &lt;element name="Username" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "UserCredMetaData", namespace = "http://schemas.datacontract.org/2004/07/LanriTec.General.Security.Sts.Trust.Ext.DataContracts", propOrder = {
    "assignedMerchants",
    "assignedRoles",
    "email",
    "firstName",
    "identities",
    "isAdminLocked",
    "isSystemLocked",
    "lastLoginDate",
    "lastName",
    "lastPasswordResetDate",
    "lockCount",
    "merchants",
    "password",
    "region",
    "systemLockedTimeStamp",
    "userCredentialGuid",
    "userMustChangePassword",
    "username"
})
public class UserCredMetaData {

    // Every reference field is nillable, so a null may be written as an explicit nil element. The
    // Boolean, Integer and Calendar fields are not nillable and are simply left out when null.
    @XmlElement(name = "AssignedMerchants", namespace = "http://schemas.datacontract.org/2004/07/LanriTec.General.Security.Sts.Trust.Ext.DataContracts", nillable = true)
    protected ArrayOfMerchantInfo assignedMerchants;
    // Uses the shared ArrayOfstring type from the serialization arrays namespace, yet the element
    // itself keeps this class's namespace.
    @XmlElement(name = "AssignedRoles", namespace = "http://schemas.datacontract.org/2004/07/LanriTec.General.Security.Sts.Trust.Ext.DataContracts", nillable = true)
    protected ArrayOfstring assignedRoles;
    @XmlElement(name = "Email", namespace = "http://schemas.datacontract.org/2004/07/LanriTec.General.Security.Sts.Trust.Ext.DataContracts", nillable = true)
    protected String email;
    @XmlElement(name = "FirstName", namespace = "http://schemas.datacontract.org/2004/07/LanriTec.General.Security.Sts.Trust.Ext.DataContracts", nillable = true)
    protected String firstName;
    @XmlElement(name = "Identities", namespace = "http://schemas.datacontract.org/2004/07/LanriTec.General.Security.Sts.Trust.Ext.DataContracts", nillable = true)
    protected ArrayOfIdentityMetaData identities;
    // Boolean rather than boolean, so absent and false stay distinct; unboxing a null throws
    // NullPointerException.
    @XmlElement(name = "IsAdminLocked", namespace = "http://schemas.datacontract.org/2004/07/LanriTec.General.Security.Sts.Trust.Ext.DataContracts")
    protected Boolean isAdminLocked;
    @XmlElement(name = "IsSystemLocked", namespace = "http://schemas.datacontract.org/2004/07/LanriTec.General.Security.Sts.Trust.Ext.DataContracts")
    protected Boolean isSystemLocked;
    // Read and written through Adapter1 as a String in dateTime form; the Calendar is what Java
    // code sees. Changing the adapter changes the text format on the wire.
    @XmlElement(name = "LastLoginDate", namespace = "http://schemas.datacontract.org/2004/07/LanriTec.General.Security.Sts.Trust.Ext.DataContracts", type = String.class)
    @XmlJavaTypeAdapter(Adapter1 .class)
    @XmlSchemaType(name = "dateTime")
    protected Calendar lastLoginDate;
    @XmlElement(name = "LastName", namespace = "http://schemas.datacontract.org/2004/07/LanriTec.General.Security.Sts.Trust.Ext.DataContracts", nillable = true)
    protected String lastName;
    // Same Adapter1 conversion as lastLoginDate; the three Calendar fields must keep one adapter
    // for a consistent format.
    @XmlElement(name = "LastPasswordResetDate", namespace = "http://schemas.datacontract.org/2004/07/LanriTec.General.Security.Sts.Trust.Ext.DataContracts", type = String.class)
    @XmlJavaTypeAdapter(Adapter1 .class)
    @XmlSchemaType(name = "dateTime")
    protected Calendar lastPasswordResetDate;
    // Optional Integer; null means the element was absent, not zero.
    @XmlElement(name = "LockCount", namespace = "http://schemas.datacontract.org/2004/07/LanriTec.General.Security.Sts.Trust.Ext.DataContracts")
    protected Integer lockCount;
    // Separate from assignedMerchants, which uses ArrayOfMerchantInfo; this one holds plain
    // strings. The two lists are not kept in step by this class.
    @XmlElement(name = "Merchants", namespace = "http://schemas.datacontract.org/2004/07/LanriTec.General.Security.Sts.Trust.Ext.DataContracts", nillable = true)
    protected ArrayOfstring merchants;
    // The password is held as a plain String, and getPassword returns it unchanged.
    @XmlElement(name = "Password", namespace = "http://schemas.datacontract.org/2004/07/LanriTec.General.Security.Sts.Trust.Ext.DataContracts", nillable = true)
    protected String password;
    @XmlElement(name = "Region", namespace = "http://schemas.datacontract.org/2004/07/LanriTec.General.Security.Sts.Trust.Ext.DataContracts", nillable = true)
    protected String region;
    // Converted by Adapter1; null leaves the element out because it is not nillable.
    @XmlElement(name = "SystemLockedTimeStamp", namespace = "http://schemas.datacontract.org/2004/07/LanriTec.General.Security.Sts.Trust.Ext.DataContracts", type = String.class)
    @XmlJavaTypeAdapter(Adapter1 .class)
    @XmlSchemaType(name = "dateTime")
    protected Calendar systemLockedTimeStamp;
    @XmlElement(name = "UserCredentialGuid", namespace = "http://schemas.datacontract.org/2004/07/LanriTec.General.Security.Sts.Trust.Ext.DataContracts", nillable = true)
    protected String userCredentialGuid;
    // Boolean wrapper so an absent flag stays null rather than becoming false.
    @XmlElement(name = "UserMustChangePassword", namespace = "http://schemas.datacontract.org/2004/07/LanriTec.General.Security.Sts.Trust.Ext.DataContracts")
    protected Boolean userMustChangePassword;
    @XmlElement(name = "Username", namespace = "http://schemas.datacontract.org/2004/07/LanriTec.General.Security.Sts.Trust.Ext.DataContracts", nillable = true)
    protected String username;

    /**
     * Gets the value of the assignedMerchants property.
     * 
     * @return
     *     possible object is
     *     {@link ArrayOfMerchantInfo }
     *     
     */
    public ArrayOfMerchantInfo getAssignedMerchants() {
        return assignedMerchants;
    }

    /**
     * Sets the value of the assignedMerchants property.
     * 
     * @param value
     *     allowed object is
     *     {@link ArrayOfMerchantInfo }
     *     
     */
    public void setAssignedMerchants(ArrayOfMerchantInfo value) {
        this.assignedMerchants = value;
    }

    /**
     * Gets the value of the assignedRoles property.
     * 
     * @return
     *     possible object is
     *     {@link ArrayOfstring }
     *     
     */
    public ArrayOfstring getAssignedRoles() {
        return assignedRoles;
    }

    /**
     * Sets the value of the assignedRoles property.
     * 
     * @param value
     *     allowed object is
     *     {@link ArrayOfstring }
     *     
     */
    public void setAssignedRoles(ArrayOfstring value) {
        this.assignedRoles = value;
    }

    /**
     * Gets the value of the email property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getEmail() {
        return email;
    }

    /**
     * Sets the value of the email property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setEmail(String value) {
        this.email = value;
    }

    /**
     * Gets the value of the firstName property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getFirstName() {
        return firstName;
    }

    /**
     * Sets the value of the firstName property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setFirstName(String value) {
        this.firstName = value;
    }

    /**
     * Gets the value of the identities property.
     * 
     * @return
     *     possible object is
     *     {@link ArrayOfIdentityMetaData }
     *     
     */
    public ArrayOfIdentityMetaData getIdentities() {
        return identities;
    }

    /**
     * Sets the value of the identities property.
     * 
     * @param value
     *     allowed object is
     *     {@link ArrayOfIdentityMetaData }
     *     
     */
    public void setIdentities(ArrayOfIdentityMetaData value) {
        this.identities = value;
    }

    /**
     * Gets the value of the isAdminLocked property.
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
     *     
     */
    public Boolean isIsAdminLocked() {
        // The accessor is named isIsAdminLocked because the field name already begins with "is";
        // returns null when absent.
        return isAdminLocked;
    }

    /**
     * Sets the value of the isAdminLocked property.
     * 
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *     
     */
    public void setIsAdminLocked(Boolean value) {
        this.isAdminLocked = value;
    }

    /**
     * Gets the value of the isSystemLocked property.
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
     *     
     */
    public Boolean isIsSystemLocked() {
        return isSystemLocked;
    }

    /**
     * Sets the value of the isSystemLocked property.
     * 
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *     
     */
    public void setIsSystemLocked(Boolean value) {
        this.isSystemLocked = value;
    }

    /**
     * Gets the value of the lastLoginDate property.
     * 
     * @return
     *     possible object is
     *     {@link Calendar }
     *     
     */
    public Calendar getLastLoginDate() {
        // Returns the Calendar held, not a copy; changing it alters this object's date.
        return lastLoginDate;
    }

    /**
     * Sets the value of the lastLoginDate property.
     * 
     * @param value
     *     allowed object is
     *     {@link Calendar }
     *     
     */
    public void setLastLoginDate(Calendar value) {
        // The Calendar is stored by reference; a caller changing it later also changes this value.
        this.lastLoginDate = value;
    }

    /**
     * Gets the value of the lastName property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getLastName() {
        return lastName;
    }

    /**
     * Sets the value of the lastName property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setLastName(String value) {
        this.lastName = value;
    }

    /**
     * Gets the value of the lastPasswordResetDate property.
     * 
     * @return
     *     possible object is
     *     {@link Calendar }
     *     
     */
    public Calendar getLastPasswordResetDate() {
        return lastPasswordResetDate;
    }

    /**
     * Sets the value of the lastPasswordResetDate property.
     * 
     * @param value
     *     allowed object is
     *     {@link Calendar }
     *     
     */
    public void setLastPasswordResetDate(Calendar value) {
        this.lastPasswordResetDate = value;
    }

    /**
     * Gets the value of the lockCount property.
     * 
     * @return
     *     possible object is
     *     {@link Integer }
     *     
     */
    public Integer getLockCount() {
        // Null when the element was absent; unboxing without a check throws NullPointerException.
        return lockCount;
    }

    /**
     * Sets the value of the lockCount property.
     * 
     * @param value
     *     allowed object is
     *     {@link Integer }
     *     
     */
    public void setLockCount(Integer value) {
        this.lockCount = value;
    }

    /**
     * Gets the value of the merchants property.
     * 
     * @return
     *     possible object is
     *     {@link ArrayOfstring }
     *     
     */
    public ArrayOfstring getMerchants() {
        return merchants;
    }

    /**
     * Sets the value of the merchants property.
     * 
     * @param value
     *     allowed object is
     *     {@link ArrayOfstring }
     *     
     */
    public void setMerchants(ArrayOfstring value) {
        this.merchants = value;
    }

    /**
     * Gets the value of the password property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getPassword() {
        // Returns exactly what was set or unmarshalled; no hashing or masking is applied here.
        return password;
    }

    /**
     * Sets the value of the password property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setPassword(String value) {
        this.password = value;
    }

    /**
     * Gets the value of the region property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getRegion() {
        return region;
    }

    /**
     * Sets the value of the region property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setRegion(String value) {
        this.region = value;
    }

    /**
     * Gets the value of the systemLockedTimeStamp property.
     * 
     * @return
     *     possible object is
     *     {@link Calendar }
     *     
     */
    public Calendar getSystemLockedTimeStamp() {
        return systemLockedTimeStamp;
    }

    /**
     * Sets the value of the systemLockedTimeStamp property.
     * 
     * @param value
     *     allowed object is
     *     {@link Calendar }
     *     
     */
    public void setSystemLockedTimeStamp(Calendar value) {
        this.systemLockedTimeStamp = value;
    }

    /**
     * Gets the value of the userCredentialGuid property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getUserCredentialGuid() {
        return userCredentialGuid;
    }

    /**
     * Sets the value of the userCredentialGuid property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setUserCredentialGuid(String value) {
        this.userCredentialGuid = value;
    }

    /**
     * Gets the value of the userMustChangePassword property.
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
     *     
     */
    public Boolean isUserMustChangePassword() {
        // Returns a Boolean that may be null; use Boolean.TRUE.equals to test it without risking
        // NullPointerException.
        return userMustChangePassword;
    }

    /**
     * Sets the value of the userMustChangePassword property.
     * 
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *     
     */
    public void setUserMustChangePassword(Boolean value) {
        this.userMustChangePassword = value;
    }

    /**
     * Gets the value of the username property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getUsername() {
        return username;
    }

    /**
     * Sets the value of the username property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setUsername(String value) {
        this.username = value;
    }

}
