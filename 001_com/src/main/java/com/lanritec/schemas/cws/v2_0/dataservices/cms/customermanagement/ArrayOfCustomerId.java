package com.lanritec.schemas.cws.v2_0.dataservices.cms.customermanagement;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for ArrayOfCustomerId complex type.
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ArrayOfCustomerId", namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/CustomerManagement", propOrder = {
    "customerId"
})
public class ArrayOfCustomerId {

    // Each list entry is written as one repeated CustomerId element. Because the element is
    // nillable, a null entry becomes an element marked xsi:nil instead of being dropped, so list
    // positions survive a round trip.
    @XmlElement(name = "CustomerId", namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/CustomerManagement", nillable = true)
    protected List<CustomerId> customerId;

    /**
     * Gets the value of the customerId property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the customerId property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getCustomerId().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link CustomerId }
     * 
     * 
     * @return
     *     The value of the customerId property.
     */
    public List<CustomerId> getCustomerId() {
        // A missing list becomes an empty one, so callers never see null. As a result, an absent
        // element and an empty element both read back as an empty list.
        if (customerId == null) {
            customerId = new ArrayList<CustomerId>();
        }
        // The live field is returned, not a copy. Adding to or clearing this list changes what
        // gets marshalled.
        return this.customerId;
    }

}
