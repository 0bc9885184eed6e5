package com.lanritec.schemas.cws.v2_0.administration;

import com.lanritec.schemas.cws.v2_0.dataservices.PagingParameters;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

import org.datacontract.schemas._2004._07.lanritec_general_security_sts_trust_ext.PaymentApplicationQueryParameters;
import org.datacontract.schemas._2004._07.lanritec_general_security_sts_trust_ext.TypePaymentApplicationSort;
import org.datacontract.schemas._2004._07.lanritec_general_security_sts_trust_ext.TypeSort;

/**
 * The sequence here is paging first, then the query parameters, then sort field and sort type.
 * MerchantQuery puts its parameters before paging, so the two sequences should not be assumed to
 * match.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "PaymentApplicationQuery", namespace = "http://schemas.lanritec.com/CWS/v2.0/Administration", propOrder = {
        "pagingParameters",
        "paymentApplicationQueryParameters",
        "sortField",
        "sortType"
})
public class PaymentApplicationQuery {

    // Nillable: a null paging object is marshalled as an xsi:nil element rather than omitted.
    @XmlElement(name = "PagingParameters", namespace = "http://schemas.lanritec.com/CWS/v2.0/Administration", nillable = true)
    protected PagingParameters pagingParameters;
    // Also nillable, so a null value is sent as an explicit nil element, which a receiver can tell
    // apart from an absent one.
    @XmlElement(name = "PaymentApplicationQueryParameters", namespace = "http://schemas.lanritec.com/CWS/v2.0/Administration", nillable = true)
    protected PaymentApplicationQueryParameters paymentApplicationQueryParameters;
    // The sort enum is specific to payment applications but shares the element name SortField with
    // the other query types; because it is not nillable, it is omitted when null.
    @XmlElement(name = "SortField", namespace = "http://schemas.lanritec.com/CWS/v2.0/Administration")
    protected TypePaymentApplicationSort sortField;
    // Not nillable, so a null sort direction drops the element from the message.
    @XmlElement(name = "SortType", namespace = "http://schemas.lanritec.com/CWS/v2.0/Administration")
    protected TypeSort sortType;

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
     * Gets the value of the paymentApplicationQueryParameters property.
     * 
     * @return
     *     possible object is
     *     {@link PaymentApplicationQueryParameters }
     *     
     */
    public PaymentApplicationQueryParameters getPaymentApplicationQueryParameters() {
        return paymentApplicationQueryParameters;
    }

    /**
     * Sets the value of the paymentApplicationQueryParameters property.
     * 
     * @param value
     *     allowed object is
     *     {@link PaymentApplicationQueryParameters }
     *     
     */
    public void setPaymentApplicationQueryParameters(PaymentApplicationQueryParameters value) {
        this.paymentApplicationQueryParameters = value;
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
