package com.lanritec.schemas.cws.v2_0.dataservices.cms.promotions;

import java.util.Calendar;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

import org.w3._2001.xmlschema.Adapter1;

/**
 * <p>
 * Java class for CampaignDetail complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="CampaignDetail">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="CampaignName" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="CampaignReferenceId" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="ServiceKey" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="DateCreated" type="{http://www.w3.org/2001/XMLSchema}dateTime" minOccurs="0"/>
 *         &lt;element name="DateSent" type="{http://www.w3.org/2001/XMLSchema}dateTime" minOccurs="0"/>
 *         &lt;element name="MerchantProfileId" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CampaignDetail", namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/Promotions", propOrder = {
    "campaignName",
    "campaignReferenceId",
    "serviceKey",
    "dateCreated",
    "dateSent",
    "merchantProfileId"
})
public class CampaignDetail {

    // The string fields here are nillable, so a null value is written as an xsi:nil element rather
    // than being left out. The element names must match the schema's capitalised names exactly.
    @XmlElement(name = "CampaignName", namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/Promotions", nillable = true)
    protected String campaignName;
    @XmlElement(name = "CampaignReferenceId", namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/Promotions", nillable = true)
    protected String campaignReferenceId;
    @XmlElement(name = "ServiceKey", namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/Promotions", nillable = true)
    protected String serviceKey;
    // The Calendar value is converted through Adapter1 to and from its xsd:dateTime string, which
    // is why the element type is declared as String. This field is not nillable, so a null value
    // leaves the element out entirely.
    @XmlElement(name = "DateCreated", namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/Promotions", type = String.class)
    @XmlJavaTypeAdapter(Adapter1.class)
    @XmlSchemaType(name = "dateTime")
    protected Calendar dateCreated;
    // This works like DateCreated: the value is converted by Adapter1, and a null leaves the
    // element out instead of writing it as nil.
    @XmlElement(name = "DateSent", namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/Promotions", type = String.class)
    @XmlJavaTypeAdapter(Adapter1.class)
    @XmlSchemaType(name = "dateTime")
    protected Calendar dateSent;
    // This is the last element in propOrder. Field order in the XML follows propOrder, not the
    // order in which the fields are declared.
    @XmlElement(name = "MerchantProfileId", namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/Promotions", nillable = true)
    protected String merchantProfileId;

    /**
     * Gets the value of the campaignName property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getCampaignName() {
        return campaignName;
    }

    /**
     * Sets the value of the campaignName property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setCampaignName(String value) {
        this.campaignName = value;
    }

    /**
     * Gets the value of the campaignReferenceId property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getCampaignReferenceId() {
        return campaignReferenceId;
    }

    /**
     * Sets the value of the campaignReferenceId property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setCampaignReferenceId(String value) {
        this.campaignReferenceId = value;
    }

    /**
     * Gets the value of the serviceKey property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getServiceKey() {
        return serviceKey;
    }

    /**
     * Sets the value of the serviceKey property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setServiceKey(String value) {
        this.serviceKey = value;
    }

    /**
     * Gets the value of the dateCreated property.
     * 
     * @return possible object is {@link Calendar }
     * 
     */
    public Calendar getDateCreated() {
        return dateCreated;
    }

    /**
     * Sets the value of the dateCreated property.
     * 
     * @param value
     *            allowed object is {@link Calendar }
     * 
     */
    public void setDateCreated(Calendar value) {
        this.dateCreated = value;
    }

    /**
     * Gets the value of the dateSent property.
     * 
     * @return possible object is {@link Calendar }
     * 
     */
    public Calendar getDateSent() {
        return dateSent;
    }

    /**
     * Sets the value of the dateSent property.
     * 
     * @param value
     *            allowed object is {@link Calendar }
     * 
     */
    public void setDateSent(Calendar value) {
        this.dateSent = value;
    }

    /**
     * Gets the value of the merchantProfileId property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getMerchantProfileId() {
        return merchantProfileId;
    }

    /**
     * Sets the value of the merchantProfileId property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setMerchantProfileId(String value) {
        this.merchantProfileId = value;
    }

}
