package com.lanritec.schemas.cws.v2_0.dataservices.cms.subscriptions;

import java.math.BigDecimal;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Line item of an order. The thirteen elements are written in the propOrder sequence, and the
 * field names differ from the element names (sku to SKU, upc to UPC).
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Item", namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/Subscriptions", propOrder = {
        "sku",
        "itemName",
        "itemDescription",
        "price",
        "amount",
        "quantity",
        "itemTax",
        "unitOfMeasure",
        "commodityCode",
        "discountAmount",
        "discountIncluded",
        "taxIncluded",
        "upc"
})
public class Item {

    @XmlElement(name = "SKU", namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/Subscriptions", nillable = true)
    protected String sku;
    @XmlElement(name = "ItemName", namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/Subscriptions", nillable = true)
    protected String itemName;
    @XmlElement(name = "ItemDescription", namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/Subscriptions", nillable = true)
    protected String itemDescription;
    // Amounts use BigDecimal, so decimal values such as 19.99 keep their exact scale through
    // binding instead of picking up binary rounding. The relationship between price, quantity and
    // amount is not checked here.
    @XmlElement(name = "Price", namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/Subscriptions")
    protected BigDecimal price;
    @XmlElement(name = "Amount", namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/Subscriptions")
    protected BigDecimal amount;
    // Boxed types here and in the flags below let absent elements read as null rather than 0 or
    // false.
    @XmlElement(name = "Quantity", namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/Subscriptions")
    protected Integer quantity;
    @XmlElement(name = "ItemTax", namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/Subscriptions")
    protected BigDecimal itemTax;
    // Not nillable, so a null unit is omitted from the output.
    @XmlElement(name = "UnitOfMeasure", namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/Subscriptions")
    protected TypeUnitOfMeasure unitOfMeasure;
    @XmlElement(name = "CommodityCode", namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/Subscriptions", nillable = true)
    protected String commodityCode;
    @XmlElement(name = "DiscountAmount", namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/Subscriptions")
    protected BigDecimal discountAmount;
    // Boxed Boolean getters use the is prefix. A null value means the element was absent, so
    // callers must check for null before unboxing.
    @XmlElement(name = "DiscountIncluded", namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/Subscriptions")
    protected Boolean discountIncluded;
    @XmlElement(name = "TaxIncluded", namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/Subscriptions")
    protected Boolean taxIncluded;
    @XmlElement(name = "UPC", namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/Subscriptions", nillable = true)
    protected String upc;

    /**
     * Gets the value of the sku property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getSKU() {
        // Accessor names keep the capitalised SKU and UPC forms even though the fields are lower
        // case.
        return sku;
    }

    /**
     * Sets the value of the sku property.
     * 
     * @param value allowed object is {@link String }
     * 
     */
    public void setSKU(String value) {
        this.sku = value;
    }

    /**
     * Gets the value of the itemName property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getItemName() {
        return itemName;
    }

    /**
     * Sets the value of the itemName property.
     * 
     * @param value allowed object is {@link String }
     * 
     */
    public void setItemName(String value) {
        this.itemName = value;
    }

    /**
     * Gets the value of the itemDescription property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getItemDescription() {
        return itemDescription;
    }

    /**
     * Sets the value of the itemDescription property.
     * 
     * @param value allowed object is {@link String }
     * 
     */
    public void setItemDescription(String value) {
        this.itemDescription = value;
    }

    /**
     * Gets the value of the price property.
     * 
     * @return possible object is {@link BigDecimal }
     * 
     */
    public BigDecimal getPrice() {
        return price;
    }

    /**
     * Sets the value of the price property.
     * 
     * @param value allowed object is {@link BigDecimal }
     * 
     */
    public void setPrice(BigDecimal value) {
        this.price = value;
    }

    /**
     * Gets the value of the amount property.
     * 
     * @return possible object is {@link BigDecimal }
     * 
     */
    public BigDecimal getAmount() {
        return amount;
    }

    /**
     * Sets the value of the amount property.
     * 
     * @param value allowed object is {@link BigDecimal }
     * 
     */
    public void setAmount(BigDecimal value) {
        this.amount = value;
    }

    /**
     * Gets the value of the quantity property.
     * 
     * @return possible object is {@link Integer }
     * 
     */
    public Integer getQuantity() {
        return quantity;
    }

    /**
     * Sets the value of the quantity property.
     * 
     * @param value allowed object is {@link Integer }
     * 
     */
    public void setQuantity(Integer value) {
        this.quantity = value;
    }

    /**
     * Gets the value of the itemTax property.
     * 
     * @return possible object is {@link BigDecimal }
     * 
     */
    public BigDecimal getItemTax() {
        return itemTax;
    }

    /**
     * Sets the value of the itemTax property.
     * 
     * @param value allowed object is {@link BigDecimal }
     * 
     */
    public void setItemTax(BigDecimal value) {
        this.itemTax = value;
    }

    /**
     * Gets the value of the unitOfMeasure property.
     * 
     * @return possible object is {@link TypeUnitOfMeasure }
     * 
     */
    public TypeUnitOfMeasure getUnitOfMeasure() {
        return unitOfMeasure;
    }

    /**
     * Sets the value of the unitOfMeasure property.
     * 
     * @param value allowed object is {@link TypeUnitOfMeasure }
     * 
     */
    public void setUnitOfMeasure(TypeUnitOfMeasure value) {
        this.unitOfMeasure = value;
    }

    /**
     * Gets the value of the commodityCode property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getCommodityCode() {
        return commodityCode;
    }

    /**
     * Sets the value of the commodityCode property.
     * 
     * @param value allowed object is {@link String }
     * 
     */
    public void setCommodityCode(String value) {
        this.commodityCode = value;
    }

    /**
     * Gets the value of the discountAmount property.
     * 
     * @return possible object is {@link BigDecimal }
     * 
     */
    public BigDecimal getDiscountAmount() {
        return discountAmount;
    }

    /**
     * Sets the value of the discountAmount property.
     * 
     * @param value allowed object is {@link BigDecimal }
     * 
     */
    public void setDiscountAmount(BigDecimal value) {
        this.discountAmount = value;
    }

    /**
     * Gets the value of the discountIncluded property.
     * 
     * @return possible object is {@link Boolean }
     * 
     */
    public Boolean isDiscountIncluded() {
        return discountIncluded;
    }

    /**
     * Sets the value of the discountIncluded property.
     * 
     * @param value allowed object is {@link Boolean }
     * 
     */
    public void setDiscountIncluded(Boolean value) {
        this.discountIncluded = value;
    }

    /**
     * Gets the value of the taxIncluded property.
     * 
     * @return possible object is {@link Boolean }
     * 
     */
    public Boolean isTaxIncluded() {
        return taxIncluded;
    }

    /**
     * Sets the value of the taxIncluded property.
     * 
     * @param value allowed object is {@link Boolean }
     * 
     */
    public void setTaxIncluded(Boolean value) {
        this.taxIncluded = value;
    }

    /**
     * Gets the value of the upc property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getUPC() {
        return upc;
    }

    /**
     * Sets the value of the upc property.
     * 
     * @param value allowed object is {@link String }
     * 
     */
    public void setUPC(String value) {
        this.upc = value;
    }

}
