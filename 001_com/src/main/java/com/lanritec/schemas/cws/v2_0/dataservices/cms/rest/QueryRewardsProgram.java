/*
 * Carries the request for a rewards program query as a JAXB bean. Merchant profile, paging,
 * rewards program query parameters and scope are set through the setters and marshalled as child
 * elements in propOrder sequence. An unmarshalled instance exposes the same values through the
 * getters, and a field whose element was absent or nil stays null.
 */
package com.lanritec.schemas.cws.v2_0.dataservices.cms.rest;

import com.lanritec.schemas.cws.v2_0.dataservices.PagingParameters;
import com.lanritec.schemas.cws.v2_0.dataservices.cms.customermanagement.TypeScope;
import com.lanritec.schemas.cws.v2_0.dataservices.cms.promotions.QueryRewardsProgramParameters;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Binding is by field, so the accessors below are plain Java conveniences. The sequence in
 * propOrder controls the output element order.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "QueryRewardsProgram", namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/Rest", propOrder = {
        "merchantProfileId",
        "pagingParameters",
        "queryRewardsProgramParameters",
        "scope"
})
public class QueryRewardsProgram {

    // When null, this element is still written and marked xsi:nil, because nillable is true.
    @XmlElement(name = "MerchantProfileId", namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/Rest", nillable = true)
    protected String merchantProfileId;
    @XmlElement(name = "PagingParameters", namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/Rest", nillable = true)
    protected PagingParameters pagingParameters;
    @XmlElement(name = "QueryRewardsProgramParameters", namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/Rest", nillable = true)
    protected QueryRewardsProgramParameters queryRewardsProgramParameters;
    // Scope lacks the nillable flag, so a null scope means the element is absent from the output.
    @XmlElement(name = "Scope", namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/Rest")
    protected TypeScope scope;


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


    public QueryRewardsProgramParameters getQueryRewardsProgramParameters() {
        return queryRewardsProgramParameters;
    }


    // Stores the passed object itself, not a copy.
    public void setQueryRewardsProgramParameters(QueryRewardsProgramParameters value) {
        this.queryRewardsProgramParameters = value;
    }


    public TypeScope getScope() {
        return scope;
    }


    public void setScope(TypeScope value) {
        this.scope = value;
    }

}
