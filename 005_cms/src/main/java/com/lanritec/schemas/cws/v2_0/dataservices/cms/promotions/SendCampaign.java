package com.lanritec.schemas.cws.v2_0.dataservices.cms.promotions;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for anonymous complex type.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.
 *
 * <pre>
 * &lt;complexType>
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="SessionToken" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="CampaignId" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="DistributionType" type="{http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/Promotions}TypeDistribution"/>
 *         &lt;element name="TestData" type="{http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/Promotions}CampaignTestData" minOccurs="0"/>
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
@XmlType(name = "", propOrder = {"sessionToken", "campaignId", "distributionType", "testData", "merchantProfileId"})
@XmlRootElement(name = "SendCampaign", namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/Promotions")
public class SendCampaign {

    // Elements are written in propOrder sequence. A null token becomes a nil element.
    @XmlElement(name = "SessionToken", namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/Promotions", nillable = true)
    protected String sessionToken;
    // A null campaign id is written as nil rather than being dropped.
    @XmlElement(name = "CampaignId", namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/Promotions", nillable = true)
    protected String campaignId;
    // The schema requires DistributionType, but a null field is omitted, not nilled, because the
    // element is not nillable.
    @XmlElement(name = "DistributionType", namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/Promotions")
    protected TypeDistribution distributionType;
    // This is optional test data. When null it is written as a nil element.
    @XmlElement(name = "TestData", namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/Promotions", nillable = true)
    protected CampaignTestData testData;
    // The merchant profile id is nillable, so null is written as nil.
    @XmlElement(name = "MerchantProfileId", namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/Promotions", nillable = true)
    protected String merchantProfileId;

    /**
     * Gets the value of the sessionToken property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getSessionToken() {
        return sessionToken;
    }

    /**
     * Sets the value of the sessionToken property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setSessionToken(String value) {
        this.sessionToken = value;
    }

    /**
     * Gets the value of the campaignId property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getCampaignId() {
        return campaignId;
    }

    /**
     * Sets the value of the campaignId property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setCampaignId(String value) {
        this.campaignId = value;
    }

    /**
     * Gets the value of the distributionType property.
     *
     * @return
     *     possible object is
     *     {@link TypeDistribution }
     *
     */
    public TypeDistribution getDistributionType() {
        return distributionType;
    }

    /**
     * Sets the value of the distributionType property.
     *
     * @param value
     *     allowed object is
     *     {@link TypeDistribution }
     *
     */
    public void setDistributionType(TypeDistribution value) {
        this.distributionType = value;
    }

    /**
     * Gets the value of the testData property.
     *
     * @return
     *     possible object is
     *     {@link CampaignTestData }
     *
     */
    public CampaignTestData getTestData() {
        return testData;
    }

    /**
     * Sets the value of the testData property.
     *
     * @param value
     *     allowed object is
     *     {@link CampaignTestData }
     *
     */
    public void setTestData(CampaignTestData value) {
        this.testData = value;
    }

    /**
     * Gets the value of the merchantProfileId property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getMerchantProfileId() {
        return merchantProfileId;
    }

    /**
     * Sets the value of the merchantProfileId property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setMerchantProfileId(String value) {
        this.merchantProfileId = value;
    }

}
