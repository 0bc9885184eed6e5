/*
 * Carries the request for a customer transaction summary query as a JAXB-bound bean. A caller
 * fills the four fields through the setters, and a JAXB marshaller writes them as child elements
 * in the Rest namespace; an unmarshaller fills them back from such XML. No logic runs here, since
 * the fields only carry values between the caller and the XML.
 */
package com.lanritec.schemas.cws.v2_0.dataservices.cms.rest;

import com.lanritec.schemas.cws.v2_0.dataservices.PagingParameters;
import com.lanritec.schemas.cws.v2_0.dataservices.cms.customermanagement.QueryTransactionsParameters;
import com.lanritec.schemas.cws.v2_0.dataservices.cms.customermanagement.TypeScope;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * With field access, JAXB reads and writes the fields directly, so the getters and setters play no
 * part in binding. Each propOrder entry must match a field name exactly, or creating the JAXB
 * context fails.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "QueryCustomerTransactionSummary", namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/Rest", propOrder = {
        "merchantProfileId",
        "pagingParameters",
        "queryTransactionsParameters",
        "scope"
})
public class QueryCustomerTransactionSummary {

    // Nillable means a null value is written as an empty element marked xsi:nil rather than
    // dropped.
    @XmlElement(name = "MerchantProfileId", namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/Rest", nillable = true)
    protected String merchantProfileId;
    @XmlElement(name = "PagingParameters", namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/Rest", nillable = true)
    protected PagingParameters pagingParameters;
    @XmlElement(name = "QueryTransactionsParameters", namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/Rest", nillable = true)
    protected QueryTransactionsParameters queryTransactionsParameters;
    // Scope is not nillable, so a null scope is left out of the XML entirely instead of being sent
    // as nil.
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


    // The passed object itself is kept, not a copy.
    public void setPagingParameters(PagingParameters value) {
        this.pagingParameters = value;
    }


    public QueryTransactionsParameters getQueryTransactionsParameters() {
        return queryTransactionsParameters;
    }


    public void setQueryTransactionsParameters(QueryTransactionsParameters value) {
        this.queryTransactionsParameters = value;
    }


    public TypeScope getScope() {
        return scope;
    }


    public void setScope(TypeScope value) {
        this.scope = value;
    }

}
