package com.lanritec.schemas.cws.v2_0.dataservices.cms.customermanagement;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for CustomerSummaryResponse complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * &lt;complexType name="CustomerSummaryResponse">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="CustomerSummaries" type="{http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/CustomerManagement}ArrayOfCustomerSummary" minOccurs="0"/>
 *         &lt;element name="PageNumber" type="{http://www.w3.org/2001/XMLSchema}int" minOccurs="0"/>
 *         &lt;element name="TotalPages" type="{http://www.w3.org/2001/XMLSchema}int" minOccurs="0"/>
 *         &lt;element name="TotalItems" type="{http://www.w3.org/2001/XMLSchema}int" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CustomerSummaryResponse", namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/CustomerManagement", propOrder = {
"customerSummaries", "pageNumber", "totalPages", "totalItems" })
public class CustomerSummaryResponse {
    // This holds a single page of summaries. PageNumber, TotalPages and TotalItems describe where
    // this page sits in the full result.
    @XmlElement(name = "CustomerSummaries", namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/CustomerManagement", nillable = true)
    protected ArrayOfCustomerSummary customerSummaries;
    // The page fields are Integer objects, so each may be null when its element was absent.
    // Unboxing them without a check throws a NullPointerException.
    @XmlElement(name = "PageNumber", namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/CustomerManagement")
    protected Integer pageNumber;
    // None of these three values is checked against the others. For example, pageNumber is not
    // limited to the range up to totalPages.
    @XmlElement(name = "TotalPages", namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/CustomerManagement")
    protected Integer totalPages;
    // TotalItems counts the whole result set, not only the entries in customerSummaries.
    @XmlElement(name = "TotalItems", namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/CustomerManagement")
    protected Integer totalItems;
    
    /**
     * Gets the value of the customerSummaries property.
     * 
     * @return possible object is {@link ArrayOfCustomerSummary }
     * 
     */
    public ArrayOfCustomerSummary getCustomerSummaries() {
    	return customerSummaries;
    }
    
    /**
     * Sets the value of the customerSummaries property.
     * 
     * @param value
     *            allowed object is {@link ArrayOfCustomerSummary }
     * 
     */
    public void setCustomerSummaries(ArrayOfCustomerSummary value) {
    	this.customerSummaries = value;
    }
    
    /**
     * Gets the value of the pageNumber property.
     * 
     * @return possible object is {@link Integer }
     * 
     */
    public Integer getPageNumber() {
    	// This may be null. Callers that page through results need a null check before doing
    	// arithmetic on it.
    	return pageNumber;
    }
    
    /**
     * Sets the value of the pageNumber property.
     * 
     * @param value
     *            allowed object is {@link Integer }
     * 
     */
    public void setPageNumber(Integer value) {
    	this.pageNumber = value;
    }
    
    /**
     * Gets the value of the totalPages property.
     * 
     * @return possible object is {@link Integer }
     * 
     */
    public Integer getTotalPages() {
    	return totalPages;
    }
    
    /**
     * Sets the value of the totalPages property.
     * 
     * @param value
     *            allowed object is {@link Integer }
     * 
     */
    public void setTotalPages(Integer value) {
    	this.totalPages = value;
    }
    
    /**
     * Gets the value of the totalItems property.
     * 
     * @return possible object is {@link Integer }
     * 
     */
    public Integer getTotalItems() {
    	return totalItems;
    }
    
    /**
     * Sets the value of the totalItems property.
     * 
     * @param value
     *            allowed object is {@link Integer }
     * 
     */
    public void setTotalItems(Integer value) {
    	this.totalItems = value;
    }
    
}
