package com.lanritec.schemas.cws.v2_0.dataservices.cms.rest;

import com.lanritec.schemas.cws.v2_0.dataservices.PagingParameters;
import com.lanritec.schemas.cws.v2_0.dataservices.cms.promotions.QueryCampaignParameters;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Unlike the delete and savings requests, this type has no scope element; all three fields are
 * nillable.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "QueryCampaigns", namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/Rest", propOrder = {"merchantProfileId", "pagingParameters", "queryCampaignParameters"})
public class QueryCampaigns {

    // A null merchant profile id is marshalled as an explicit nil element.
    @XmlElement(name = "MerchantProfileId", namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/Rest", nillable = true)
    protected String merchantProfileId;
    // A null paging value is sent as an explicit nil element rather than omitted, so the receiver
    // sees the element present but empty.
    @XmlElement(name = "PagingParameters", namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/Rest", nillable = true)
    protected PagingParameters pagingParameters;
    // A null set of campaign query parameters is likewise sent as nil.
    @XmlElement(name = "QueryCampaignParameters", namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/Rest", nillable = true)
    protected QueryCampaignParameters queryCampaignParameters;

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
     * Gets the value of the pagingParameters property.
     * 
     * @return
     *     possible object is
     *     {@link PagingParameters }
     *     
     */
    public PagingParameters getPagingParameters() {
        return pagingParameters;
    }

    /**
     * Sets the value of the pagingParameters property.
     * 
     * @param value
     *     allowed object is
     *     {@link PagingParameters }
     *     
     */
    public void setPagingParameters(PagingParameters value) {
        this.pagingParameters = value;
    }

    /**
     * Gets the value of the queryCampaignParameters property.
     * 
     * @return
     *     possible object is
     *     {@link QueryCampaignParameters }
     *     
     */
    public QueryCampaignParameters getQueryCampaignParameters() {
        return queryCampaignParameters;
    }

    /**
     * Sets the value of the queryCampaignParameters property.
     * 
     * @param value
     *     allowed object is
     *     {@link QueryCampaignParameters }
     *     
     */
    public void setQueryCampaignParameters(QueryCampaignParameters value) {
        this.queryCampaignParameters = value;
    }

}
