package com.lanritec.schemas.cws.v2_0.dataservices.cms.customermanagement;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for ArrayOfTransactionSummary complex type.
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ArrayOfTransactionSummary", namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/CustomerManagement", propOrder = {
    "transactionSummary"
})
public class ArrayOfTransactionSummary {

    // Each list entry is written as one repeated TransactionSummary element. Because the element
    // is nillable, a null entry is kept as an xsi:nil element instead of being skipped, so entry
    // positions match between Java and XML.
    @XmlElement(name = "TransactionSummary", namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/CustomerManagement", nillable = true)
    protected List<TransactionSummary> transactionSummary;

    /**
     * Gets the value of the transactionSummary property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the transactionSummary property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getTransactionSummary().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link TransactionSummary }
     * 
     * 
     * @return
     *     The value of the transactionSummary property.
     */
    public List<TransactionSummary> getTransactionSummary() {
        // The list is created lazily here, so callers get an empty list rather than null. An
        // element that was absent and one that held no entries therefore look the same.
        if (transactionSummary == null) {
            transactionSummary = new ArrayList<TransactionSummary>();
        }
        // This is the field itself, not a snapshot. Changes made through it are what the
        // marshaller writes out.
        return this.transactionSummary;
    }

}
