/*
 * Describes the single item a Promotion can point to: text fields, a price and a currency code
 * from the customermanagement package. It is bound by JAXB field access in propOrder order. The
 * accessors just read and write the fields, with no checks.
 */
package com.lanritec.schemas.cws.v2_0.dataservices.cms.promotions;

import com.lanritec.schemas.cws.v2_0.dataservices.cms.customermanagement.TypeISOCurrencyCodeA3;

import java.math.BigDecimal;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for PromotionItem complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "PromotionItem", namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/Promotions", propOrder = {
    "description",
    "category",
    "subCategory",
    "smallIconUrl",
    "sku",
    "price",
    "currencyCode"
})
public class PromotionItem {

    @XmlElement(name = "Description", namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/Promotions", nillable = true)
    protected String description;
    @XmlElement(name = "Category", namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/Promotions", nillable = true)
    protected String category;
    @XmlElement(name = "SubCategory", namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/Promotions", nillable = true)
    protected String subCategory;
    @XmlElement(name = "SmallIconUrl", namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/Promotions", nillable = true)
    protected String smallIconUrl;
    // The element is named SKU while the field is sku. propOrder refers to the field name, so the
    // two must stay in step.
    @XmlElement(name = "SKU", namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/Promotions", nillable = true)
    protected String sku;
    // Price and currency code are not nillable, so a null in either is omitted from the output
    // instead of written as xsi:nil. Nothing here ties the two together, so a price can be sent
    // without a currency.
    @XmlElement(name = "Price", namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/Promotions")
    protected BigDecimal price;
    @XmlElement(name = "CurrencyCode", namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/Promotions")
    protected TypeISOCurrencyCodeA3 currencyCode;

    
    public String getDescription() {
        return description;
    }

    
    public void setDescription(String value) {
        this.description = value;
    }

    
    public String getCategory() {
        return category;
    }

    
    public void setCategory(String value) {
        this.category = value;
    }

    
    public String getSubCategory() {
        return subCategory;
    }

    
    public void setSubCategory(String value) {
        this.subCategory = value;
    }

    
    public String getSmallIconUrl() {
        return smallIconUrl;
    }

    
    public void setSmallIconUrl(String value) {
        this.smallIconUrl = value;
    }

    
    // The accessor names use SKU in capitals. Under field access JAXB ignores them, so they can
    // change freely.
    public String getSKU() {
        return sku;
    }

    
    public void setSKU(String value) {
        this.sku = value;
    }

    
    // Returns the stored BigDecimal, which is immutable, so callers cannot alter the item's price
    // through it. Null means no price element.
    public BigDecimal getPrice() {
        return price;
    }

    
    public void setPrice(BigDecimal value) {
        this.price = value;
    }

    
    public TypeISOCurrencyCodeA3 getCurrencyCode() {
        return currencyCode;
    }

    
    public void setCurrencyCode(TypeISOCurrencyCodeA3 value) {
        this.currencyCode = value;
    }

}
