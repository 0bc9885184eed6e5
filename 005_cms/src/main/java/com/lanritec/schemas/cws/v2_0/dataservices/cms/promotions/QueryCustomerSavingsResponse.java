package com.lanritec.schemas.cws.v2_0.dataservices.cms.promotions;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Response wrapper. When unmarshalled, it holds the single QueryCustomerSavingsResult element from
 * the reply.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {"queryCustomerSavingsResult"})
@XmlRootElement(name = "QueryCustomerSavingsResponse", namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/Promotions")
public class QueryCustomerSavingsResponse {

    // Nillable, so a nil result in the reply unmarshals as null here. Callers must check it before
    // use.
    @XmlElement(name = "QueryCustomerSavingsResult", namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/Promotions", nillable = true)
    protected CustomerSavingsResponse queryCustomerSavingsResult;

    /**
     * Gets the value of the queryCustomerSavingsResult property.
     * 
     * @return
     *     possible object is
     *     {@link CustomerSavingsResponse }
     *     
     */
    public CustomerSavingsResponse getQueryCustomerSavingsResult() {
        return queryCustomerSavingsResult;
    }

    /**
     * Sets the value of the queryCustomerSavingsResult property.
     * 
     * @param value
     *     allowed object is
     *     {@link CustomerSavingsResponse }
     *     
     */
    public void setQueryCustomerSavingsResult(CustomerSavingsResponse value) {
        this.queryCustomerSavingsResult = value;
    }

}
