package com.lanritec.schemas.cws.v2_0.dataservices.cms.promotions;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for ArrayOfDistributionListDetail complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="ArrayOfDistributionListDetail">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="DistributionListDetail" type="{http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/Promotions}DistributionListDetail" maxOccurs="unbounded" minOccurs="0" nillable="true"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ArrayOfDistributionListDetail", namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/Promotions", propOrder = {
    "distributionListDetail"
})
public class ArrayOfDistributionListDetail {

    // One DistributionListDetail element per entry, in the Promotions namespace. Null entries are
    // allowed and appear as nil elements because the element is nillable, so the list is never
    // assumed to be free of nulls.
    @XmlElement(name = "DistributionListDetail", namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/Promotions", nillable = true)
    protected List<DistributionListDetail> distributionListDetail;

    /**
     * Gets the value of the distributionListDetail property.
     * 
     * <p>
     * This accessor method returns a reference to the live list, not a snapshot. Therefore any modification you make to the returned list will be present inside the JAXB object. This is why there is not a <CODE>set</CODE> method for the distributionListDetail property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * 
     * <pre>
     * getDistributionListDetail().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list {@link DistributionListDetail }
     * 
     * 
     */
    public List<DistributionListDetail> getDistributionListDetail() {
        // With no DistributionListDetail elements the field is still null. This creates and keeps
        // an empty list, so every call returns the same mutable list.
        if (distributionListDetail == null) {
            distributionListDetail = new ArrayList<DistributionListDetail>();
        }
        return this.distributionListDetail;
    }

}
