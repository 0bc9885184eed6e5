/*
 * Top-level reply element carrying a single string result. The element is named explicitly, so the
 * field can be renamed along with its propOrder entry without changing the XML.
 */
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
    "publishPromotionResult"
})
@XmlRootElement(name = "PublishPromotionResponse", namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/Promotions")
public class PublishPromotionResponse {

    // Nillable, so a nil PublishPromotionResult element reads back as null, the same as a missing
    // one.
    @XmlElement(name = "PublishPromotionResult", namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/Promotions", nillable = true)
    protected String publishPromotionResult;

    
    public String getPublishPromotionResult() {
        return publishPromotionResult;
    }

    
    public void setPublishPromotionResult(String value) {
        this.publishPromotionResult = value;
    }

}
