package com.lanritec.schemas.cws.v2_0.dataservices.cms.wallet;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Each CustomerToken appears as a repeated child element in the order the list holds them.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ArrayOfCustomerToken", namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/Wallet", propOrder = {
    "customerToken"
})
public class ArrayOfCustomerToken {

    @XmlElement(name = "CustomerToken", namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/Wallet", nillable = true)
    protected List<CustomerToken> customerToken;

    /**
     * Gets the value of the customerToken property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the customerToken property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getCustomerToken().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link CustomerToken }
     */
    public List<CustomerToken> getCustomerToken() {
        // Lazy creation means getCustomerToken() never returns null; adding to the returned list
        // changes this object directly.
        if (customerToken == null) {
            customerToken = new ArrayList<>();
        }
        return this.customerToken;
    }

}
