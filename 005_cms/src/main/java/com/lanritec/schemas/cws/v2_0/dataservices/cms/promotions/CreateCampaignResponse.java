package com.lanritec.schemas.cws.v2_0.dataservices.cms.promotions;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class anonymous complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType>
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="CreateCampaignResult" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "createCampaignResult"
})
@XmlRootElement(name = "CreateCampaignResponse", namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/Promotions")
public class CreateCampaignResponse {

    // This is the single result of the create call, read from the CreateCampaignResult element.
    // Since the element is nillable, a nil element arrives here as null.
    @XmlElement(name = "CreateCampaignResult", namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/Promotions", nillable = true)
    protected String createCampaignResult;

    /**
     * Gets the value of the createCampaignResult property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getCreateCampaignResult() {
        return createCampaignResult;
    }

    /**
     * Sets the value of the createCampaignResult property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setCreateCampaignResult(String value) {
        this.createCampaignResult = value;
    }

}
