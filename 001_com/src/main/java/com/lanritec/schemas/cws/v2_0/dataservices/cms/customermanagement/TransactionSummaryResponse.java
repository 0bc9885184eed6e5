package com.lanritec.schemas.cws.v2_0.dataservices.cms.customermanagement;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * The object returned from querying customer transactions
 * 
 * <p>Java class for TransactionSummaryResponse complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TransactionSummaryResponse", namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/CustomerManagement", propOrder = {
    "transactionSummaries",
    "pageNumber",
    "totalPages"
})
public class TransactionSummaryResponse
{

    // Nillable, so a response with no results may carry nil and unmarshal to null rather than to
    // an empty array.
    @XmlElement(name = "TransactionSummaries", namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/CustomerManagement", nillable = true)
    protected ArrayOfTransactionSummary transactionSummaries;
    // Not nillable; null means PageNumber was absent, and nothing here sets whether pages count
    // from zero or one.
    @XmlElement(name = "PageNumber", namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/CustomerManagement")
    protected Integer pageNumber;
    // Null means TotalPages was absent; nothing here checks that pageNumber stays within
    // totalPages.
    @XmlElement(name = "TotalPages", namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/CustomerManagement")
    protected Integer totalPages;

    /**
     * The customer transactions returned from the query
     * 
     * @return
     *     possible object is
     *     {@link ArrayOfTransactionSummary }
     */
    public ArrayOfTransactionSummary getTransactionSummaries() {
        // May be null when the element was nil, so check before iterating.
        return transactionSummaries;
    }

    /**
     * Sets the value of the transactionSummaries property.
     * 
     * @param value
     *     allowed object is
     *     {@link ArrayOfTransactionSummary }
     * @see #getTransactionSummaries
     */
    public void setTransactionSummaries(ArrayOfTransactionSummary value) {
        this.transactionSummaries = value;
    }

    /**
     * The result page number
     * 
     * @return
     *     possible object is
     *     {@link Integer }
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
     * @see #getPageNumber
     */
    public void setPageNumber(Integer value) {
        this.pageNumber = value;
    }

    /**
     * The result page count
     * 
     * @return
     *     possible object is
     *     {@link Integer }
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
     * @see #getTotalPages
     */
    public void setTotalPages(Integer value) {
        this.totalPages = value;
    }

}
