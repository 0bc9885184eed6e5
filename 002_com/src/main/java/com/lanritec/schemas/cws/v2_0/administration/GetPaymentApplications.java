package com.lanritec.schemas.cws.v2_0.administration;

import com.lanritec.schemas.cws.v2_0.dataservices.PagingParameters;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

import org.datacontract.schemas._2004._07.lanritec_general_security_sts_trust_ext.PaymentApplicationQueryParameters;
import org.datacontract.schemas._2004._07.lanritec_general_security_sts_trust_ext.TypePaymentApplicationSort;
import org.datacontract.schemas._2004._07.lanritec_general_security_sts_trust_ext.TypeSort;

/**
 * Request wrapper for GetPaymentApplications. propOrder fixes the child element order on the wire,
 * so renaming a field requires updating this list too, or JAXB rejects the class.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "sessionToken",
    "pagingParameters",
    "queryParameters",
    "sortField",
    "sortType"
})
@XmlRootElement(name = "GetPaymentApplications", namespace = "http://schemas.lanritec.com/CWS/v2.0/Administration")
public class GetPaymentApplications {

    // Nillable, so a null token is sent as an explicit nil element rather than left out.
    @XmlElement(namespace = "http://schemas.lanritec.com/CWS/v2.0/Administration", nillable = true)
    protected String sessionToken;
    // A null value is sent as nil. How the service treats a nil paging block is not shown here.
    @XmlElement(namespace = "http://schemas.lanritec.com/CWS/v2.0/Administration", nillable = true)
    protected PagingParameters pagingParameters;
    // A nil value is sent when no query filter is set.
    @XmlElement(namespace = "http://schemas.lanritec.com/CWS/v2.0/Administration", nillable = true)
    protected PaymentApplicationQueryParameters queryParameters;
    // This element is not nillable, so a null enum is omitted from the output instead of being
    // sent as nil.
    @XmlElement(namespace = "http://schemas.lanritec.com/CWS/v2.0/Administration")
    protected TypePaymentApplicationSort sortField;
    // Like sortField, a null value makes the element absent rather than nil.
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
     *     {@link PaymentApplicationQueryParameters }
     *     
     */
    public PaymentApplicationQueryParameters getQueryParameters() {
        return queryParameters;
    }

    /**
     * Sets the value of the queryParameters property.
     * 
     * @param value
     *     allowed object is
     *     {@link PaymentApplicationQueryParameters }
     *     
     */
    public void setQueryParameters(PaymentApplicationQueryParameters value) {
        this.queryParameters = value;
    }

    /**
     * Gets the value of the sortField property.
     * 
     * @return
     *     possible object is
     *     {@link TypePaymentApplicationSort }
     *     
     */
    public TypePaymentApplicationSort getSortField() {
        return sortField;
    }

    /**
     * Sets the value of the sortField property.
     * 
     * @param value
     *     allowed object is
     *     {@link TypePaymentApplicationSort }
     *     
     */
    public void setSortField(TypePaymentApplicationSort value) {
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
