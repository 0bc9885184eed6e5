/*
 * Top-level reply element wrapping one CampaignResponse under the explicitly named
 * QueryCampaignsResult element.
 */
package com.lanritec.schemas.cws.v2_0.dataservices.cms.promotions;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for anonymous complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "queryCampaignsResult"
})
@XmlRootElement(name = "QueryCampaignsResponse", namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/Promotions")
public class QueryCampaignsResponse {

    // Nillable, so a nil result element unmarshals to null. Check getQueryCampaignsResult for null
    // before reading the CampaignResponse.
    @XmlElement(name = "QueryCampaignsResult", namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/Promotions", nillable = true)
    protected CampaignResponse queryCampaignsResult;

    
    // Returns the stored CampaignResponse itself, not a copy.
    public CampaignResponse getQueryCampaignsResult() {
        return queryCampaignsResult;
    }

    
    public void setQueryCampaignsResult(CampaignResponse value) {
        this.queryCampaignsResult = value;
    }

}
