package com.lanritec.schemas.cws.v2_0.dataservices.cms.promotions;

import com.lanritec.schemas.cws.v2_0.dataservices.cms.customermanagement.ArrayOfCustomerId;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for DistributionList complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * &lt;complexType name="DistributionList">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="DistributionListName" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="CustomerIds" type="{http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/CustomerManagement}ArrayOfCustomerId" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DistributionList", namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/Promotions", propOrder = { "distributionListName", "customerIds" })
public class DistributionList {

    // Both fields are nillable, so null can appear on the wire as an element marked nil as well as
    // by absence.
    @XmlElement(name = "DistributionListName", namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/Promotions", nillable = true)
    protected String distributionListName;
    // The element name is in the Promotions namespace, although the type it holds comes from the
    // CustomerManagement package.
    @XmlElement(name = "CustomerIds", namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/Promotions", nillable = true)
    protected ArrayOfCustomerId customerIds;

    /**
     * Gets the value of the distributionListName property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getDistributionListName() {
        return distributionListName;
    }

    /**
     * Sets the value of the distributionListName property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setDistributionListName(String value) {
        this.distributionListName = value;
    }

    /**
     * Gets the value of the customerIds property.
     * 
     * @return possible object is {@link ArrayOfCustomerId }
     * 
     */
    public ArrayOfCustomerId getCustomerIds() {
        // Null means no customer list was sent or it was marked nil; callers must check before
        // iterating.
        return customerIds;
    }

    /**
     * Sets the value of the customerIds property.
     * 
     * @param value
     *            allowed object is {@link ArrayOfCustomerId }
     * 
     */
    public void setCustomerIds(ArrayOfCustomerId value) {
        // The array object is stored as passed, so the caller and this list share it afterwards.
        this.customerIds = value;
    }

}
