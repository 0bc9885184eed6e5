package com.lanritec.schemas.cws.v2_0.dataservices.cms.promotions;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for RewardsProgramResponse complex type.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.
 *
 * <pre>
 * &lt;complexType name="RewardsProgramResponse">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="RewardsPrograms" type="{http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/Promotions}ArrayOfRewardsProgramDetail" minOccurs="0"/>
 *         &lt;element name="PageNumber" type="{http://www.w3.org/2001/XMLSchema}int" minOccurs="0"/>
 *         &lt;element name="TotalPages" type="{http://www.w3.org/2001/XMLSchema}int" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "RewardsProgramResponse", namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/Promotions", propOrder = {"rewardsPrograms",
        "pageNumber", "totalPages"})
public class RewardsProgramResponse {

    // The list wrapper is nillable, so a response with no programs may carry a nil element.
    // Callers should check for null before reading entries.
    @XmlElement(name = "RewardsPrograms", namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/Promotions", nillable = true)
    protected ArrayOfRewardsProgramDetail rewardsPrograms;
    // This is a boxed Integer, so null means the page number was absent. No range check is made
    // against totalPages.
    @XmlElement(name = "PageNumber", namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/Promotions")
    protected Integer pageNumber;
    // This is left out of the XML when null, because it is not nillable.
    @XmlElement(name = "TotalPages", namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/Promotions")
    protected Integer totalPages;

    /**
     * Gets the value of the rewardsPrograms property.
     *
     * @return
     *     possible object is
     *     {@link ArrayOfRewardsProgramDetail }
     *
     */
    public ArrayOfRewardsProgramDetail getRewardsPrograms() {
        return rewardsPrograms;
    }

    /**
     * Sets the value of the rewardsPrograms property.
     *
     * @param value
     *     allowed object is
     *     {@link ArrayOfRewardsProgramDetail }
     *
     */
    public void setRewardsPrograms(ArrayOfRewardsProgramDetail value) {
        this.rewardsPrograms = value;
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
