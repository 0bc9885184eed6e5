package com.lanritec.schemas.cws.v2_0.dataservices.cms.promotions;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for ArrayOfRewardsProgramDetail complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="ArrayOfRewardsProgramDetail">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="RewardsProgramDetail" type="{http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/Promotions}RewardsProgramDetail" maxOccurs="unbounded" minOccurs="0" nillable="true"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ArrayOfRewardsProgramDetail", namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/Promotions", propOrder = {
    "rewardsProgramDetail"
})
public class ArrayOfRewardsProgramDetail {

    // One RewardsProgramDetail element per entry, in the Promotions namespace. Because the element
    // is nillable, null entries survive a round trip as nil elements.
    @XmlElement(name = "RewardsProgramDetail", namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/Promotions", nillable = true)
    protected List<RewardsProgramDetail> rewardsProgramDetail;

    /**
     * Gets the value of the rewardsProgramDetail property.
     * 
     * <p>
     * This accessor method returns a reference to the live list, not a snapshot. Therefore any modification you make to the returned list will be present inside the JAXB object. This is why there is not a <CODE>set</CODE> method for the rewardsProgramDetail property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * 
     * <pre>
     * getRewardsProgramDetail().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list {@link RewardsProgramDetail }
     * 
     * 
     */
    public List<RewardsProgramDetail> getRewardsProgramDetail() {
        // The field is null until first use or until a RewardsProgramDetail element is read. This
        // creates and keeps an empty list so callers can add to it directly.
        if (rewardsProgramDetail == null) {
            rewardsProgramDetail = new ArrayList<RewardsProgramDetail>();
        }
        return this.rewardsProgramDetail;
    }

}
