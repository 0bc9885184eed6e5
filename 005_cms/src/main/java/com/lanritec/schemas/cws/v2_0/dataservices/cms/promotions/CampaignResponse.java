package com.lanritec.schemas.cws.v2_0.dataservices.cms.promotions;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for CampaignResponse complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="CampaignResponse">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="Campaigns" type="{http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/Promotions}ArrayOfCampaignDetail" minOccurs="0"/>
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
@XmlType(name = "CampaignResponse", namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/Promotions", propOrder = {
    "campaigns",
    "pageNumber",
    "totalPages"
})
public class CampaignResponse {

    // The campaign list is wrapped in ArrayOfCampaignDetail and is nillable, so a missing list and
    // a nil list can both read back as null. Check for null before calling getCampaignDetail.
    @XmlElement(name = "Campaigns", namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/Promotions", nillable = true)
    protected ArrayOfCampaignDetail campaigns;
    // The schema requires an int here, but the boxed Integer can be null. In that case the
    // required element is not written at all.
    @XmlElement(name = "PageNumber", namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/Promotions")
    protected Integer pageNumber;
    // The same rule as PageNumber applies. The value is read as an Integer and may be null if the
    // element is absent from a response.
    @XmlElement(name = "TotalPages", namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/Promotions")
    protected Integer totalPages;

    /**
     * Gets the value of the campaigns property.
     * 
     * @return possible object is {@link ArrayOfCampaignDetail }
     * 
     */
    public ArrayOfCampaignDetail getCampaigns() {
        return campaigns;
    }

    /**
     * Sets the value of the campaigns property.
     * 
     * @param value
     *            allowed object is {@link ArrayOfCampaignDetail }
     * 
     */
    public void setCampaigns(ArrayOfCampaignDetail value) {
        this.campaigns = value;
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
