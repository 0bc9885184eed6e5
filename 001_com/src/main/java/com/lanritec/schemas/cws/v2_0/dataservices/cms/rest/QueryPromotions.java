/*
 * Holds the request for a promotions query, which JAXB maps to XML through its fields. The query
 * parameters type comes from the promotions package, and scope comes from customer management. The
 * caller fills each field with a setter before marshalling, and the elements appear in propOrder
 * sequence under the Rest namespace. The getters return nulls for fields that were never set.
 */
package com.lanritec.schemas.cws.v2_0.dataservices.cms.rest;

import com.lanritec.schemas.cws.v2_0.dataservices.PagingParameters;
import com.lanritec.schemas.cws.v2_0.dataservices.cms.customermanagement.TypeScope;
import com.lanritec.schemas.cws.v2_0.dataservices.cms.promotions.QueryPromotionsParameters;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * JAXB accesses the fields directly here. Every propOrder name must match a declared field, or the
 * JAXB context cannot be built.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "QueryPromotions", namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/Rest", propOrder = {
        "merchantProfileId",
        "pagingParameters",
        "queryPromotionsParameters",
        "scope"
})
public class QueryPromotions {

    // Because this is nillable, null is sent as an xsi:nil element instead of being skipped.
    @XmlElement(name = "MerchantProfileId", namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/Rest", nillable = true)
    protected String merchantProfileId;
    @XmlElement(name = "PagingParameters", namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/Rest", nillable = true)
    protected PagingParameters pagingParameters;
    @XmlElement(name = "QueryPromotionsParameters", namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/Rest", nillable = true)
    protected QueryPromotionsParameters queryPromotionsParameters;
    // Scope is not nillable, so if it is null, no Scope element is written.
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


    public QueryPromotionsParameters getQueryPromotionsParameters() {
        return queryPromotionsParameters;
    }


    // Keeps the given instance rather than copying it.
    public void setQueryPromotionsParameters(QueryPromotionsParameters value) {
        this.queryPromotionsParameters = value;
    }


    public TypeScope getScope() {
        return scope;
    }


    public void setScope(TypeScope value) {
        this.scope = value;
    }

}
