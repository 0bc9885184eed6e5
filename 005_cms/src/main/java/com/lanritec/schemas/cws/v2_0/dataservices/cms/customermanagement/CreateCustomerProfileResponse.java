package com.lanritec.schemas.cws.v2_0.dataservices.cms.customermanagement;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for anonymous complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "createCustomerProfileResult"
})
@XmlRootElement(name = "CreateCustomerProfileResponse", namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/CustomerManagement")
public class CreateCustomerProfileResponse {

    // The element name is set explicitly as CreateCustomerProfileResult. It is nillable, so a nil
    // element unmarshals to null.
    @XmlElement(name = "CreateCustomerProfileResult", namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/CustomerManagement", nillable = true)
    protected String createCustomerProfileResult;

    /**
     * The profile id of the newly created customer profile.
     *         
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getCreateCustomerProfileResult() {
        // May be null when the service returned a nil or missing result.
        return createCustomerProfileResult;
    }

    /**
     * Sets the value of the createCustomerProfileResult property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setCreateCustomerProfileResult(String value) {
        this.createCustomerProfileResult = value;
    }

}
