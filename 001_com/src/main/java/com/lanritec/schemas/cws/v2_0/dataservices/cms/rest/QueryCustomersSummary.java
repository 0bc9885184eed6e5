/*
 * Carries the request for a customer summary query as a JAXB bean bound by field. The setters fill
 * the four values, and marshalling writes them in the fixed propOrder sequence under the Rest
 * namespace. Unmarshalling sets the fields straight from the XML, so the setters are not called on
 * that path.
 */
package com.lanritec.schemas.cws.v2_0.dataservices.cms.rest;

import com.lanritec.schemas.cws.v2_0.dataservices.PagingParameters;
import com.lanritec.schemas.cws.v2_0.dataservices.cms.customermanagement.QueryCustomersParameters;
import com.lanritec.schemas.cws.v2_0.dataservices.cms.customermanagement.TypeScope;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Field-level access is used, so JAXB ignores these accessor methods. Names in propOrder refer to
 * the Java fields, not to the element names given below.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "QueryCustomersSummary", namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/Rest", propOrder = {
        "merchantProfileId",
        "pagingParameters",
        "queryCustomersParameters",
        "scope"
})
public class QueryCustomersSummary {

    // A null merchant profile id still produces an element, marked xsi:nil, because nillable is
    // set.
    @XmlElement(name = "MerchantProfileId", namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/Rest", nillable = true)
    protected String merchantProfileId;
    @XmlElement(name = "PagingParameters", namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/Rest", nillable = true)
    protected PagingParameters pagingParameters;
    @XmlElement(name = "QueryCustomersParameters", namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/Rest", nillable = true)
    protected QueryCustomersParameters queryCustomersParameters;
    // Unlike the other three fields, a null scope produces no element at all.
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


    public QueryCustomersParameters getQueryCustomersParameters() {
        return queryCustomersParameters;
    }


    // Keeps the caller's object itself rather than a copy.
    public void setQueryCustomersParameters(QueryCustomersParameters value) {
        this.queryCustomersParameters = value;
    }


    public TypeScope getScope() {
        return scope;
    }


    public void setScope(TypeScope value) {
        this.scope = value;
    }

}
