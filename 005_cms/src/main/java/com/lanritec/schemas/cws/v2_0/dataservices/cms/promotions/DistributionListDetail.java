package com.lanritec.schemas.cws.v2_0.dataservices.cms.promotions;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Element order on output is DistributionList, ServiceKey, MerchantProfileId, taken from propOrder
 * rather than from the order of the field declarations.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DistributionListDetail", namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/Promotions", propOrder = {
    "distributionList",
    "serviceKey",
    "merchantProfileId"
})
public class DistributionListDetail {

    // This nested list is nillable, so a detail entry can arrive with no list at all. Check for
    // null before reading its name or ids.
    @XmlElement(name = "DistributionList", namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/Promotions", nillable = true)
    protected DistributionList distributionList;
    @XmlElement(name = "ServiceKey", namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/Promotions", nillable = true)
    protected String serviceKey;
    @XmlElement(name = "MerchantProfileId", namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/Promotions", nillable = true)
    protected String merchantProfileId;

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
