/*
 * Carries the request to submit a campaign: its name, content, merchant profile and a list of
 * promotion codes. JAXB binds the fields and writes them in propOrder sequence under the Rest
 * namespace. All four fields are nillable, so any field left null is still sent, as an xsi:nil
 * element.
 */
package com.lanritec.schemas.cws.v2_0.dataservices.cms.rest;

import com.microsoft.schemas._2003._10.serialization.arrays.ArrayOfstring;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * With field access, the setters below are not used during unmarshalling. The propOrder list must
 * name existing fields.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "SubmitCampaign", namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/Rest", propOrder = {
        "campaignName",
        "content",
        "merchantProfileId",
        "promotionCodes"
})
public class SubmitCampaign {

    @XmlElement(name = "CampaignName", namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/Rest", nillable = true)
    protected String campaignName;
    @XmlElement(name = "Content", namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/Rest", nillable = true)
    protected String content;
    @XmlElement(name = "MerchantProfileId", namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/Rest", nillable = true)
    protected String merchantProfileId;
    // The codes are held in an ArrayOfstring wrapper type rather than a Java list, so callers
    // build that object before setting it here.
    @XmlElement(name = "PromotionCodes", namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/Rest", nillable = true)
    protected ArrayOfstring promotionCodes;


    public String getCampaignName() {
        return campaignName;
    }


    public void setCampaignName(String value) {
        this.campaignName = value;
    }


    public String getContent() {
        return content;
    }


    public void setContent(String value) {
        this.content = value;
    }


    public String getMerchantProfileId() {
        return merchantProfileId;
    }


    public void setMerchantProfileId(String value) {
        this.merchantProfileId = value;
    }


    public ArrayOfstring getPromotionCodes() {
        return promotionCodes;
    }


    // Stores the wrapper passed in; no copy is made.
    public void setPromotionCodes(ArrayOfstring value) {
        this.promotionCodes = value;
    }

}
