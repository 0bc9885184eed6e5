package com.lanritec.schemas.cws.v2_0.dataservices.cms.customermanagement;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for CustomerSummaryResponse complex type.
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CustomerSummaryResponse", namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/CustomerManagement", propOrder = {
    "customerSummaries",
    "pageNumber",
    "totalPages"
})
public class CustomerSummaryResponse {

    // This element is nillable, so a null summaries wrapper is sent as xsi:nil. An empty wrapper
    // is sent as an element with no children.
    @XmlElement(name = "CustomerSummaries", namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/CustomerManagement", nillable = true)
    protected ArrayOfCustomerSummary customerSummaries;
    // The page number is an Integer, so a missing PageNumber reads as null. Unboxing it without a
    // check throws. A null value omits the element.
    @XmlElement(name = "PageNumber", namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/CustomerManagement")
    protected Integer pageNumber;
    // TotalPages is also an Integer, and null means it was not supplied. Do not treat null as zero
    // pages without checking.
    @XmlElement(name = "TotalPages", namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/CustomerManagement")
    protected Integer totalPages;

    /**
     * Gets the value of the customerSummaries property.
     * 
     * @return
     *     possible object is
     *     {@link ArrayOfCustomerSummary }
     *     
     */
    public ArrayOfCustomerSummary getCustomerSummaries() {
        return customerSummaries;
    }

    /**
     * Sets the value of the customerSummaries property.
     * 
     * @param value
     *     allowed object is
     *     {@link ArrayOfCustomerSummary }
     *     
     */
    public void setCustomerSummaries(ArrayOfCustomerSummary value) {
        this.customerSummaries = value;
    }

    /**
     * Gets the value of the pageNumber property.
     * 
     * @return
     *     possible object is
     *     {@link Integer }
     *     
     */
    public Integer getPageNumber() {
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
     * Gets the value of the totalPages property.
     * 
     * @return
     *     possible object is
     *     {@link Integer }
     *     
     */
    public Integer getTotalPages() {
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

}
