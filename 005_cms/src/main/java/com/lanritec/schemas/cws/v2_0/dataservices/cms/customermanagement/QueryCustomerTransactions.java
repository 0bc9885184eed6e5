package com.lanritec.schemas.cws.v2_0.dataservices.cms.customermanagement;

import com.lanritec.schemas.cws.v2_0.dataservices.PagingParameters;
import com.lanritec.schemas.cws.v2_0.dataservices.businessintelligence.QueryCustomerTransactionsParameters;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Field access means JAXB reads and writes the fields directly and ignores the getters and
 * setters, so logic added to an accessor will not run during marshalling.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
        "sessionToken",
        "queryParameters",
        "scope",
        "merchantProfileId",
        "pagingParameters"
})
@XmlRootElement(name = "QueryCustomerTransactions", namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/CustomerManagement")
public class QueryCustomerTransactions {

    // Nillable means a null here is written as an element with xsi:nil rather than left out of the
    // XML.
    @XmlElement(namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/CustomerManagement", nillable = true)
    protected String sessionToken;
    @XmlElement(namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/CustomerManagement", nillable = true)
    protected QueryCustomerTransactionsParameters queryParameters;
    // Unlike the other fields, scope is not nillable, so a null value is omitted from the output
    // instead of being written as nil.
    @XmlElement(namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/CustomerManagement")
    protected TypeScope scope;
    // The merchant profile is sent as a plain string; no format is checked on the client side.
    @XmlElement(namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/CustomerManagement", nillable = true)
    protected String merchantProfileId;
    // The element order in propOrder above places paging last; reordering fields in the class does
    // not change the XML order, but editing propOrder does.
    @XmlElement(namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/CustomerManagement", nillable = true)
    protected PagingParameters pagingParameters;

    /**
     * Gets the value of the sessionToken property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getSessionToken() {
        return sessionToken;
    }

    /**
     * Sets the value of the sessionToken property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setSessionToken(String value) {
        // Setters only assign the value; nothing is validated or copied, so a caller who later
        // changes a passed object changes this request too.
        this.sessionToken = value;
    }

    /**
     * Gets the value of the queryParameters property.
     *
     * @return possible object is
     * {@link QueryCustomerTransactionsParameters }
     */
    public QueryCustomerTransactionsParameters getQueryParameters() {
        return queryParameters;
    }

    /**
     * Sets the value of the queryParameters property.
     *
     * @param value allowed object is
     *              {@link QueryCustomerTransactionsParameters }
     */
    public void setQueryParameters(QueryCustomerTransactionsParameters value) {
        this.queryParameters = value;
    }

    /**
     * Gets the value of the scope property.
     *
     * @return possible object is
     * {@link TypeScope }
     */
    public TypeScope getScope() {
        return scope;
    }

    /**
     * Sets the value of the scope property.
     *
     * @param value allowed object is
     *              {@link TypeScope }
     */
    public void setScope(TypeScope value) {
        this.scope = value;
    }

    /**
     * Gets the value of the merchantProfileId property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getMerchantProfileId() {
        return merchantProfileId;
    }

    /**
     * Sets the value of the merchantProfileId property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setMerchantProfileId(String value) {
        this.merchantProfileId = value;
    }

    /**
     * Gets the value of the pagingParameters property.
     *
     * @return possible object is
     * {@link PagingParameters }
     */
    public PagingParameters getPagingParameters() {
        return pagingParameters;
    }

    /**
     * Sets the value of the pagingParameters property.
     *
     * @param value allowed object is
     *              {@link PagingParameters }
     */
    public void setPagingParameters(PagingParameters value) {
        this.pagingParameters = value;
    }

}
