package com.lanritec.schemas.cws.v2_0.dataservices.cms.promotions;

import java.math.BigDecimal;
import java.util.Calendar;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

import org.w3._2001.xmlschema.Adapter1;

/**
 * <p>Java class for RewardsProgram complex type.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.
 *
 * <pre>
 * &lt;complexType name="RewardsProgram">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="RewardsProgramName" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="MinimumPurchaseAmount" type="{http://www.w3.org/2001/XMLSchema}decimal" minOccurs="0"/>
 *         &lt;element name="StartDate" type="{http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/Promotions}CwsDateTime" minOccurs="0"/>
 *         &lt;element name="EndDate" type="{http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/Promotions}CwsDateTime" minOccurs="0"/>
 *         &lt;element name="RequiredPurchaseCount" type="{http://www.w3.org/2001/XMLSchema}int" minOccurs="0"/>
 *         &lt;element name="MultiplePurchasesBasedOnAmount" type="{http://www.w3.org/2001/XMLSchema}boolean" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "RewardsProgram", namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/Promotions", propOrder = {"rewardsProgramName",
        "minimumPurchaseAmount", "startDate", "endDate", "requiredPurchaseCount", "multiplePurchasesBasedOnAmount"})
public class RewardsProgram {

    // propOrder on the class fixes the element order to match the schema sequence, so fields must
    // be added or renamed there as well. Because this element is nillable, a null name is written
    // as an element marked xsi:nil rather than left out.
    @XmlElement(name = "RewardsProgramName", namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/Promotions", nillable = true)
    protected String rewardsProgramName;
    // This element is not nillable, so a null amount is simply left out of the XML. BigDecimal
    // keeps the decimal scale exactly as sent.
    @XmlElement(name = "MinimumPurchaseAmount", namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/Promotions")
    protected BigDecimal minimumPurchaseAmount;
    // The XML holds this date as a string, and Adapter1 converts it to and from Calendar. A null
    // value is left out of the output.
    @XmlElement(name = "StartDate", namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/Promotions", type = String.class)
    @XmlJavaTypeAdapter(Adapter1.class)
    @XmlSchemaType(name = "dateTime")
    protected Calendar startDate;
    // This date uses the same Adapter1 string conversion as StartDate.
    @XmlElement(name = "EndDate", namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/Promotions", type = String.class)
    @XmlJavaTypeAdapter(Adapter1.class)
    @XmlSchemaType(name = "dateTime")
    protected Calendar endDate;
    // This is a boxed Integer, so null means the element was absent rather than zero.
    @XmlElement(name = "RequiredPurchaseCount", namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/Promotions")
    protected Integer requiredPurchaseCount;
    // This is a boxed Boolean, so null stays distinct from false when the element is absent.
    @XmlElement(name = "MultiplePurchasesBasedOnAmount", namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/Promotions")
    protected Boolean multiplePurchasesBasedOnAmount;

    /**
     * Gets the value of the rewardsProgramName property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getRewardsProgramName() {
        return rewardsProgramName;
    }

    /**
     * Sets the value of the rewardsProgramName property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setRewardsProgramName(String value) {
        this.rewardsProgramName = value;
    }

    /**
     * Gets the value of the minimumPurchaseAmount property.
     *
     * @return
     *     possible object is
     *     {@link BigDecimal }
     *
     */
    public BigDecimal getMinimumPurchaseAmount() {
        return minimumPurchaseAmount;
    }

    /**
     * Sets the value of the minimumPurchaseAmount property.
     *
     * @param value
     *     allowed object is
     *     {@link BigDecimal }
     *
     */
    public void setMinimumPurchaseAmount(BigDecimal value) {
        this.minimumPurchaseAmount = value;
    }

    /**
     * Gets the value of the startDate property.
     *
     * @return
     *     possible object is
     *     {@link Calendar }
     *
     */
    public Calendar getStartDate() {
        return startDate;
    }

    /**
     * Sets the value of the startDate property.
     *
     * @param value
     *     allowed object is
     *     {@link Calendar }
     *
     */
    public void setStartDate(Calendar value) {
        this.startDate = value;
    }

    /**
     * Gets the value of the endDate property.
     *
     * @return
     *     possible object is
     *     {@link Calendar }
     *
     */
    public Calendar getEndDate() {
        return endDate;
    }

    /**
     * Sets the value of the endDate property.
     *
     * @param value
     *     allowed object is
     *     {@link Calendar }
     *
     */
    public void setEndDate(Calendar value) {
        this.endDate = value;
    }

    /**
     * Gets the value of the requiredPurchaseCount property.
     *
     * @return
     *     possible object is
     *     {@link Integer }
     *
     */
    public Integer getRequiredPurchaseCount() {
        return requiredPurchaseCount;
    }

    /**
     * Sets the value of the requiredPurchaseCount property.
     *
     * @param value
     *     allowed object is
     *     {@link Integer }
     *
     */
    public void setRequiredPurchaseCount(Integer value) {
        this.requiredPurchaseCount = value;
    }

    /**
     * Gets the value of the multiplePurchasesBasedOnAmount property.
     *
     * @return
     *     possible object is
     *     {@link Boolean }
     *
     */
    public Boolean isMultiplePurchasesBasedOnAmount() {
        // The getter uses the "is" prefix but returns a Boolean that can be null, so unboxing it
        // without a check can throw.
        return multiplePurchasesBasedOnAmount;
    }

    /**
     * Sets the value of the multiplePurchasesBasedOnAmount property.
     *
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *
     */
    public void setMultiplePurchasesBasedOnAmount(Boolean value) {
        this.multiplePurchasesBasedOnAmount = value;
    }

}
