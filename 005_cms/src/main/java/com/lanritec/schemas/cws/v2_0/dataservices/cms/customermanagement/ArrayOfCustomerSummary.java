package com.lanritec.schemas.cws.v2_0.dataservices.cms.customermanagement;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * 
 *             A list of summary information for the customers that have been returned as a result of the query.
 *         
 * 
 * <p>Java class for ArrayOfCustomerSummary complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ArrayOfCustomerSummary", namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/CustomerManagement", propOrder = {
    "customerSummary"
})
public class ArrayOfCustomerSummary {

    // Each entry marshals as a repeated CustomerSummary element. Because the binding is nillable,
    // a null entry is written as a nil element.
    @XmlElement(name = "CustomerSummary", namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/CustomerManagement", nillable = true)
    protected List<CustomerSummary> customerSummary;

    /**
     * Gets the value of the customerSummary property.
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the customerSummary property.
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getCustomerSummary().add(newItem);
     * </pre>
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link CustomerSummary }
     * 
     * @return
     *     The value of the customerSummary property.
     */
    public List<CustomerSummary> getCustomerSummary() {
        // Lazy creation means this getter never returns null, even when the XML held no
        // CustomerSummary elements.
        if (customerSummary == null) {
            customerSummary = new ArrayList<CustomerSummary>();
        }
        // Returns the live list, not a copy, so caller edits become part of the marshalled output.
        return this.customerSummary;
    }

}
