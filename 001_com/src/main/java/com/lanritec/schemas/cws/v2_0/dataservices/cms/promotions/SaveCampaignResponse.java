package com.lanritec.schemas.cws.v2_0.dataservices.cms.promotions;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for anonymous complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "saveCampaignResult"
})
@XmlRootElement(name = "SaveCampaignResponse", namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/Promotions")
public class SaveCampaignResponse {

    // The result is nillable, so a nil element unmarshals to null and callers must handle a null
    // result.
    @XmlElement(name = "SaveCampaignResult", namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/Promotions", nillable = true)
    protected String saveCampaignResult;

    /**
     * Gets the value of the saveCampaignResult property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getSaveCampaignResult() {
        // Null is returned both when the element was nil and when it was absent.
        return saveCampaignResult;
    }

    /**
     * Sets the value of the saveCampaignResult property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setSaveCampaignResult(String value) {
        this.saveCampaignResult = value;
    }

}
