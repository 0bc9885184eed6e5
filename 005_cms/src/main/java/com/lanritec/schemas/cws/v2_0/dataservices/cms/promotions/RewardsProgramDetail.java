package com.lanritec.schemas.cws.v2_0.dataservices.cms.promotions;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for RewardsProgramDetail complex type.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.
 *
 * <pre>
 * &lt;complexType name="RewardsProgramDetail">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="RewardsProgram" type="{http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/Promotions}RewardsProgram" minOccurs="0"/>
 *         &lt;element name="ServiceKey" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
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
@XmlType(name = "RewardsProgramDetail", namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/Promotions", propOrder = {"rewardsProgram",
        "serviceKey", "merchantProfileId"})
public class RewardsProgramDetail {

    // This element is nillable, so a null program is written with xsi:nil instead of being
    // omitted.
    @XmlElement(name = "RewardsProgram", namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/Promotions", nillable = true)
    protected RewardsProgram rewardsProgram;
    // The service key travels as plain text and is written as nil when null.
    @XmlElement(name = "ServiceKey", namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/Promotions", nillable = true)
    protected String serviceKey;
    // The merchant profile id is nillable as well, so null is sent explicitly as nil.
    @XmlElement(name = "MerchantProfileId", namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/Promotions", nillable = true)
    protected String merchantProfileId;

    /**
     * Gets the value of the rewardsProgram property.
     *
     * @return
     *     possible object is
     *     {@link RewardsProgram }
     *
     */
    public RewardsProgram getRewardsProgram() {
        return rewardsProgram;
    }

    /**
     * Sets the value of the rewardsProgram property.
     *
     * @param value
     *     allowed object is
     *     {@link RewardsProgram }
     *
     */
    public void setRewardsProgram(RewardsProgram value) {
        this.rewardsProgram = value;
    }

    /**
     * Gets the value of the serviceKey property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getServiceKey() {
        return serviceKey;
    }

    /**
     * Sets the value of the serviceKey property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setServiceKey(String value) {
        this.serviceKey = value;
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
