/*
 * Holds one page of results: a list of promotion details, merchant and customer lists from the
 * customermanagement package, the page number and the total page count. JAXB fills the fields
 * directly on unmarshal, and each getter hands back the stored object, so absent elements show up
 * as null.
 */
package com.lanritec.schemas.cws.v2_0.dataservices.cms.promotions;

import com.lanritec.schemas.cws.v2_0.dataservices.cms.customermanagement.ArrayOfCustomerSummary;
import com.lanritec.schemas.cws.v2_0.dataservices.cms.customermanagement.ArrayOfMerchantDetail;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for PromotionResponse complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "PromotionResponse", namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/Promotions", propOrder = {
    "promotions",
    "merchants",
    "pageNumber",
    "totalPages",
    "customers"
})
public class PromotionResponse {

    // A null list is written as an xsi:nil element. An empty wrapper and a nil one are distinct in
    // the XML.
    @XmlElement(name = "Promotions", namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/Promotions", nillable = true)
    protected ArrayOfPromotionDetail promotions;
    @XmlElement(name = "Merchants", namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/Promotions", nillable = true)
    protected ArrayOfMerchantDetail merchants;
    // Boxed Integers let paging values be missing. pageNumber and totalPages are not nillable, so
    // nulls are omitted when marshalled.
    @XmlElement(name = "PageNumber", namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/Promotions")
    protected Integer pageNumber;
    @XmlElement(name = "TotalPages", namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/Promotions")
    protected Integer totalPages;
    @XmlElement(name = "Customers", namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/Promotions", nillable = true)
    protected ArrayOfCustomerSummary customers;

    
    public ArrayOfPromotionDetail getPromotions() {
        return promotions;
    }

    
    public void setPromotions(ArrayOfPromotionDetail value) {
        this.promotions = value;
    }

    
    public ArrayOfMerchantDetail getMerchants() {
        return merchants;
    }

    
    public void setMerchants(ArrayOfMerchantDetail value) {
        this.merchants = value;
    }

    
    // May return null when the page number was absent, so unbox it only after a null check.
    public Integer getPageNumber() {
        return pageNumber;
    }

    
    public void setPageNumber(Integer value) {
        this.pageNumber = value;
    }

    
    // The same null rule applies as for getPageNumber. Nothing here checks that the page number
    // falls within the total.
    public Integer getTotalPages() {
        return totalPages;
    }

    
    public void setTotalPages(Integer value) {
        this.totalPages = value;
    }

    
    public ArrayOfCustomerSummary getCustomers() {
        return customers;
    }

    
    public void setCustomers(ArrayOfCustomerSummary value) {
        this.customers = value;
    }

}
