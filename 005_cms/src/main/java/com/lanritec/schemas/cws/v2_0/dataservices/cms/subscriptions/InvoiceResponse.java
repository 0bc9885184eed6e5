package com.lanritec.schemas.cws.v2_0.dataservices.cms.subscriptions;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Invoice Response Object
 * 
 * <p>Java class for InvoiceResponse complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="InvoiceResponse">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="Invoices" type="{http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/Subscriptions}ArrayOfInvoiceDetail" minOccurs="0"/>
 *         &lt;element name="PageNumber" type="{http://www.w3.org/2001/XMLSchema}int"/>
 *         &lt;element name="TotalPages" type="{http://www.w3.org/2001/XMLSchema}int"/>
 *         &lt;element name="TotalFound" type="{http://www.w3.org/2001/XMLSchema}int" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "InvoiceResponse", namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/Subscriptions", propOrder = {
    "invoices",
    "pageNumber",
    "totalPages",
    "totalFound"
})
public class InvoiceResponse {

    // The Invoices element is nillable, so a null field marshals as an xsi:nil element. On input,
    // either an absent or a nil element leaves this field null.
    @XmlElement(name = "Invoices", namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/Subscriptions", nillable = true)
    protected ArrayOfInvoiceDetail invoices;
    // PageNumber is required by the schema but held as an Integer, so a missing value reads back
    // as null rather than zero.
    @XmlElement(name = "PageNumber", namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/Subscriptions")
    protected Integer pageNumber;
    @XmlElement(name = "TotalPages", namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/Subscriptions")
    protected Integer totalPages;
    // TotalFound is optional, so null means unknown, not zero. A positive count does not imply
    // that the current page holds any invoices.
    @XmlElement(name = "TotalFound", namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/Subscriptions")
    protected Integer totalFound;

    /**
     * Array of Invoices
     * 
     * @return
     *     possible object is
     *     {@link ArrayOfInvoiceDetail }
     *     
     */
    public ArrayOfInvoiceDetail getInvoices() {
        // Null-check this before iterating, because a nil or missing Invoices element yields null
        // here.
        return invoices;
    }

    /**
     * Sets the value of the invoices property.
     * 
     * @param value
     *     allowed object is
     *     {@link ArrayOfInvoiceDetail }
     *     
     */
    public void setInvoices(ArrayOfInvoiceDetail value) {
        this.invoices = value;
    }

    /**
     * Invoice result page number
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
     * Total count of pages containing invoice results
     * 
     * @return
     *     possible object is
     *     {@link Integer }
     *     
     */
    public Integer getTotalPages() {
        // No relation between totalPages and pageNumber is checked in this class, so the page
        // number may exceed the page count.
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
     * Number of invoices meeting the search parameters.
     *                   Does not mean that invoices are present in the current
     *                   page if value is set greater than zero
     * 
     * @return
     *     possible object is
     *     {@link Integer }
     *     
     */
    public Integer getTotalFound() {
        return totalFound;
    }

    /**
     * Sets the value of the totalFound property.
     * 
     * @param value
     *     allowed object is
     *     {@link Integer }
     *     
     */
    public void setTotalFound(Integer value) {
        this.totalFound = value;
    }

}
