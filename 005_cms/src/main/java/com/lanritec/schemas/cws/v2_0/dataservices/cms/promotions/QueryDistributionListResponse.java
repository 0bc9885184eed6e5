package com.lanritec.schemas.cws.v2_0.dataservices.cms.promotions;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Response wrapper holding the single QueryDistributionListResult element.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {"queryDistributionListResult"})
@XmlRootElement(name = "QueryDistributionListResponse", namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/Promotions")
public class QueryDistributionListResponse {

    // A nil result unmarshals as null, so check it before reading.
    @XmlElement(name = "QueryDistributionListResult", namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/Promotions", nillable = true)
    protected DistributionListResponse queryDistributionListResult;

    /**
     * Gets the value of the queryDistributionListResult property.
     * 
     * @return
     *     possible object is
     *     {@link DistributionListResponse }
     *     
     */
    public DistributionListResponse getQueryDistributionListResult() {
        return queryDistributionListResult;
    }

    /**
     * Sets the value of the queryDistributionListResult property.
     * 
     * @param value
     *     allowed object is
     *     {@link DistributionListResponse }
     *     
     */
    public void setQueryDistributionListResult(DistributionListResponse value) {
        this.queryDistributionListResult = value;
    }

}
