package com.lanritec.schemas.cws.v2_0.dataservices.cms.promotions;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Response wrapper holding the single QueryPromotionsResult element.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {"queryPromotionsResult"})
@XmlRootElement(name = "QueryPromotionsResponse", namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/Promotions")
public class QueryPromotionsResponse {

    // A nil result unmarshals as null.
    @XmlElement(name = "QueryPromotionsResult", namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/Promotions", nillable = true)
    protected PromotionResponse queryPromotionsResult;

    /**
     * Gets the value of the queryPromotionsResult property.
     * 
     * @return
     *     possible object is
     *     {@link PromotionResponse }
     *     
     */
    public PromotionResponse getQueryPromotionsResult() {
        return queryPromotionsResult;
    }

    /**
     * Sets the value of the queryPromotionsResult property.
     * 
     * @param value
     *     allowed object is
     *     {@link PromotionResponse }
     *     
     */
    public void setQueryPromotionsResult(PromotionResponse value) {
        this.queryPromotionsResult = value;
    }

}
