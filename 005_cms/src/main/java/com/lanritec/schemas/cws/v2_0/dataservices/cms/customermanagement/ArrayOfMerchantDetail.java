package com.lanritec.schemas.cws.v2_0.dataservices.cms.customermanagement;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * 
 *         An array of MerchantDetail. This list provides the merchant details of a customer that has been returned as a result of the query.
 *     
 * 
 * <p>Java class for ArrayOfMerchantDetail complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ArrayOfMerchantDetail", namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/CustomerManagement", propOrder = {
    "merchantDetail"
})
public class ArrayOfMerchantDetail {

    // Each entry marshals as a repeated MerchantDetail element. Null entries can appear as nil
    // elements.
    @XmlElement(name = "MerchantDetail", namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/CustomerManagement", nillable = true)
    protected List<MerchantDetail> merchantDetail;

    /**
     * Gets the value of the merchantDetail property.
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the merchantDetail property.
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getMerchantDetail().add(newItem);
     * </pre>
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link MerchantDetail }
     * 
     * @return
     *     The value of the merchantDetail property.
     */
    public List<MerchantDetail> getMerchantDetail() {
        // Created lazily, so callers get an empty list instead of null when no MerchantDetail
        // elements were present.
        if (merchantDetail == null) {
            merchantDetail = new ArrayList<MerchantDetail>();
        }
        // The list returned is live, so caller changes are reflected in the marshalled XML.
        return this.merchantDetail;
    }

}
