package com.lanritec.schemas.cws.v2_0.dataservices.cms.rest;

import com.lanritec.schemas.cws.v2_0.dataservices.cms.customermanagement.TypeScope;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Field access as in the other request types; propOrder fixes the element order to list name,
 * merchant profile id, then scope.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DeleteDistributionList", namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/Rest", propOrder = {"distributionListName", "merchantProfileId", "scope"})
public class DeleteDistributionList {

    // A null list name is sent as an explicit nil element, not dropped.
    @XmlElement(name = "DistributionListName", namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/Rest", nillable = true)
    protected String distributionListName;
    // A null merchant profile id is sent as an explicit nil element.
    @XmlElement(name = "MerchantProfileId", namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/Rest", nillable = true)
    protected String merchantProfileId;
    // Scope is not nillable; leaving it null drops the element from the output.
    @XmlElement(name = "Scope", namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/Rest")
    protected TypeScope scope;

    /**
     * Gets the value of the distributionListName property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getDistributionListName() {
        return distributionListName;
    }

    /**
     * Sets the value of the distributionListName property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setDistributionListName(String value) {
        this.distributionListName = value;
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

}
