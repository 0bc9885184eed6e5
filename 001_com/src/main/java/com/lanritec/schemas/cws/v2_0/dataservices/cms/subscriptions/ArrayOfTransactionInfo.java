package com.lanritec.schemas.cws.v2_0.dataservices.cms.subscriptions;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Wrapper type for a sequence of TransactionInfo elements; each list entry becomes one repeated
 * TransactionInfo child.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ArrayOfTransactionInfo", namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/Subscriptions", propOrder = {
        "transactionInfo"
})
public class ArrayOfTransactionInfo {

    // Nillable entries mean a null in the list is written as a nil element rather than skipped.
    @XmlElement(name = "TransactionInfo", namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/Subscriptions", nillable = true)
    protected List<TransactionInfo> transactionInfo;

    /**
     * Gets the value of the transactionInfo property.
     * 
     * <p>
     * This accessor method returns a reference to the live list, not a snapshot. Therefore any modification you make to the returned list will be present inside the JAXB object. This is why there is not a
     * <CODE>set</CODE> method for the transactionInfo property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * 
     * <pre>
     * getTransactionInfo().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list {@link TransactionInfo }
     * 
     * 
     */
    public List<TransactionInfo> getTransactionInfo() {
        // The list is created on first access, so callers never receive null and can add to the
        // result directly. An absent element and an empty sequence both read back as an empty
        // list.
        if (transactionInfo == null) {
            transactionInfo = new ArrayList<TransactionInfo>();
        }
        return this.transactionInfo;
    }

}
