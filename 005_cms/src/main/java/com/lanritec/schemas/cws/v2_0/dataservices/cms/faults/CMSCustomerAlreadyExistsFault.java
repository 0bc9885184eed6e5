package com.lanritec.schemas.cws.v2_0.dataservices.cms.faults;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for CMSCustomerAlreadyExistsFault complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="CMSCustomerAlreadyExistsFault">
 *   &lt;complexContent>
 *     &lt;extension base="{http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/Faults}CMSBaseFault">
 *       &lt;sequence>
 *         &lt;element name="CustomerReferenceId" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0" form="qualified"/>
 *       &lt;/sequence>
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CMSCustomerAlreadyExistsFault", namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/Faults", propOrder = {"customerReferenceId"})
public class CMSCustomerAlreadyExistsFault
    extends CMSBaseFault
{

    // Nillable, so a null reference id is still sent as an xsi:nil element; it is written after
    // the four inherited base elements because the base sequence comes first.
    @XmlElement(name = "CustomerReferenceId", namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/Faults", nillable = true)
    protected String customerReferenceId;

    /**
     * Gets the value of the customerReferenceId property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getCustomerReferenceId() {
        // Null when the element was absent or nil; the reply does not tell these two cases apart.
        return customerReferenceId;
    }

    /**
     * Sets the value of the customerReferenceId property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setCustomerReferenceId(String value) {
        this.customerReferenceId = value;
    }

}
