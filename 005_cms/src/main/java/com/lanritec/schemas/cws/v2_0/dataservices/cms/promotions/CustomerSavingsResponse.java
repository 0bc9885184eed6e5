package com.lanritec.schemas.cws.v2_0.dataservices.cms.promotions;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for CustomerSavingsResponse complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="CustomerSavingsResponse">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="CustomerSavings" type="{http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/Promotions}ArrayOfCustomerSavings" minOccurs="0"/>
 *         &lt;element name="PageNumber" type="{http://www.w3.org/2001/XMLSchema}int"/>
 *         &lt;element name="TotalPages" type="{http://www.w3.org/2001/XMLSchema}int"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CustomerSavingsResponse", namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/Promotions", propOrder = {
    "customerSavings",
    "pageNumber",
    "totalPages"
})
public class CustomerSavingsResponse {

    // The savings list is wrapped in ArrayOfCustomerSavings and may be null, so check before
    // calling getCustomerSavings on it.
    @XmlElement(name = "CustomerSavings", namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/Promotions", nillable = true)
    protected ArrayOfCustomerSavings customerSavings;
    // This is a required int in the schema, held as an Integer that can be null. A null value
    // leaves the element out.
    @XmlElement(name = "PageNumber", namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/Promotions")
    protected Integer pageNumber;
    // The same rule as PageNumber applies; a null value means the TotalPages element is left out.
    @XmlElement(name = "TotalPages", namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/Promotions")
    protected Integer totalPages;

    /**
     * Gets the value of the customerSavings property.
     * 
     * @return possible object is {@link ArrayOfCustomerSavings }
     * 
     */
    public ArrayOfCustomerSavings getCustomerSavings() {
        return customerSavings;
    }

    /**
     * Sets the value of the customerSavings property.
     * 
     * @param value
     *            allowed object is {@link ArrayOfCustomerSavings }
     * 
     */
    public void setCustomerSavings(ArrayOfCustomerSavings value) {
        this.customerSavings = value;
    }

    /**
     * Gets the value of the pageNumber property.
     * 
     */
    public Integer getPageNumber() {
        return pageNumber;
    }

    /**
     * Sets the value of the pageNumber property.
     * 
     */
    public void setPageNumber(Integer value) {
        this.pageNumber = value;
    }

    /**
     * Gets the value of the totalPages property.
     * 
     */
    public Integer getTotalPages() {
        return totalPages;
    }

    /**
     * Sets the value of the totalPages property.
     * 
     */
    public void setTotalPages(Integer value) {
        this.totalPages = value;
    }

}
