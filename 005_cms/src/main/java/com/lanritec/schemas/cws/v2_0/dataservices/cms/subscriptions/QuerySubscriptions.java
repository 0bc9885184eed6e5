package com.lanritec.schemas.cws.v2_0.dataservices.cms.subscriptions;

import com.lanritec.schemas.cws.v2_0.dataservices.PagingParameters;
import com.lanritec.schemas.cws.v2_0.dataservices.cms.customermanagement.TypeScope;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * This is the root request element, so it can be marshalled directly without a JAXBElement
 * wrapper. The empty type name makes its type anonymous, and the element order follows propOrder.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "sessionToken",
    "queryParameters",
    "merchantProfileId",
    "scope",
    "pagingParameters"
})
@XmlRootElement(name = "QuerySubscriptions", namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/Subscriptions")
public class QuerySubscriptions {

    // No name is given, so the element names are the field names as written, here sessionToken and
    // the rest. Renaming a field therefore changes the XML element name.
    @XmlElement(namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/Subscriptions", nillable = true)
    protected String sessionToken;
    @XmlElement(namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/Subscriptions", nillable = true)
    protected QuerySubscriptionParameters queryParameters;
    @XmlElement(namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/Subscriptions", nillable = true)
    protected String merchantProfileId;
    // Not nillable, so a null scope is omitted from the request instead of being sent as nil.
    @XmlElement(namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/Subscriptions")
    protected TypeScope scope;
    // A null value is sent as a nil paging element, and no defaults are applied in this class.
    @XmlElement(namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/Subscriptions", nillable = true)
    protected PagingParameters pagingParameters;

    /**
     * Gets the value of the sessionToken property.
     *
     * @return possible object is
     * {@link String }
     *
     */
    public String getSessionToken() {
        return sessionToken;
    }

    /**
     * Sets the value of the sessionToken property.
     *
     * @param value allowed object is
     * {@link String }
     *
     */
    public void setSessionToken(String value) {
        this.sessionToken = value;
    }

    /**
     * Gets the value of the queryParameters property.
     *
     * @return possible object is
     * {@link QuerySubscriptionParameters }
     *
     */
    public QuerySubscriptionParameters getQueryParameters() {
        return queryParameters;
    }

    /**
     * Sets the value of the queryParameters property.
     *
     * @param value allowed object is
     * {@link QuerySubscriptionParameters }
     *
     */
    public void setQueryParameters(QuerySubscriptionParameters value) {
        this.queryParameters = value;
    }

    /**
     * Gets the value of the merchantProfileId property.
     *
     * @return possible object is
     * {@link String }
     *
     */
    public String getMerchantProfileId() {
        return merchantProfileId;
    }

    /**
     * Sets the value of the merchantProfileId property.
     *
     * @param value allowed object is
     * {@link String }
     *
     */
    public void setMerchantProfileId(String value) {
        this.merchantProfileId = value;
    }

    /**
     * Gets the value of the scope property.
     *
     * @return possible object is
     * {@link TypeScope }
     *
     */
    public TypeScope getScope() {
        return scope;
    }

    /**
     * Sets the value of the scope property.
     *
     * @param value allowed object is
     * {@link TypeScope }
     *
     */
    public void setScope(TypeScope value) {
        this.scope = value;
    }

    /**
     * Gets the value of the pagingParameters property.
     *
     * @return possible object is
     * {@link PagingParameters }
     *
     */
    public PagingParameters getPagingParameters() {
        return pagingParameters;
    }

    /**
     * Sets the value of the pagingParameters property.
     *
     * @param value allowed object is
     * {@link PagingParameters }
     *
     */
    public void setPagingParameters(PagingParameters value) {
        this.pagingParameters = value;
    }
}
