package com.lanritec.schemas.cws.v2_0.dataservices.cms.promotions;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for ArrayOfPromotionDetail complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="ArrayOfPromotionDetail">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="PromotionDetail" type="{http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/Promotions}PromotionDetail" maxOccurs="unbounded" minOccurs="0" nillable="true"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ArrayOfPromotionDetail", namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/Promotions", propOrder = {
    "promotionDetail"
})
public class ArrayOfPromotionDetail {

    // One PromotionDetail element per entry. As the element is nillable, null items are written as
    // xsi:nil rather than skipped, and may come back as nulls after reading.
    @XmlElement(name = "PromotionDetail", namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/Promotions", nillable = true)
    protected List<PromotionDetail> promotionDetail;

    /**
     * Gets the value of the promotionDetail property.
     * 
     * <p>
     * This accessor method returns a reference to the live list, not a snapshot. Therefore any modification you make to the returned list will be present inside the JAXB object. This is why there is not a <CODE>set</CODE> method for the promotionDetail property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * 
     * <pre>
     * getPromotionDetail().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list {@link PromotionDetail }
     * 
     * 
     */
    public List<PromotionDetail> getPromotionDetail() {
        // Creating the list lazily lets an object with no PromotionDetail elements still return an
        // empty list instead of null. The list is stored, so changes to it persist.
        if (promotionDetail == null) {
            promotionDetail = new ArrayList<PromotionDetail>();
        }
        return this.promotionDetail;
    }

}
