package com.lanritec.schemas.cws.v2_0.dataservices.cms.promotions;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for ArrayOfCampaignDetail complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="ArrayOfCampaignDetail">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="CampaignDetail" type="{http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/Promotions}CampaignDetail" maxOccurs="unbounded" minOccurs="0" nillable="true"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ArrayOfCampaignDetail", namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/Promotions", propOrder = {
    "campaignDetail"
})
public class ArrayOfCampaignDetail {

    // Each entry maps to one CampaignDetail element in the Promotions namespace. Because the
    // element is nillable, a null entry is written as an element with xsi:nil rather than being
    // dropped, so the list may hold nulls.
    @XmlElement(name = "CampaignDetail", namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/Promotions", nillable = true)
    protected List<CampaignDetail> campaignDetail;

    /**
     * Gets the value of the campaignDetail property.
     * 
     * <p>
     * This accessor method returns a reference to the live list, not a snapshot. Therefore any modification you make to the returned list will be present inside the JAXB object. This is why there is not a <CODE>set</CODE> method for the campaignDetail property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * 
     * <pre>
     * getCampaignDetail().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list {@link CampaignDetail }
     * 
     * 
     */
    public List<CampaignDetail> getCampaignDetail() {
        // The field stays null until first access, for example when no CampaignDetail elements
        // were read. Creating the list here means callers never see null and always get the same
        // live list.
        if (campaignDetail == null) {
            campaignDetail = new ArrayList<CampaignDetail>();
        }
        return this.campaignDetail;
    }

}
