package com.lanritec.schemas.cws.v2_0.dataservices.cms.promotions;

import com.microsoft.schemas._2003._10.serialization.arrays.ArrayOfstring;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Unlike the request class, every element name here is given explicitly in PascalCase. A Java
 * field can therefore be renamed without touching the XML, as long as propOrder is updated to
 * match.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DistributionList", namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/Promotions", propOrder = {
    "distributionListName",
    "customerReferenceIds"
})
public class DistributionList {

    @XmlElement(name = "DistributionListName", namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/Promotions", nillable = true)
    protected String distributionListName;
    // This wrapper type holds the reference strings. A nil element and an empty wrapper both reach
    // Java, but as null and as an empty object respectively, so callers must handle both.
    @XmlElement(name = "CustomerReferenceIds", namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/Promotions", nillable = true)
    protected ArrayOfstring customerReferenceIds;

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

    /**
     * Gets the value of the customerReferenceIds property.
     * 
     * @return
     *     possible object is
     *     {@link ArrayOfstring }
     *     
     */
    public ArrayOfstring getCustomerReferenceIds() {
        return customerReferenceIds;
    }

    /**
     * Sets the value of the customerReferenceIds property.
     * 
     * @param value
     *     allowed object is
     *     {@link ArrayOfstring }
     *     
     */
    public void setCustomerReferenceIds(ArrayOfstring value) {
        this.customerReferenceIds = value;
    }

}
