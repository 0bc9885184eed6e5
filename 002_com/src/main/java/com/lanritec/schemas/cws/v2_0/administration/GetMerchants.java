package com.lanritec.schemas.cws.v2_0.administration;

import com.lanritec.schemas.cws.v2_0.dataservices.PagingParameters;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

import org.datacontract.schemas._2004._07.lanritec_general_security_sts_trust_ext.MerchantQueryParameters;
import org.datacontract.schemas._2004._07.lanritec_general_security_sts_trust_ext.TypeMerchantSort;
import org.datacontract.schemas._2004._07.lanritec_general_security_sts_trust_ext.TypeSort;

/**
 * <p>Java class for anonymous complex type.
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "sessionToken",
    "pagingParameters",
    "queryParameters",
    "sortField",
    "sortType"
})
@XmlRootElement(name = "GetMerchants", namespace = "http://schemas.lanritec.com/CWS/v2.0/Administration")
public class GetMerchants {

    // Five elements are written in propOrder sequence, and propOrder must be updated whenever
    // fields change.
    @XmlElement(namespace = "http://schemas.lanritec.com/CWS/v2.0/Administration", nillable = true)
    protected String sessionToken;
    // pagingParameters and queryParameters are nillable, so nulls are sent as nil elements rather
    // than omitted.
    @XmlElement(namespace = "http://schemas.lanritec.com/CWS/v2.0/Administration", nillable = true)
    protected PagingParameters pagingParameters;
    @XmlElement(namespace = "http://schemas.lanritec.com/CWS/v2.0/Administration", nillable = true)
    protected MerchantQueryParameters queryParameters;
    // sortField and sortType are not nillable. Setting either to null leaves that element out of
    // the request, which is different from sending a nil element.
    @XmlElement(namespace = "http://schemas.lanritec.com/CWS/v2.0/Administration")
    protected TypeMerchantSort sortField;
    // sortType is a separate enum from sortField; a sort is only fully described when both are
    // set.
    @XmlElement(namespace = "http://schemas.lanritec.com/CWS/v2.0/Administration")
    protected TypeSort sortType;

    /**
     * Gets the value of the sessionToken property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getSessionToken() {
        return sessionToken;
    }

    /**
     * Sets the value of the sessionToken property.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setSessionToken(String value) {
        this.sessionToken = value;
    }

    /**
     * Gets the value of the pagingParameters property.
     *
     * @return possible object is {@link PagingParameters }
     *
     */
    public PagingParameters getPagingParameters() {
        return pagingParameters;
    }

    /**
     * Sets the value of the pagingParameters property.
     *
     * @param value allowed object is {@link PagingParameters }
     *
     */
    public void setPagingParameters(PagingParameters value) {
        this.pagingParameters = value;
    }

    /**
     * Gets the value of the queryParameters property.
     *
     * @return possible object is {@link MerchantQueryParameters }
     *
     */
    public MerchantQueryParameters getQueryParameters() {
        return queryParameters;
    }

    /**
     * Sets the value of the queryParameters property.
     *
     * @param value allowed object is {@link MerchantQueryParameters }
     *
     */
    public void setQueryParameters(MerchantQueryParameters value) {
        this.queryParameters = value;
    }

    /**
     * Gets the value of the sortField property.
     *
     * @return possible object is {@link TypeMerchantSort }
     *
     */
    public TypeMerchantSort getSortField() {
        return sortField;
    }

    /**
     * Sets the value of the sortField property.
     *
     * @param value allowed object is {@link TypeMerchantSort }
     *
     */
    public void setSortField(TypeMerchantSort value) {
        this.sortField = value;
    }

    /**
     * Gets the value of the sortType property.
     *
     * @return possible object is {@link TypeSort }
     *
     */
    public TypeSort getSortType() {
        return sortType;
    }

    /**
     * Sets the value of the sortType property.
     *
     * @param value allowed object is {@link TypeSort }
     *
     */
    public void setSortType(TypeSort value) {
        this.sortType = value;
    }

}
