package org.datacontract.schemas._2004._07.lanritec_general_security_sts_trust_ext;

import com.microsoft.schemas._2003._10.serialization.arrays.ArrayOfKeyValueOfstringstring;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for MerchantInfo complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="MerchantInfo">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="FriendlyName" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="MerchantMetaData" type="{http://schemas.microsoft.com/2003/10/Serialization/Arrays}ArrayOfKeyValueOfstringstring" minOccurs="0"/>
 *         &lt;element name="MerchantProfileId" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="ServiceKey" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "MerchantInfo", namespace = "http://schemas.datacontract.org/2004/07/LanriTec.General.Security.Sts.Trust.Ext.DataContracts", propOrder = {
    "friendlyName",
    "merchantMetaData",
    "merchantProfileId",
    "serviceKey"
})
public class MerchantInfo {

    // Every field in this type is nillable. A null is therefore written as an explicit nil element
    // and not omitted.
    @XmlElement(name = "FriendlyName", namespace = "http://schemas.datacontract.org/2004/07/LanriTec.General.Security.Sts.Trust.Ext.DataContracts", nillable = true)
    protected String friendlyName;
    // Holds string key/value pairs in the serialization arrays format. The pairs are wrapped in
    // one object, not a Java Map.
    @XmlElement(name = "MerchantMetaData", namespace = "http://schemas.datacontract.org/2004/07/LanriTec.General.Security.Sts.Trust.Ext.DataContracts", nillable = true)
    protected ArrayOfKeyValueOfstringstring merchantMetaData;
    @XmlElement(name = "MerchantProfileId", namespace = "http://schemas.datacontract.org/2004/07/LanriTec.General.Security.Sts.Trust.Ext.DataContracts", nillable = true)
    protected String merchantProfileId;
    // The value travels as plain text in the XML. Nothing in this class masks or encodes it.
    @XmlElement(name = "ServiceKey", namespace = "http://schemas.datacontract.org/2004/07/LanriTec.General.Security.Sts.Trust.Ext.DataContracts", nillable = true)
    protected String serviceKey;

    /**
     * Gets the value of the friendlyName property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getFriendlyName() {
        return friendlyName;
    }

    /**
     * Sets the value of the friendlyName property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setFriendlyName(String value) {
        this.friendlyName = value;
    }

    /**
     * Gets the value of the merchantMetaData property.
     * 
     * @return
     *     possible object is
     *     {@link ArrayOfKeyValueOfstringstring }
     *     
     */
    public ArrayOfKeyValueOfstringstring getMerchantMetaData() {
        return merchantMetaData;
    }

    /**
     * Sets the value of the merchantMetaData property.
     * 
     * @param value
     *     allowed object is
     *     {@link ArrayOfKeyValueOfstringstring }
     *     
     */
    public void setMerchantMetaData(ArrayOfKeyValueOfstringstring value) {
        this.merchantMetaData = value;
    }

    /**
     * Gets the value of the merchantProfileId property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getMerchantProfileId() {
        return merchantProfileId;
    }

    /**
     * Sets the value of the merchantProfileId property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setMerchantProfileId(String value) {
        this.merchantProfileId = value;
    }

    /**
     * Gets the value of the serviceKey property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getServiceKey() {
        return serviceKey;
    }

    /**
     * Sets the value of the serviceKey property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setServiceKey(String value) {
        this.serviceKey = value;
    }

}
