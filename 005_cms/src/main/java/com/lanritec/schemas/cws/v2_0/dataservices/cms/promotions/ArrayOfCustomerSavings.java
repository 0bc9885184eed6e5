package com.lanritec.schemas.cws.v2_0.dataservices.cms.promotions;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for ArrayOfCustomerSavings complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="ArrayOfCustomerSavings">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="CustomerSavings" type="{http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/Promotions}CustomerSavings" maxOccurs="unbounded" minOccurs="0" nillable="true"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ArrayOfCustomerSavings", namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/Promotions", propOrder = {
    "customerSavings"
})
public class ArrayOfCustomerSavings {

    // One CustomerSavings element per entry. The nillable flag means a null entry is kept as an
    // xsi:nil element, so code reading the list must allow for null items.
    @XmlElement(name = "CustomerSavings", namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/Promotions", nillable = true)
    protected List<CustomerSavings> customerSavings;

    /**
     * Gets the value of the customerSavings property.
     * 
     * <p>
     * This accessor method returns a reference to the live list, not a snapshot. Therefore any modification you make to the returned list will be present inside the JAXB object. This is why there is not a <CODE>set</CODE> method for the customerSavings property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * 
     * <pre>
     * getCustomerSavings().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list {@link CustomerSavings }
     * 
     * 
     */
    public List<CustomerSavings> getCustomerSavings() {
        // Lazy creation covers an instance with no CustomerSavings elements. The empty list is
        // then stored in the field, so later adds are kept and are marshalled.
        if (customerSavings == null) {
            customerSavings = new ArrayList<CustomerSavings>();
        }
        return this.customerSavings;
    }

}
