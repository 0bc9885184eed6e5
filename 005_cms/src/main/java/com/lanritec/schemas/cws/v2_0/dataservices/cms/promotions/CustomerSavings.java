package com.lanritec.schemas.cws.v2_0.dataservices.cms.promotions;

import java.math.BigDecimal;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for CustomerSavings complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="CustomerSavings">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="CustomerReferenceId" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="MerchantName" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="DiscountedAmount" type="{http://www.w3.org/2001/XMLSchema}decimal"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CustomerSavings", namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/Promotions", propOrder = {
    "customerReferenceId",
    "merchantName",
    "discountedAmount"
})
public class CustomerSavings {

    // Null string values are written as nil elements, so they still appear in the XML.
    @XmlElement(name = "CustomerReferenceId", namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/Promotions", nillable = true)
    protected String customerReferenceId;
    @XmlElement(name = "MerchantName", namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/Promotions", nillable = true)
    protected String merchantName;
    // The schema requires a decimal here, and it is not nillable. BigDecimal keeps the exact
    // value, for example 12.50, with no rounding. A null leaves the element out.
    @XmlElement(name = "DiscountedAmount", namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/Promotions")
    protected BigDecimal discountedAmount;

    /**
     * Gets the value of the customerReferenceId property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getCustomerReferenceId() {
        return customerReferenceId;
    }

    /**
     * Sets the value of the customerReferenceId property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setCustomerReferenceId(String value) {
        this.customerReferenceId = value;
    }

    /**
     * Gets the value of the merchantName property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getMerchantName() {
        return merchantName;
    }

    /**
     * Sets the value of the merchantName property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setMerchantName(String value) {
        this.merchantName = value;
    }

    /**
     * Gets the value of the discountedAmount property.
     * 
     * @return possible object is {@link BigDecimal }
     * 
     */
    public BigDecimal getDiscountedAmount() {
        return discountedAmount;
    }

    /**
     * Sets the value of the discountedAmount property.
     * 
     * @param value
     *            allowed object is {@link BigDecimal }
     * 
     */
    public void setDiscountedAmount(BigDecimal value) {
        this.discountedAmount = value;
    }

}
