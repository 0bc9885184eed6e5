/*
 * Holds the request for a subscription query, bound field by field to XML by JAXB. The
 * subscription query parameters type comes from the subscriptions package, while scope comes from
 * customer management. A caller sets the four values and marshals them in propOrder sequence under
 * the Rest namespace. Unmarshalling writes the fields directly, without calling the setters.
 */
package com.lanritec.schemas.cws.v2_0.dataservices.cms.rest;

import com.lanritec.schemas.cws.v2_0.dataservices.PagingParameters;
import com.lanritec.schemas.cws.v2_0.dataservices.cms.customermanagement.TypeScope;
import com.lanritec.schemas.cws.v2_0.dataservices.cms.subscriptions.QuerySubscriptionParameters;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * JAXB reads the fields, not the accessors. Each propOrder entry must match a field name, and the
 * order given here is the element order on output.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "QuerySubscription", namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/Rest", propOrder = {
        "merchantProfileId",
        "pagingParameters",
        "querySubscriptionParameters",
        "scope"
})
public class QuerySubscription {

    // Nillable, so a null value is emitted as an xsi:nil element.
    @XmlElement(name = "MerchantProfileId", namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/Rest", nillable = true)
    protected String merchantProfileId;
    @XmlElement(name = "PagingParameters", namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/Rest", nillable = true)
    protected PagingParameters pagingParameters;
    @XmlElement(name = "QuerySubscriptionParameters", namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/Rest", nillable = true)
    protected QuerySubscriptionParameters querySubscriptionParameters;
    // Scope is not nillable, so a null scope leaves the element out.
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


    public QuerySubscriptionParameters getQuerySubscriptionParameters() {
        return querySubscriptionParameters;
    }


    // Holds the caller's reference directly.
    public void setQuerySubscriptionParameters(QuerySubscriptionParameters value) {
        this.querySubscriptionParameters = value;
    }


    public TypeScope getScope() {
        return scope;
    }


    public void setScope(TypeScope value) {
        this.scope = value;
    }

}
