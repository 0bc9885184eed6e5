package com.lanritec.schemas.cws.v2_0.dataservices.cms.subscriptions;

import java.math.BigDecimal;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Item Object
 * 
 * <p>Java class for Item complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="Item">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="SKU" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="ItemName" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="ItemDescription" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="Price" type="{http://www.w3.org/2001/XMLSchema}decimal"/>
 *         &lt;element name="Amount" type="{http://www.w3.org/2001/XMLSchema}decimal" minOccurs="0"/>
 *         &lt;element name="Quantity" type="{http://www.w3.org/2001/XMLSchema}int"/>
 *         &lt;element name="ItemTax" type="{http://www.w3.org/2001/XMLSchema}decimal" minOccurs="0"/>
 *         &lt;element name="UnitOfMeasure" type="{http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/Subscriptions}TypeUnitOfMeasure" minOccurs="0"/>
 *         &lt;element name="CommodityCode" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="DiscountAmount" type="{http://www.w3.org/2001/XMLSchema}decimal" minOccurs="0"/>
 *         &lt;element name="DiscountIncluded" type="{http://www.w3.org/2001/XMLSchema}boolean"/>
 *         &lt;element name="TaxIncluded" type="{http://www.w3.org/2001/XMLSchema}boolean"/>
 *         &lt;element name="UPC" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="ItemizedTaxes" type="{http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/Subscriptions}ArrayOfItemizedTax" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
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
    "upc",
    "itemizedTaxes"
})
public class Item {

    // The SKU and UPC accessors use the upper-case names getSKU, setSKU, getUPC and setUPC. Field
    // access means JAXB never calls them, but bean-based tools will see the property names as
    // written.
    @XmlElement(name = "SKU", namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/Subscriptions", nillable = true)
    protected String sku;
    @XmlElement(name = "ItemName", namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/Subscriptions", nillable = true)
    protected String itemName;
    @XmlElement(name = "ItemDescription", namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/Subscriptions", nillable = true)
    protected String itemDescription;
    // Price is required by the schema, but a null BigDecimal is simply omitted on marshal.
    @XmlElement(name = "Price", namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/Subscriptions")
    protected BigDecimal price;
    // Amount is stored independently of price and quantity; no total is computed or checked in
    // this class. For example, price 2.50 with quantity 4 does not set amount to 10.00.
    @XmlElement(name = "Amount", namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/Subscriptions")
    protected BigDecimal amount;
    // Quantity is required by the schema but nullable here, and a null is omitted rather than sent
    // as zero.
    @XmlElement(name = "Quantity", namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/Subscriptions")
    protected Integer quantity;
    @XmlElement(name = "ItemTax", namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/Subscriptions")
    protected BigDecimal itemTax;
    @XmlElement(name = "UnitOfMeasure", namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/Subscriptions")
    protected TypeUnitOfMeasure unitOfMeasure;
    // No length or format check is made, so the three-letter rule in the getter doc is not
    // enforced here.
    @XmlElement(name = "CommodityCode", namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/Subscriptions", nillable = true)
    protected String commodityCode;
    @XmlElement(name = "DiscountAmount", namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/Subscriptions")
    protected BigDecimal discountAmount;
    // Both flags are required booleans in the schema but wrapper Booleans here. They can be null,
    // which is neither true nor false.
    @XmlElement(name = "DiscountIncluded", namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/Subscriptions")
    protected Boolean discountIncluded;
    @XmlElement(name = "TaxIncluded", namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/Subscriptions")
    protected Boolean taxIncluded;
    @XmlElement(name = "UPC", namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/Subscriptions", nillable = true)
    protected String upc;
    // Null marshals as xsi:nil; callers must null-check before reading the tax list.
    @XmlElement(name = "ItemizedTaxes", namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/Subscriptions", nillable = true)
    protected ArrayOfItemizedTax itemizedTaxes;

    /**
     * Users internal item SKU
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getSKU() {
        return sku;
    }

    /**
     * Sets the value of the sku property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setSKU(String value) {
        this.sku = value;
    }

    /**
     * Item name of lookup or reference value
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getItemName() {
        return itemName;
    }

    /**
     * Sets the value of the itemName property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setItemName(String value) {
        this.itemName = value;
    }

    /**
     * Detailed item description
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getItemDescription() {
        return itemDescription;
    }

    /**
     * Sets the value of the itemDescription property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setItemDescription(String value) {
        this.itemDescription = value;
    }

    /**
     * Price per item
     * 
     * @return
     *     possible object is
     *     {@link BigDecimal }
     *     
     */
    public BigDecimal getPrice() {
        return price;
    }

    /**
     * Sets the value of the price property.
     * 
     * @param value
     *     allowed object is
     *     {@link BigDecimal }
     *     
     */
    public void setPrice(BigDecimal value) {
        this.price = value;
    }

    /**
     * Total amount returned to customer
     * 
     * @return
     *     possible object is
     *     {@link BigDecimal }
     *     
     */
    public BigDecimal getAmount() {
        return amount;
    }

    /**
     * Sets the value of the amount property.
     * 
     * @param value
     *     allowed object is
     *     {@link BigDecimal }
     *     
     */
    public void setAmount(BigDecimal value) {
        this.amount = value;
    }

    /**
     * Quantity identifying amount of ordered items
     * 
     * @return
     *     possible object is
     *     {@link Integer }
     *     
     */
    public Integer getQuantity() {
        return quantity;
    }

    /**
     * Sets the value of the quantity property.
     * 
     * @param value
     *     allowed object is
     *     {@link Integer }
     *     
     */
    public void setQuantity(Integer value) {
        this.quantity = value;
    }

    /**
     * Tax amount associated to a item
     * 
     * @return
     *     possible object is
     *     {@link BigDecimal }
     *     
     */
    public BigDecimal getItemTax() {
        return itemTax;
    }

    /**
     * Sets the value of the itemTax property.
     * 
     * @param value
     *     allowed object is
     *     {@link BigDecimal }
     *     
     */
    public void setItemTax(BigDecimal value) {
        this.itemTax = value;
    }

    /**
     * Identifies the unit of measure associated to each item
     * 
     * @return
     *     possible object is
     *     {@link TypeUnitOfMeasure }
     *     
     */
    public TypeUnitOfMeasure getUnitOfMeasure() {
        return unitOfMeasure;
    }

    /**
     * Sets the value of the unitOfMeasure property.
     * 
     * @param value
     *     allowed object is
     *     {@link TypeUnitOfMeasure }
     *     
     */
    public void setUnitOfMeasure(TypeUnitOfMeasure value) {
        this.unitOfMeasure = value;
    }

    /**
     * Three Letter alphanumeric commodity code
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getCommodityCode() {
        return commodityCode;
    }

    /**
     * Sets the value of the commodityCode property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setCommodityCode(String value) {
        this.commodityCode = value;
    }

    /**
     * Flate discount amount in dollars associated to the item
     * 
     * @return
     *     possible object is
     *     {@link BigDecimal }
     *     
     */
    public BigDecimal getDiscountAmount() {
        return discountAmount;
    }

    /**
     * Sets the value of the discountAmount property.
     * 
     * @param value
     *     allowed object is
     *     {@link BigDecimal }
     *     
     */
    public void setDiscountAmount(BigDecimal value) {
        this.discountAmount = value;
    }

    /**
     * Identifies if discount is included in line item
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
     *     
     */
    public Boolean isDiscountIncluded() {
        // This returns Boolean, not boolean, so unboxing it in a condition throws
        // NullPointerException when the flag was absent.
        return discountIncluded;
    }

    /**
     * Sets the value of the discountIncluded property.
     * 
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *     
     */
    public void setDiscountIncluded(Boolean value) {
        this.discountIncluded = value;
    }

    /**
     * Identifies if tax is included in line item
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
     *     
     */
    public Boolean isTaxIncluded() {
        // Unboxing throws NullPointerException when this flag is null, as with isDiscountIncluded.
        return taxIncluded;
    }

    /**
     * Sets the value of the taxIncluded property.
     * 
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *     
     */
    public void setTaxIncluded(Boolean value) {
        this.taxIncluded = value;
    }

    /**
     * Universal Product Code assigned to the item
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getUPC() {
        return upc;
    }

    /**
     * Sets the value of the upc property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setUPC(String value) {
        this.upc = value;
    }

    /**
     * List of itemized taxes
     * 
     * @return
     *     possible object is
     *     {@link ArrayOfItemizedTax }
     *     
     */
    public ArrayOfItemizedTax getItemizedTaxes() {
        return itemizedTaxes;
    }

    /**
     * Sets the value of the itemizedTaxes property.
     * 
     * @param value
     *     allowed object is
     *     {@link ArrayOfItemizedTax }
     *     
     */
    public void setItemizedTaxes(ArrayOfItemizedTax value) {
        this.itemizedTaxes = value;
    }

}
