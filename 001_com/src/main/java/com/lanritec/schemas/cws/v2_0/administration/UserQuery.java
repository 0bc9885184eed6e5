package com.lanritec.schemas.cws.v2_0.administration;

import com.lanritec.schemas.cws.v2_0.dataservices.PagingParameters;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

import org.datacontract.schemas._2004._07.lanritec_general_security_sts_trust_ext.TypeSort;
import org.datacontract.schemas._2004._07.lanritec_general_security_sts_trust_ext.TypeUserSort;
import org.datacontract.schemas._2004._07.lanritec_general_security_sts_trust_ext.UserQueryParameters;

/**
 * This class keeps the fields in alphabetical order, so UserQueryParameters is written last, after
 * paging and sorting, unlike MerchantQuery.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "UserQuery", namespace = "http://schemas.lanritec.com/CWS/v2.0/Administration", propOrder = {
        "pagingParameters",
        "sortField",
        "sortType",
        "userQueryParameters"
})
public class UserQuery {

    // Nillable: null paging is sent as an explicit nil element.
    @XmlElement(name = "PagingParameters", namespace = "http://schemas.lanritec.com/CWS/v2.0/Administration", nillable = true)
    protected PagingParameters pagingParameters;
    // The user-specific sort enum is omitted from the message when null, since this element is not
    // nillable.
    @XmlElement(name = "SortField", namespace = "http://schemas.lanritec.com/CWS/v2.0/Administration")
    protected TypeUserSort sortField;
    // Not nillable, so a null sort direction produces no element at all.
    @XmlElement(name = "SortType", namespace = "http://schemas.lanritec.com/CWS/v2.0/Administration")
    protected TypeSort sortType;
    // Nillable, so unset filter parameters are sent as a nil element rather than left out.
    @XmlElement(name = "UserQueryParameters", namespace = "http://schemas.lanritec.com/CWS/v2.0/Administration", nillable = true)
    protected UserQueryParameters userQueryParameters;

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

    /**
     * Gets the value of the userQueryParameters property.
     * 
     * @return
     *     possible object is
     *     {@link UserQueryParameters }
     *     
     */
    public UserQueryParameters getUserQueryParameters() {
        return userQueryParameters;
    }

    /**
     * Sets the value of the userQueryParameters property.
     * 
     * @param value
     *     allowed object is
     *     {@link UserQueryParameters }
     *     
     */
    public void setUserQueryParameters(UserQueryParameters value) {
        this.userQueryParameters = value;
    }

}
