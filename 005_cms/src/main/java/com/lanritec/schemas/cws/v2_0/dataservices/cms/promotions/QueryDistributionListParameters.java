package com.lanritec.schemas.cws.v2_0.dataservices.cms.promotions;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Filter for a distribution list query. It has one element, with an explicit upper camel case
 * name.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "QueryDistributionListParameters", namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/Promotions", propOrder = {"distributionListName"})
public class QueryDistributionListParameters {

    // Null is written as a nil DistributionListName element.
    @XmlElement(name = "DistributionListName", namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/Promotions", nillable = true)
    protected String distributionListName;

    /**
     * Gets the value of the distributionListName property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getDistributionListName() {
        return distributionListName;
    }

    /**
     * Sets the value of the distributionListName property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setDistributionListName(String value) {
        this.distributionListName = value;
    }

}
