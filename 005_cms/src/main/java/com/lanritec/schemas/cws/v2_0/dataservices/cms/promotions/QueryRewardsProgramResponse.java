package com.lanritec.schemas.cws.v2_0.dataservices.cms.promotions;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Response wrapper holding the single QueryRewardsProgramResult element.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {"queryRewardsProgramResult"})
@XmlRootElement(name = "QueryRewardsProgramResponse", namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/Promotions")
public class QueryRewardsProgramResponse {

    // A nil result unmarshals as null, so callers must check it.
    @XmlElement(name = "QueryRewardsProgramResult", namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/Promotions", nillable = true)
    protected RewardsProgramResponse queryRewardsProgramResult;

    /**
     * Gets the value of the queryRewardsProgramResult property.
     * 
     * @return
     *     possible object is
     *     {@link RewardsProgramResponse }
     *     
     */
    public RewardsProgramResponse getQueryRewardsProgramResult() {
        return queryRewardsProgramResult;
    }

    /**
     * Sets the value of the queryRewardsProgramResult property.
     * 
     * @param value
     *     allowed object is
     *     {@link RewardsProgramResponse }
     *     
     */
    public void setQueryRewardsProgramResult(RewardsProgramResponse value) {
        this.queryRewardsProgramResult = value;
    }

}
