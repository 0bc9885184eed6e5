/*
 * Carries the request to send a campaign as a JAXB bean: which campaign, optional test data, the
 * distribution type and the merchant profile. A caller sets these before marshalling, and they are
 * written as Rest-namespace elements in propOrder sequence. Unmarshalling fills the fields
 * directly, and the getters return them unchanged.
 */
package com.lanritec.schemas.cws.v2_0.dataservices.cms.rest;

import com.lanritec.schemas.cws.v2_0.dataservices.cms.promotions.CampaignTestData;
import com.lanritec.schemas.cws.v2_0.dataservices.cms.promotions.TypeDistribution;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Fields are bound directly. The propOrder list must use the Java field names and sets the order
 * in which the four elements appear.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "SendCampaign", namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/Rest", propOrder = {
        "campaignId",
        "campaignTestData",
        "distributionType",
        "merchantProfileId"
})
public class SendCampaign {

    // A null campaign id is written as an xsi:nil element, because nillable is set.
    @XmlElement(name = "CampaignId", namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/Rest", nillable = true)
    protected String campaignId;
    @XmlElement(name = "CampaignTestData", namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/Rest", nillable = true)
    protected CampaignTestData campaignTestData;
    // Not nillable, so a null distribution type leaves the element out rather than sending nil.
    @XmlElement(name = "DistributionType", namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/Rest")
    protected TypeDistribution distributionType;
    @XmlElement(name = "MerchantProfileId", namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/Rest", nillable = true)
    protected String merchantProfileId;

    
    public String getCampaignId() {
        return campaignId;
    }

    
    public void setCampaignId(String value) {
        this.campaignId = value;
    }

    
    public CampaignTestData getCampaignTestData() {
        return campaignTestData;
    }

    
    // Keeps the given test data object itself, not a copy.
    public void setCampaignTestData(CampaignTestData value) {
        this.campaignTestData = value;
    }

    
    public TypeDistribution getDistributionType() {
        return distributionType;
    }

    
    public void setDistributionType(TypeDistribution value) {
        this.distributionType = value;
    }

    
    public String getMerchantProfileId() {
        return merchantProfileId;
    }

    
    public void setMerchantProfileId(String value) {
        this.merchantProfileId = value;
    }

}
