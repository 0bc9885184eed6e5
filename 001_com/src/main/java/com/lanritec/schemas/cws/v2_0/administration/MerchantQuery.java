package com.lanritec.schemas.cws.v2_0.administration;

import com.lanritec.schemas.cws.v2_0.dataservices.PagingParameters;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

import org.datacontract.schemas._2004._07.lanritec_general_security_sts_trust_ext.MerchantQueryParameters;
import org.datacontract.schemas._2004._07.lanritec_general_security_sts_trust_ext.TypeMerchantSort;
import org.datacontract.schemas._2004._07.lanritec_general_security_sts_trust_ext.TypeSort;

/**
 * propOrder sets the element sequence on the wire: parameters, paging, sort field, sort type.
 * Reordering the fields in the class does not change it, but reordering this list does.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "MerchantQuery", namespace = "http://schemas.lanritec.com/CWS/v2.0/Administration", propOrder = {
        "merchantQueryParameters",
        "pagingParameters",
        "sortField",
        "sortType"
})
public class MerchantQuery {

    // Nillable: a null value is sent as an explicit nil element, which a receiver can tell apart
    // from an absent one.
    @XmlElement(name = "MerchantQueryParameters", namespace = "http://schemas.lanritec.com/CWS/v2.0/Administration", nillable = true)
    protected MerchantQueryParameters merchantQueryParameters;
    @XmlElement(name = "PagingParameters", namespace = "http://schemas.lanritec.com/CWS/v2.0/Administration", nillable = true)
    protected PagingParameters pagingParameters;
    // Not nillable, so a null sort field is simply left out of the XML; the enum type differs per
    // query class while the element name stays SortField.
    @XmlElement(name = "SortField", namespace = "http://schemas.lanritec.com/CWS/v2.0/Administration")
    protected TypeMerchantSort sortField;
    // Also not nillable, so it is dropped when null. The same TypeSort is shared by the merchant,
    // user and payment application queries.
    @XmlElement(name = "SortType", namespace = "http://schemas.lanritec.com/CWS/v2.0/Administration")
    protected TypeSort sortType;

    /**
     * Gets the value of the merchantQueryParameters property.
     * 
     * @return
     *     possible object is
     *     {@link MerchantQueryParameters }
     *     
     */
    public MerchantQueryParameters getMerchantQueryParameters() {
        return merchantQueryParameters;
    }

    /**
     * Sets the value of the merchantQueryParameters property.
     * 
     * @param value
     *     allowed object is
     *     {@link MerchantQueryParameters }
     *     
     */
    public void setMerchantQueryParameters(MerchantQueryParameters value) {
        this.merchantQueryParameters = value;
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
     * Gets the value of the sortField property.
     * 
     * @return
     *     possible object is
     *     {@link TypeMerchantSort }
     *     
     */
    public TypeMerchantSort getSortField() {
        return sortField;
    }

    /**
     * Sets the value of the sortField property.
     * 
     * @param value
     *     allowed object is
     *     {@link TypeMerchantSort }
     *     
     */
    public void setSortField(TypeMerchantSort value) {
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
