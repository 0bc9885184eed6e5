package com.lanritec.schemas.cws.v2_0.dataservices.cms.promotions;

import com.lanritec.schemas.cws.v2_0.dataservices.cms.customermanagement.CustomerId;
import com.microsoft.schemas._2003._10.serialization.arrays.ArrayOfstring;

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
 * <p>Java class for Promotion complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Promotion", namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/Promotions", propOrder = {
    "description",
    "promotionCode",
    "targetType",
    "discountType",
    "discount",
    "newCustomerOnly",
    "memberships",
    "customerId",
    "distributionListName",
    "item",
    "expirationDate",
    "isValidWithOtherPromotions",
    "isOneTimeOffer",
    "isTemplate",
    "birthdayPromotionType"
})
public class Promotion {

    // Elements are written in the propOrder sequence, not in field order, so a new field must also
    // be added to propOrder or JAXB rejects the class when the context is built. Description is
    // nillable, so a null value is sent as an explicit xsi:nil element rather than left out.
    @XmlElement(name = "Description", namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/Promotions", nillable = true)
    protected String description;
    // A null code is written as an xsi:nil element because the element is nillable.
    @XmlElement(name = "PromotionCode", namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/Promotions", nillable = true)
    protected String promotionCode;
    // Not nillable, so a null target type leaves the element out of the output entirely instead of
    // sending it as nil.
    @XmlElement(name = "TargetType", namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/Promotions")
    protected TypeTargetType targetType;
    @XmlElement(name = "DiscountType", namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/Promotions")
    protected TypeDiscountType discountType;
    // BigDecimal keeps the exact decimal text, so a value such as 10.25 is sent without binary
    // rounding. Null leaves the element out.
    @XmlElement(name = "Discount", namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/Promotions")
    protected BigDecimal discount;
    // A Boolean wrapper rather than a primitive lets null mean the element is absent, which is
    // distinct from false. The same applies to the other Boolean flags here.
    @XmlElement(name = "NewCustomerOnly", namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/Promotions")
    protected Boolean newCustomerOnly;
    // Memberships is a wrapper around a string list. Null gives a nil element, while an empty
    // wrapper gives an element with no children.
    @XmlElement(name = "Memberships", namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/Promotions", nillable = true)
    protected ArrayOfstring memberships;
    @XmlElement(name = "CustomerId", namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/Promotions", nillable = true)
    protected CustomerId customerId;
    @XmlElement(name = "DistributionListName", namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/Promotions", nillable = true)
    protected String distributionListName;
    @XmlElement(name = "Item", namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/Promotions", nillable = true)
    protected PromotionItem item;
    // The adapter converts between Calendar and the dateTime text, so the element travels as a
    // String. Null leaves the element out, since it is not nillable.
    @XmlElement(name = "ExpirationDate", namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/Promotions", type = String.class)
    @XmlJavaTypeAdapter(Adapter1.class)
    @XmlSchemaType(name = "dateTime")
    protected Calendar expirationDate;
    // The getter for this field is named isIsValidWithOtherPromotions because the element name
    // already starts with "Is".
    @XmlElement(name = "IsValidWithOtherPromotions", namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/Promotions")
    protected Boolean isValidWithOtherPromotions;
    @XmlElement(name = "IsOneTimeOffer", namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/Promotions")
    protected Boolean isOneTimeOffer;
    @XmlElement(name = "IsTemplate", namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/Promotions")
    protected Boolean isTemplate;
    // Not nillable, so a null birthday type is left out rather than sent as nil.
    @XmlElement(name = "BirthdayPromotionType", namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/Promotions")
    protected TypeBirthdayPromotionType birthdayPromotionType;

    /**
     * Gets the value of the description property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getDescription() {
        return description;
    }

    /**
     * Sets the value of the description property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setDescription(String value) {
        this.description = value;
    }

    /**
     * Gets the value of the promotionCode property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getPromotionCode() {
        return promotionCode;
    }

    /**
     * Sets the value of the promotionCode property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setPromotionCode(String value) {
        this.promotionCode = value;
    }

    /**
     * Gets the value of the targetType property.
     * 
     * @return
     *     possible object is
     *     {@link TypeTargetType }
     *     
     */
    public TypeTargetType getTargetType() {
        return targetType;
    }

    /**
     * Sets the value of the targetType property.
     * 
     * @param value
     *     allowed object is
     *     {@link TypeTargetType }
     *     
     */
    public void setTargetType(TypeTargetType value) {
        this.targetType = value;
    }

    /**
     * Gets the value of the discountType property.
     * 
     * @return
     *     possible object is
     *     {@link TypeDiscountType }
     *     
     */
    public TypeDiscountType getDiscountType() {
        return discountType;
    }

    /**
     * Sets the value of the discountType property.
     * 
     * @param value
     *     allowed object is
     *     {@link TypeDiscountType }
     *     
     */
    public void setDiscountType(TypeDiscountType value) {
        this.discountType = value;
    }

    /**
     * Gets the value of the discount property.
     * 
     * @return
     *     possible object is
     *     {@link BigDecimal }
     *     
     */
    public BigDecimal getDiscount() {
        return discount;
    }

    /**
     * Sets the value of the discount property.
     * 
     * @param value
     *     allowed object is
     *     {@link BigDecimal }
     *     
     */
    public void setDiscount(BigDecimal value) {
        this.discount = value;
    }

    /**
     * Gets the value of the newCustomerOnly property.
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
     *     
     */
    public Boolean isNewCustomerOnly() {
        return newCustomerOnly;
    }

    /**
     * Sets the value of the newCustomerOnly property.
     * 
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *     
     */
    public void setNewCustomerOnly(Boolean value) {
        this.newCustomerOnly = value;
    }

    /**
     * Gets the value of the memberships property.
     * 
     * @return
     *     possible object is
     *     {@link ArrayOfstring }
     *     
     */
    public ArrayOfstring getMemberships() {
        return memberships;
    }

    /**
     * Sets the value of the memberships property.
     * 
     * @param value
     *     allowed object is
     *     {@link ArrayOfstring }
     *     
     */
    public void setMemberships(ArrayOfstring value) {
        this.memberships = value;
    }

    /**
     * Gets the value of the customerId property.
     * 
     * @return
     *     possible object is
     *     {@link CustomerId }
     *     
     */
    public CustomerId getCustomerId() {
        return customerId;
    }

    /**
     * Sets the value of the customerId property.
     * 
     * @param value
     *     allowed object is
     *     {@link CustomerId }
     *     
     */
    public void setCustomerId(CustomerId value) {
        this.customerId = value;
    }

    /**
     * Gets the value of the distributionListName property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getDistributionListName() {
        return distributionListName;
    }

    /**
     * Sets the value of the distributionListName property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setDistributionListName(String value) {
        this.distributionListName = value;
    }

    /**
     * Gets the value of the item property.
     * 
     * @return
     *     possible object is
     *     {@link PromotionItem }
     *     
     */
    public PromotionItem getItem() {
        return item;
    }

    /**
     * Sets the value of the item property.
     * 
     * @param value
     *     allowed object is
     *     {@link PromotionItem }
     *     
     */
    public void setItem(PromotionItem value) {
        this.item = value;
    }

    /**
     * Gets the value of the expirationDate property.
     * 
     * @return
     *     possible object is
     *     {@link Calendar }
     *     
     */
    public Calendar getExpirationDate() {
        // This returns the stored Calendar itself, so changing the result changes this promotion's
        // expiration date.
        return expirationDate;
    }

    /**
     * Sets the value of the expirationDate property.
     * 
     * @param value
     *     allowed object is
     *     {@link Calendar }
     *     
     */
    public void setExpirationDate(Calendar value) {
        // The Calendar is stored by reference, not copied, so later changes to the caller's object
        // show up here.
        this.expirationDate = value;
    }

    /**
     * Gets the value of the isValidWithOtherPromotions property.
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
     *     
     */
    public Boolean isIsValidWithOtherPromotions() {
        // The doubled "Is" comes from the element name. Renaming the getter would break callers
        // that use the current name.
        return isValidWithOtherPromotions;
    }

    /**
     * Sets the value of the isValidWithOtherPromotions property.
     * 
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *     
     */
    public void setIsValidWithOtherPromotions(Boolean value) {
        this.isValidWithOtherPromotions = value;
    }

    /**
     * Gets the value of the isOneTimeOffer property.
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
     *     
     */
    public Boolean isIsOneTimeOffer() {
        return isOneTimeOffer;
    }

    /**
     * Sets the value of the isOneTimeOffer property.
     * 
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *     
     */
    public void setIsOneTimeOffer(Boolean value) {
        this.isOneTimeOffer = value;
    }

    /**
     * Gets the value of the isTemplate property.
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
     *     
     */
    public Boolean isIsTemplate() {
        return isTemplate;
    }

    /**
     * Sets the value of the isTemplate property.
     * 
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *     
     */
    public void setIsTemplate(Boolean value) {
        this.isTemplate = value;
    }

    /**
     * Gets the value of the birthdayPromotionType property.
     * 
     * @return
     *     possible object is
     *     {@link TypeBirthdayPromotionType }
     *     
     */
    public TypeBirthdayPromotionType getBirthdayPromotionType() {
        return birthdayPromotionType;
    }

    /**
     * Sets the value of the birthdayPromotionType property.
     * 
     * @param value
     *     allowed object is
     *     {@link TypeBirthdayPromotionType }
     *     
     */
    public void setBirthdayPromotionType(TypeBirthdayPromotionType value) {
        this.birthdayPromotionType = value;
    }

}
