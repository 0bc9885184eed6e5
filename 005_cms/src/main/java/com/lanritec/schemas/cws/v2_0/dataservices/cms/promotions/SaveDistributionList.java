package com.lanritec.schemas.cws.v2_0.dataservices.cms.promotions;

import com.lanritec.schemas.cws.v2_0.dataservices.cms.customermanagement.TypeScope;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 *
 *             Associates a distribution list with a particular distribution scope
 *         
 *
 * <p>Java class for anonymous complex type.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.
 *
 * <pre>
 * &lt;complexType>
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="SessionToken" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="DistributionList" type="{http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/Promotions}DistributionList" minOccurs="0"/>
 *         &lt;element name="Scope" type="{http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/Promotions}TypeScope"/>
 *         &lt;element name="MerchantProfileId" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {"sessionToken", "distributionList", "scope", "merchantProfileId"})
@XmlRootElement(name = "SaveDistributionList", namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/Promotions")
public class SaveDistributionList {

    // The element order follows propOrder, and the class is a root element, so it can be sent on
    // its own. A null token is written as nil.
    @XmlElement(name = "SessionToken", namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/Promotions", nillable = true)
    protected String sessionToken;
    // A null list is sent as an explicit nil element.
    @XmlElement(name = "DistributionList", namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/Promotions", nillable = true)
    protected DistributionList distributionList;
    // The schema requires Scope, but the field can still be null. In that case it is omitted,
    // because it is not nillable. TypeScope comes from the customermanagement package, not this
    // one.
    @XmlElement(name = "Scope", namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/Promotions")
    protected TypeScope scope;
    // The merchant profile id is nillable, so null is sent as nil.
    @XmlElement(name = "MerchantProfileId", namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/Promotions", nillable = true)
    protected String merchantProfileId;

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
     * Gets the value of the distributionList property.
     *
     * @return
     *     possible object is
     *     {@link DistributionList }
     *
     */
    public DistributionList getDistributionList() {
        return distributionList;
    }

    /**
     * Sets the value of the distributionList property.
     *
     * @param value
     *     allowed object is
     *     {@link DistributionList }
     *
     */
    public void setDistributionList(DistributionList value) {
        this.distributionList = value;
    }

    /**
     * Gets the value of the scope property.
     *
     * @return
     *     possible object is
     *     {@link TypeScope }
     *
     */
    public TypeScope getScope() {
        return scope;
    }

    /**
     * Sets the value of the scope property.
     *
     * @param value
     *     allowed object is
     *     {@link TypeScope }
     *
     */
    public void setScope(TypeScope value) {
        this.scope = value;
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

}
