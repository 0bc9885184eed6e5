package com.lanritec.schemas.cws.v2_0.dataservices.cms.customermanagement;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * 
 *         The details of the customers that have been returned as a result of the query, with paging information.
 *     
 * 
 * <p>Java class for CustomerDetailResponse complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CustomerDetailResponse", namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/CustomerManagement", propOrder = {
    "customerDetails",
    "pageNumber",
    "totalPages",
    "totalItems"
})
public class CustomerDetailResponse {

    // Nillable wrapper, so a nil CustomerDetails element unmarshals to null and callers must check
    // before calling getCustomerDetail().
    @XmlElement(name = "CustomerDetails", namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/CustomerManagement", nillable = true)
    protected ArrayOfCustomerDetail customerDetails;
    // The paging fields are boxed Integers and not nillable, so null means the element was absent,
    // for example when paging is off.
    @XmlElement(name = "PageNumber", namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/CustomerManagement")
    protected Integer pageNumber;
    @XmlElement(name = "TotalPages", namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/CustomerManagement")
    protected Integer totalPages;
    @XmlElement(name = "TotalItems", namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/CustomerManagement")
    protected Integer totalItems;

    /**
     * 
     *         An array of CustomerDetail. This list provides the customer details of the customer.
     *         
     * 
     * @return
     *     possible object is
     *     {@link ArrayOfCustomerDetail }
     *     
     */
    public ArrayOfCustomerDetail getCustomerDetails() {
        // May return null even though the inner list getter never does.
        return customerDetails;
    }

    /**
     * Sets the value of the customerDetails property.
     * 
     * @param value
     *     allowed object is
     *     {@link ArrayOfCustomerDetail }
     *     
     */
    public void setCustomerDetails(ArrayOfCustomerDetail value) {
        this.customerDetails = value;
    }

    /**
     * 
     *         When paging is enabled on the customer query, this field displays the page number the results are on.
     *         
     * 
     * @return
     *     possible object is
     *     {@link Integer }
     *     
     */
    public Integer getPageNumber() {
        // Callers should check for null before unboxing, because the value is absent when paging
        // is not enabled.
        return pageNumber;
    }

    /**
     * Sets the value of the pageNumber property.
     * 
     * @param value
     *     allowed object is
     *     {@link Integer }
     *     
     */
    public void setPageNumber(Integer value) {
        this.pageNumber = value;
    }

    /**
     * 
     *         When paging is enabled on the customer query, this field displays the total number of pages available for paging.
     *         
     * 
     * @return
     *     possible object is
     *     {@link Integer }
     *     
     */
    public Integer getTotalPages() {
        // May be null, and unboxing it without a check throws NullPointerException.
        return totalPages;
    }

    /**
     * Sets the value of the totalPages property.
     * 
     * @param value
     *     allowed object is
     *     {@link Integer }
     *     
     */
    public void setTotalPages(Integer value) {
        this.totalPages = value;
    }

    /**
     * 
     *         The total number of items returned during the customer search.
     *         
     * 
     * @return
     *     possible object is
     *     {@link Integer }
     *     
     */
    public Integer getTotalItems() {
        // May be null when the element is missing. Unboxing without a check throws.
        return totalItems;
    }

    /**
     * Sets the value of the totalItems property.
     * 
     * @param value
     *     allowed object is
     *     {@link Integer }
     *     
     */
    public void setTotalItems(Integer value) {
        this.totalItems = value;
    }

}
