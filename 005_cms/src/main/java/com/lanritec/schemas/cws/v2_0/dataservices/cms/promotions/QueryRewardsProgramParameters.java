package com.lanritec.schemas.cws.v2_0.dataservices.cms.promotions;

import com.lanritec.schemas.cws.v2_0.dataservices.DateRange;
import com.microsoft.schemas._2003._10.serialization.arrays.ArrayOfstring;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Filter for the rewards program query. The field creationDate holds a DateRange, not a single
 * date.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "QueryRewardsProgramParameters", namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/Promotions", propOrder = {"creationDate", "rewardProgramNames"})
public class QueryRewardsProgramParameters {

    // A DateRange despite the singular name. Null is written as a nil element.
    @XmlElement(name = "CreationDate", namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/Promotions", nillable = true)
    protected DateRange creationDate;
    // A null list is written as nil, which is different from sending an empty ArrayOfstring.
    @XmlElement(name = "RewardProgramNames", namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/Promotions", nillable = true)
    protected ArrayOfstring rewardProgramNames;

    /**
     * Gets the value of the creationDate property.
     * 
     * @return
     *     possible object is
     *     {@link DateRange }
     *     
     */
    public DateRange getCreationDate() {
        return creationDate;
    }

    /**
     * Sets the value of the creationDate property.
     * 
     * @param value
     *     allowed object is
     *     {@link DateRange }
     *     
     */
    public void setCreationDate(DateRange value) {
        this.creationDate = value;
    }

    /**
     * Gets the value of the rewardProgramNames property.
     * 
     * @return
     *     possible object is
     *     {@link ArrayOfstring }
     *     
     */
    public ArrayOfstring getRewardProgramNames() {
        return rewardProgramNames;
    }

    /**
     * Sets the value of the rewardProgramNames property.
     * 
     * @param value
     *     allowed object is
     *     {@link ArrayOfstring }
     *     
     */
    public void setRewardProgramNames(ArrayOfstring value) {
        this.rewardProgramNames = value;
    }

}
