/*
 * Holds the request for a distribution list query, bound to XML by JAXB through its fields. The
 * query parameters type comes from the promotions package, while the scope type comes from
 * customer management. The caller sets the values, and a marshaller writes them in propOrder order
 * under the Rest namespace. The getters return whatever was set or unmarshalled, with no defaults
 * applied.
 */
package com.lanritec.schemas.cws.v2_0.dataservices.cms.rest;

import com.lanritec.schemas.cws.v2_0.dataservices.PagingParameters;
import com.lanritec.schemas.cws.v2_0.dataservices.cms.customermanagement.TypeScope;
import com.lanritec.schemas.cws.v2_0.dataservices.cms.promotions.QueryDistributionListParameters;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * JAXB binds the fields directly here. Element order on output follows propOrder, and every listed
 * name must be an existing field.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "QueryDistributionList", namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/Rest", propOrder = {
        "merchantProfileId",
        "pagingParameters",
        "queryDistributionListParameters",
        "scope"
})
public class QueryDistributionList {

    // Marked nillable, so null becomes an explicit xsi:nil element in the output.
    @XmlElement(name = "MerchantProfileId", namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/Rest", nillable = true)
    protected String merchantProfileId;
    @XmlElement(name = "PagingParameters", namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/Rest", nillable = true)
    protected PagingParameters pagingParameters;
    @XmlElement(name = "QueryDistributionListParameters", namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/Rest", nillable = true)
    protected QueryDistributionListParameters queryDistributionListParameters;
    // Scope is not nillable, so a null value omits the element when marshalled.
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


    public QueryDistributionListParameters getQueryDistributionListParameters() {
        return queryDistributionListParameters;
    }


    // Holds the reference passed in; no copy is made.
    public void setQueryDistributionListParameters(QueryDistributionListParameters value) {
        this.queryDistributionListParameters = value;
    }


    public TypeScope getScope() {
        return scope;
    }


    public void setScope(TypeScope value) {
        this.scope = value;
    }

}
