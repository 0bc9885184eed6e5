/*
 * Bundles the filters for a campaign query: two DateRange values, one for creation and one for
 * sending, and two string lists of campaign ids and names. It is bound by JAXB field access in
 * propOrder order and is carried inside QueryCampaigns as its queryParameters element.
 */
package com.lanritec.schemas.cws.v2_0.dataservices.cms.promotions;

import com.lanritec.schemas.cws.v2_0.dataservices.DateRange;
import com.microsoft.schemas._2003._10.serialization.arrays.ArrayOfstring;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for QueryCampaignParameters complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "QueryCampaignParameters", namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/Promotions", propOrder = {
    "createdDateRange",
    "sentDateRange",
    "campaignIds",
    "campaignNames"
})
public class QueryCampaignParameters {

    // All four filters are nillable, so an unused one is sent as an xsi:nil element rather than
    // dropped. This class does not decide how a nil filter is interpreted.
    @XmlElement(name = "CreatedDateRange", namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/Promotions", nillable = true)
    protected DateRange createdDateRange;
    @XmlElement(name = "SentDateRange", namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/Promotions", nillable = true)
    protected DateRange sentDateRange;
    @XmlElement(name = "CampaignIds", namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/Promotions", nillable = true)
    protected ArrayOfstring campaignIds;
    @XmlElement(name = "CampaignNames", namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/Promotions", nillable = true)
    protected ArrayOfstring campaignNames;

    
    public DateRange getCreatedDateRange() {
        return createdDateRange;
    }

    
    public void setCreatedDateRange(DateRange value) {
        this.createdDateRange = value;
    }

    
    public DateRange getSentDateRange() {
        return sentDateRange;
    }

    
    public void setSentDateRange(DateRange value) {
        this.sentDateRange = value;
    }

    
    // Returns the stored ArrayOfstring itself, so changes made through the returned object affect
    // this parameter set.
    public ArrayOfstring getCampaignIds() {
        return campaignIds;
    }

    
    public void setCampaignIds(ArrayOfstring value) {
        this.campaignIds = value;
    }

    
    public ArrayOfstring getCampaignNames() {
        return campaignNames;
    }

    
    public void setCampaignNames(ArrayOfstring value) {
        this.campaignNames = value;
    }

}
