/*
 * Carries the request for an invoice query as a JAXB bean. The invoice query parameters type comes
 * from the subscriptions package, while paging and scope use the same types as the other query
 * requests here. Values flow in through the setters or unmarshalling and out through the getters
 * or marshalling, and nothing checks them along the way.
 */
package com.lanritec.schemas.cws.v2_0.dataservices.cms.rest;

import com.lanritec.schemas.cws.v2_0.dataservices.PagingParameters;
import com.lanritec.schemas.cws.v2_0.dataservices.cms.customermanagement.TypeScope;
import com.lanritec.schemas.cws.v2_0.dataservices.cms.subscriptions.QueryInvoiceParameters;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Field access makes JAXB bind these fields, not the accessors. The propOrder list fixes the child
 * element sequence and must name real fields.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "QueryInvoice", namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/Rest", propOrder = {
    "merchantProfileId",
    "pagingParameters",
    "queryInvoiceParameters",
    "scope"
})
public class QueryInvoice {

    // A null value is marshalled as an xsi:nil element, since nillable is true.
    @XmlElement(name = "MerchantProfileId", namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/Rest", nillable = true)
    protected String merchantProfileId;
    @XmlElement(name = "PagingParameters", namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/Rest", nillable = true)
    protected PagingParameters pagingParameters;
    @XmlElement(name = "QueryInvoiceParameters", namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/Rest", nillable = true)
    protected QueryInvoiceParameters queryInvoiceParameters;
    // Without nillable, a null scope simply omits the element.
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


    public QueryInvoiceParameters getQueryInvoiceParameters() {
        return queryInvoiceParameters;
    }


    // Stores the object as given, so it stays shared with the caller.
    public void setQueryInvoiceParameters(QueryInvoiceParameters value) {
        this.queryInvoiceParameters = value;
    }


    public TypeScope getScope() {
        return scope;
    }


    public void setScope(TypeScope value) {
        this.scope = value;
    }

}
