/*
 * Holds one promotion as a JAXB-bound value object whose fields map straight to elements of the
 * Promotions namespace, in the order fixed by propOrder. JAXB reads and writes the fields
 * directly, so the getters and setters serve only Java callers and do no checking or copying.
 * Nested values are a PromotionItem for the item and an ArrayOfstring for memberships, and the
 * expiration date passes through Adapter1 as text. PromotionDetail and PublishPromotion both embed
 * a Promotion, so a change to its elements reaches both.
 */
package com.lanritec.schemas.cws.v2_0.dataservices.cms.promotions;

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
 * Field access means JAXB binds the fields, not the accessors. Each propOrder entry must name a
 * field exactly, and renaming a field without updating this list makes JAXBContext creation fail.
 * The list also fixes the order in which elements are written.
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
    "customerReferenceId",
    "distributionListName",
    "item",
    "expirationDate",
    "isValidWithOtherPromotions",
    "isOneTimeOffer",
    "isTemplate",
    "birthdayPromotionType"
})
public class Promotion {

    // Nillable string element: a null value is written as an empty element marked xsi:nil rather
    // than left out, and such an element reads back as null.
    @XmlElement(name = "Description", namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/Promotions", nillable = true)
    protected String description;
    @XmlElement(name = "PromotionCode", namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/Promotions", nillable = true)
    protected String promotionCode;
    // Not nillable, so a null target type is simply omitted from the output.
    @XmlElement(name = "TargetType", namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/Promotions")
    protected TypeTargetType targetType;
    @XmlElement(name = "DiscountType", namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/Promotions")
    protected TypeDiscountType discountType;
    // BigDecimal keeps the decimal value exactly as written in the XML, with no rounding through
    // binary floating point. A null value leaves the element out.
    @XmlElement(name = "Discount", namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/Promotions")
    protected BigDecimal discount;
    // A boxed Boolean lets the flag be absent: null means the element was missing or is not to be
    // sent, which is distinct from false.
    @XmlElement(name = "NewCustomerOnly", namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/Promotions")
    protected Boolean newCustomerOnly;
    @XmlElement(name = "Memberships", namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/Promotions", nillable = true)
    protected ArrayOfstring memberships;
    @XmlElement(name = "CustomerReferenceId", namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/Promotions", nillable = true)
    protected String customerReferenceId;
    @XmlElement(name = "DistributionListName", namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/Promotions", nillable = true)
    protected String distributionListName;
    @XmlElement(name = "Item", namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/Promotions", nillable = true)
    protected PromotionItem item;
    // The element is carried as text. Adapter1 converts between this Calendar and a String on both
    // marshal and unmarshal, while the schema type stays dateTime.
    @XmlElement(name = "ExpirationDate", namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/Promotions", type = String.class)
    @XmlJavaTypeAdapter(Adapter1 .class)
    @XmlSchemaType(name = "dateTime")
    protected Calendar expirationDate;
    @XmlElement(name = "IsValidWithOtherPromotions", namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/Promotions")
    protected Boolean isValidWithOtherPromotions;
    @XmlElement(name = "IsOneTimeOffer", namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/Promotions")
    protected Boolean isOneTimeOffer;
    @XmlElement(name = "IsTemplate", namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/Promotions")
    protected Boolean isTemplate;
    @XmlElement(name = "BirthdayPromotionType", namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/Promotions")
    protected TypeBirthdayPromotionType birthdayPromotionType;

    
    public String getDescription() {
        return description;
    }

    
    public void setDescription(String value) {
        this.description = value;
    }

    
    public String getPromotionCode() {
        return promotionCode;
    }

    
    public void setPromotionCode(String value) {
        this.promotionCode = value;
    }

    
    public TypeTargetType getTargetType() {
        return targetType;
    }

    
    public void setTargetType(TypeTargetType value) {
        this.targetType = value;
    }

    
    public TypeDiscountType getDiscountType() {
        return discountType;
    }

    
    public void setDiscountType(TypeDiscountType value) {
        this.discountType = value;
    }

    
    public BigDecimal getDiscount() {
        return discount;
    }

    
    public void setDiscount(BigDecimal value) {
        this.discount = value;
    }

    
    // Returns the boxed value, which is null when the element was absent. Assigning it to a
    // primitive boolean then throws NullPointerException.
    public Boolean isNewCustomerOnly() {
        return newCustomerOnly;
    }

    
    public void setNewCustomerOnly(Boolean value) {
        this.newCustomerOnly = value;
    }

    
    // Returns the same ArrayOfstring instance held here, so changes made through the result change
    // this promotion.
    public ArrayOfstring getMemberships() {
        return memberships;
    }

    
    public void setMemberships(ArrayOfstring value) {
        this.memberships = value;
    }

    
    public String getCustomerReferenceId() {
        return customerReferenceId;
    }

    
    public void setCustomerReferenceId(String value) {
        this.customerReferenceId = value;
    }

    
    public String getDistributionListName() {
        return distributionListName;
    }

    
    public void setDistributionListName(String value) {
        this.distributionListName = value;
    }

    
    public PromotionItem getItem() {
        return item;
    }

    
    public void setItem(PromotionItem value) {
        this.item = value;
    }

    
    // The returned Calendar is the stored object, and Calendar is mutable, so changing it changes
    // this promotion's expiration date.
    public Calendar getExpirationDate() {
        return expirationDate;
    }

    
    public void setExpirationDate(Calendar value) {
        this.expirationDate = value;
    }

    
    public Boolean isIsValidWithOtherPromotions() {
        return isValidWithOtherPromotions;
    }

    
    public void setIsValidWithOtherPromotions(Boolean value) {
        this.isValidWithOtherPromotions = value;
    }

    
    public Boolean isIsOneTimeOffer() {
        return isOneTimeOffer;
    }

    
    public void setIsOneTimeOffer(Boolean value) {
        this.isOneTimeOffer = value;
    }

    
    public Boolean isIsTemplate() {
        return isTemplate;
    }

    
    public void setIsTemplate(Boolean value) {
        this.isTemplate = value;
    }

    
    public TypeBirthdayPromotionType getBirthdayPromotionType() {
        return birthdayPromotionType;
    }

    
    public void setBirthdayPromotionType(TypeBirthdayPromotionType value) {
        this.birthdayPromotionType = value;
    }

}
