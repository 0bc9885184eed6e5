/*
 * Holds the request for a detailed customer query, which JAXB marshals to XML and unmarshals from
 * it. Code sets the merchant profile, paging, customer query parameters and scope through the
 * setters before marshalling. It reads them through the getters after unmarshalling. The class has
 * the same shape as the customers summary request, and only its XML type name differs.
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
 * Elements are emitted in propOrder sequence, not in the order the fields are declared. Renaming a
 * field without updating this list breaks context creation.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "QueryCustomersDetail", namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/Rest", propOrder = {
        "merchantProfileId",
        "pagingParameters",
        "queryCustomersParameters",
        "scope"
})
public class QueryCustomersDetail {

    // When null, this is written as an xsi:nil element because it is marked nillable.
    @XmlElement(name = "MerchantProfileId", namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/Rest", nillable = true)
    protected String merchantProfileId;
    @XmlElement(name = "PagingParameters", namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/Rest", nillable = true)
    protected PagingParameters pagingParameters;
    @XmlElement(name = "QueryCustomersParameters", namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/Rest", nillable = true)
    protected QueryCustomersParameters queryCustomersParameters;
    // Scope has no nillable flag, so leaving it null omits the element.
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


    // Stores the given reference directly, so the object and this bean share state.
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
