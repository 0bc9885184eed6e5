/*
 * Top-level query request element holding a session token, a QueryCampaignParameters filter set, a
 * merchant profile id and PagingParameters. The accessors store and return references as given,
 * and JAXB writes the four elements in propOrder order.
 */
package com.lanritec.schemas.cws.v2_0.dataservices.cms.promotions;

import com.lanritec.schemas.cws.v2_0.dataservices.PagingParameters;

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
    "sessionToken",
    "queryParameters",
    "merchantProfileId",
    "pagingParameters"
})
@XmlRootElement(name = "QueryCampaigns", namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/Promotions")
public class QueryCampaigns {

    // No name is set, so the element names default to the lowercase field names, unlike the
    // capitalized names in the nested types. Renaming a field therefore changes the XML.
    @XmlElement(namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/Promotions", nillable = true)
    protected String sessionToken;
    @XmlElement(namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/Promotions", nillable = true)
    protected QueryCampaignParameters queryParameters;
    @XmlElement(namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/Promotions", nillable = true)
    protected String merchantProfileId;
    // Every element here is nillable, so null paging or query parameters are sent as xsi:nil
    // elements, not omitted.
    @XmlElement(namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/Promotions", nillable = true)
    protected PagingParameters pagingParameters;

    
    public String getSessionToken() {
        return sessionToken;
    }

    
    public void setSessionToken(String value) {
        this.sessionToken = value;
    }

    
    // Returns the stored parameter object, so later edits to it show up in this request when it is
    // marshalled.
    public QueryCampaignParameters getQueryParameters() {
        return queryParameters;
    }

    
    public void setQueryParameters(QueryCampaignParameters value) {
        this.queryParameters = value;
    }

    
    public String getMerchantProfileId() {
        return merchantProfileId;
    }

    
    public void setMerchantProfileId(String value) {
        this.merchantProfileId = value;
    }

    
    public PagingParameters getPagingParameters() {
        return pagingParameters;
    }

    
    public void setPagingParameters(PagingParameters value) {
        this.pagingParameters = value;
    }

}
