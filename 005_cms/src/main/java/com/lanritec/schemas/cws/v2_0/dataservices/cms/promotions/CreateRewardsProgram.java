package com.lanritec.schemas.cws.v2_0.dataservices.cms.promotions;

import com.lanritec.schemas.cws.v2_0.dataservices.cms.customermanagement.TypeScope;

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
 *         &lt;element name="sessionToken" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="rewardsProgram" type="{http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/Promotions}RewardsProgram" minOccurs="0"/>
 *         &lt;element name="promotion" type="{http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/Promotions}Promotion" minOccurs="0"/>
 *         &lt;element name="scope" type="{http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/CustomerManagement}TypeScope"/>
 *         &lt;element name="merchantProfileId" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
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
    "sessionToken",
    "rewardsProgram",
    "promotion",
    "scope",
    "merchantProfileId"
})
@XmlRootElement(name = "CreateRewardsProgram", namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/Promotions")
public class CreateRewardsProgram {

    // Element names are taken from the lowercase field names, because no name attribute is given.
    // Every field except scope is nillable.
    @XmlElement(namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/Promotions", nillable = true)
    protected String sessionToken;
    @XmlElement(namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/Promotions", nillable = true)
    protected RewardsProgram rewardsProgram;
    // The RewardsProgram and Promotion objects are nested as child elements. A null value for
    // either is sent as nil.
    @XmlElement(namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/Promotions", nillable = true)
    protected Promotion promotion;
    // The scope is required by the schema and is not nillable. A null value leaves the element
    // out, so the request would not match the schema.
    @XmlElement(namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/Promotions")
    protected TypeScope scope;
    @XmlElement(namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/Promotions", nillable = true)
    protected String merchantProfileId;

    /**
     * Gets the value of the sessionToken property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getSessionToken() {
        return sessionToken;
    }

    /**
     * Sets the value of the sessionToken property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setSessionToken(String value) {
        this.sessionToken = value;
    }

    /**
     * Gets the value of the rewardsProgram property.
     * 
     * @return possible object is {@link RewardsProgram }
     * 
     */
    public RewardsProgram getRewardsProgram() {
        return rewardsProgram;
    }

    /**
     * Sets the value of the rewardsProgram property.
     * 
     * @param value
     *            allowed object is {@link RewardsProgram }
     * 
     */
    public void setRewardsProgram(RewardsProgram value) {
        this.rewardsProgram = value;
    }

    /**
     * Gets the value of the promotion property.
     * 
     * @return possible object is {@link Promotion }
     * 
     */
    public Promotion getPromotion() {
        return promotion;
    }

    /**
     * Sets the value of the promotion property.
     * 
     * @param value
     *            allowed object is {@link Promotion }
     * 
     */
    public void setPromotion(Promotion value) {
        this.promotion = value;
    }

    /**
     * Gets the value of the scope property.
     * 
     * @return possible object is {@link TypeScope }
     * 
     */
    public TypeScope getScope() {
        return scope;
    }

    /**
     * Sets the value of the scope property.
     * 
     * @param value
     *            allowed object is {@link TypeScope }
     * 
     */
    public void setScope(TypeScope value) {
        this.scope = value;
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
