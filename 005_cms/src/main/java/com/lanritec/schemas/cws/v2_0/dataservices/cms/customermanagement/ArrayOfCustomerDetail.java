package com.lanritec.schemas.cws.v2_0.dataservices.cms.customermanagement;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for ArrayOfCustomerDetail complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ArrayOfCustomerDetail", namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/CustomerManagement", propOrder = {
    "customerDetail"
})
public class ArrayOfCustomerDetail {

    // Each entry becomes a repeated CustomerDetail element. Null entries are allowed and are
    // written as nil.
    @XmlElement(name = "CustomerDetail", namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/CustomerManagement", nillable = true)
    protected List<CustomerDetail> customerDetail;

    /**
     * Gets the value of the customerDetail property.
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the customerDetail property.
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getCustomerDetail().add(newItem);
     * </pre>
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link CustomerDetail }
     * 
     * @return
     *     The value of the customerDetail property.
     */
    public List<CustomerDetail> getCustomerDetail() {
        // Created lazily, so a response with no CustomerDetail elements gives an empty list rather
        // than null.
        if (customerDetail == null) {
            customerDetail = new ArrayList<CustomerDetail>();
        }
        // Callers share this list, so adding or removing entries changes the object itself.
        return this.customerDetail;
    }

}
