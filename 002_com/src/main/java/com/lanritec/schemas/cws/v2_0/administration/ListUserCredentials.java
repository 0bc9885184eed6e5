package com.lanritec.schemas.cws.v2_0.administration;

import com.lanritec.schemas.cws.v2_0.dataservices.PagingParameters;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

import org.datacontract.schemas._2004._07.lanritec_general_security_sts_trust_ext.TypeSort;
import org.datacontract.schemas._2004._07.lanritec_general_security_sts_trust_ext.TypeUserSort;
import org.datacontract.schemas._2004._07.lanritec_general_security_sts_trust_ext.UserQueryParameters;

/**
 * Request wrapper for ListUserCredentials, with the same five-element layout as
 * GetPaymentApplications. Element order follows propOrder.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "sessionToken",
    "pagingParameters",
    "queryParameters",
    "sortField",
    "sortType"
})
@XmlRootElement(name = "ListUserCredentials", namespace = "http://schemas.lanritec.com/CWS/v2.0/Administration")
public class ListUserCredentials {

    // A null value is written as a nil element.
    @XmlElement(namespace = "http://schemas.lanritec.com/CWS/v2.0/Administration", nillable = true)
    protected String sessionToken;
    // A null value is sent as nil. Paging behaviour for nil is up to the service.
    @XmlElement(namespace = "http://schemas.lanritec.com/CWS/v2.0/Administration", nillable = true)
    protected PagingParameters pagingParameters;
    // Holds user-specific filters. A null value is sent as nil.
    @XmlElement(namespace = "http://schemas.lanritec.com/CWS/v2.0/Administration", nillable = true)
    protected UserQueryParameters queryParameters;
    // Not nillable, so a null sort field causes the element to be omitted.
    @XmlElement(namespace = "http://schemas.lanritec.com/CWS/v2.0/Administration")
    protected TypeUserSort sortField;
    // A null sort direction is likewise omitted rather than sent as nil.
    @XmlElement(namespace = "http://schemas.lanritec.com/CWS/v2.0/Administration")
    protected TypeSort sortType;

    /**
     * Gets the value of the sessionToken property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getSessionToken() {
        return sessionToken;
    }

    /**
     * Sets the value of the sessionToken property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setSessionToken(String value) {
        this.sessionToken = value;
    }

    /**
     * Gets the value of the pagingParameters property.
     * 
     * @return
     *     possible object is
     *     {@link PagingParameters }
     *     
     */
    public PagingParameters getPagingParameters() {
        return pagingParameters;
    }

    /**
     * Sets the value of the pagingParameters property.
     * 
     * @param value
     *     allowed object is
     *     {@link PagingParameters }
     *     
     */
    public void setPagingParameters(PagingParameters value) {
        this.pagingParameters = value;
    }

    /**
     * Gets the value of the queryParameters property.
     * 
     * @return
     *     possible object is
     *     {@link UserQueryParameters }
     *     
     */
    public UserQueryParameters getQueryParameters() {
        return queryParameters;
    }

    /**
     * Sets the value of the queryParameters property.
     * 
     * @param value
     *     allowed object is
     *     {@link UserQueryParameters }
     *     
     */
    public void setQueryParameters(UserQueryParameters value) {
        this.queryParameters = value;
    }

    /**
     * Gets the value of the sortField property.
     * 
     * @return
     *     possible object is
     *     {@link TypeUserSort }
     *     
     */
    public TypeUserSort getSortField() {
        return sortField;
    }

    /**
     * Sets the value of the sortField property.
     * 
     * @param value
     *     allowed object is
     *     {@link TypeUserSort }
     *     
     */
    public void setSortField(TypeUserSort value) {
        this.sortField = value;
    }

    /**
     * Gets the value of the sortType property.
     * 
     * @return
     *     possible object is
     *     {@link TypeSort }
     *     
     */
    public TypeSort getSortType() {
        return sortType;
    }

    /**
     * Sets the value of the sortType property.
     * 
     * @param value
     *     allowed object is
     *     {@link TypeSort }
     *     
     */
    public void setSortType(TypeSort value) {
        this.sortType = value;
    }

}
