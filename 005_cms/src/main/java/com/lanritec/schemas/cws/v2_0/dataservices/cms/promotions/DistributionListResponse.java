package com.lanritec.schemas.cws.v2_0.dataservices.cms.promotions;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * The propOrder entry must spell the field as "distribuionLists", the same as the field
 * declaration. Correcting only one of the two breaks the JAXB binding.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DistributionListResponse", namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/Promotions", propOrder = {
    "distribuionLists",
    "pageNumber",
    "totalPages"
})
public class DistributionListResponse {

    // The element name "DistribuionLists" is part of the wire contract, so it is kept exactly as
    // spelled. Changing it would stop matching incoming data.
    @XmlElement(name = "DistribuionLists", namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/Promotions", nillable = true)
    protected ArrayOfDistributionListDetail distribuionLists;
    // Integer, not int, so a missing element stays null instead of becoming 0. The same holds for
    // totalPages. These two are not nillable, so a null value is omitted when written.
    @XmlElement(name = "PageNumber", namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/Promotions")
    protected Integer pageNumber;
    @XmlElement(name = "TotalPages", namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/Promotions")
    protected Integer totalPages;

    /**
     * Gets the value of the distribuionLists property.
     * 
     * @return
     *     possible object is
     *     {@link ArrayOfDistributionListDetail }
     *     
     */
    public ArrayOfDistributionListDetail getDistribuionLists() {
        return distribuionLists;
    }

    /**
     * Sets the value of the distribuionLists property.
     * 
     * @param value
     *     allowed object is
     *     {@link ArrayOfDistributionListDetail }
     *     
     */
    public void setDistribuionLists(ArrayOfDistributionListDetail value) {
        this.distribuionLists = value;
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
