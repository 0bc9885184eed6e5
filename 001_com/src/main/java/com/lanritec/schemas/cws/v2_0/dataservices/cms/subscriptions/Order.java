package com.lanritec.schemas.cws.v2_0.dataservices.cms.subscriptions;

import com.lanritec.schemas.cws.v2_0.dataservices.cms.customermanagement.CustomerInfo;
import com.lanritec.schemas.cws.v2_0.dataservices.cms.customermanagement.TypeISOCurrencyCodeA3;

import java.math.BigDecimal;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for Order complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Order", namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/Subscriptions", propOrder = {
        "billingData",
        "shippingData",
        "customerCode",
        "currencyCode",
        "description",
        "enable3D",
        "invoiceReferenceId",
        "promotionCode",
        "shipmentId",
        "shipCode",
        "shippingTotal",
        "shipMethod",
        "discountTotal",
        "dutyAmount",
        "subTotal",
        "taxTotal",
        "grandTotal",
        "taxRate",
        "taxExempt",
        "taxExemptNumber",
        "orderItems",
        "itemizedTaxes"
})
public class Order {

    // Each field maps to its own element, in the order fixed by propOrder above. Renaming a field
    // means renaming it in propOrder too, or the JAXB context fails to build. Because of nillable,
    // a null billing block is written as an empty element marked xsi:nil rather than being left
    // out.
    @XmlElement(name = "BillingData", namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/Subscriptions", nillable = true)
    protected CustomerInfo billingData;
    // Shipping data has the same type as billing data. The two blocks are kept as separate
    // references, and setting one never changes the other.
    @XmlElement(name = "ShippingData", namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/Subscriptions", nillable = true)
    protected CustomerInfo shippingData;
    // This element and the other nillable string elements are written as xsi:nil when null. An
    // empty string is written as an empty element, which the receiver can tell apart from nil.
    @XmlElement(name = "CustomerCode", namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/Subscriptions", nillable = true)
    protected String customerCode;
    // Not nillable, so a null currency leaves the element out of the output entirely. Whether the
    // receiver accepts an order without it is up to the schema.
    @XmlElement(name = "CurrencyCode", namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/Subscriptions")
    protected TypeISOCurrencyCodeA3 currencyCode;
    @XmlElement(name = "Description", namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/Subscriptions", nillable = true)
    protected String description;
    // A Boolean wrapper rather than a primitive, so "not set" (null, element left out) stays
    // distinct from false.
    @XmlElement(name = "Enable3D", namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/Subscriptions")
    protected Boolean enable3D;
    // Holds the same kind of identifier that ProcessInvoice and QueryInvoiceParameters send as a
    // separate field.
    @XmlElement(name = "InvoiceReferenceId", namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/Subscriptions", nillable = true)
    protected String invoiceReferenceId;
    @XmlElement(name = "PromotionCode", namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/Subscriptions", nillable = true)
    protected String promotionCode;
    @XmlElement(name = "ShipmentId", namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/Subscriptions", nillable = true)
    protected String shipmentId;
    @XmlElement(name = "ShipCode", namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/Subscriptions", nillable = true)
    protected String shipCode;
    // The money elements are BigDecimal, so no binary rounding occurs. Each value is written with
    // the scale it holds: 5.00 is sent as "5.00", not "5". Null leaves the element out.
    @XmlElement(name = "ShippingTotal", namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/Subscriptions")
    protected BigDecimal shippingTotal;
    @XmlElement(name = "ShipMethod", namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/Subscriptions", nillable = true)
    protected String shipMethod;
    // None of the totals is computed from the others in this class. The grand total is stored
    // exactly as set, even if it does not agree with the subtotal, tax, shipping, duty and
    // discount.
    @XmlElement(name = "DiscountTotal", namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/Subscriptions")
    protected BigDecimal discountTotal;
    @XmlElement(name = "DutyAmount", namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/Subscriptions")
    protected BigDecimal dutyAmount;
    @XmlElement(name = "SubTotal", namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/Subscriptions")
    protected BigDecimal subTotal;
    @XmlElement(name = "TaxTotal", namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/Subscriptions")
    protected BigDecimal taxTotal;
    // Set this value explicitly. For example, a subtotal of 10.00 and tax of 0.80 does not fill in
    // 10.80 by itself.
    @XmlElement(name = "GrandTotal", namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/Subscriptions")
    protected BigDecimal grandTotal;
    // Sent as a plain decimal. The class does not fix whether 8% is written as 8 or 0.08.
    @XmlElement(name = "TaxRate", namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/Subscriptions")
    protected BigDecimal taxRate;
    // Not nillable, so a null value leaves the element out rather than writing nil.
    @XmlElement(name = "TaxExempt", namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/Subscriptions")
    protected IsTaxExempt taxExempt;
    // Nillable and independent of the tax-exempt field above. The class does not enforce any
    // pairing between the two.
    @XmlElement(name = "TaxExemptNumber", namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/Subscriptions", nillable = true)
    protected String taxExemptNumber;
    // The line items come as a wrapper type. Null is written as nil, which differs from a present
    // wrapper holding no items.
    @XmlElement(name = "OrderItems", namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/Subscriptions", nillable = true)
    protected ArrayOfItem orderItems;
    // Same rule as the order items: nil when null, an empty element when the list is empty.
    @XmlElement(name = "ItemizedTaxes", namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/Subscriptions", nillable = true)
    protected ArrayOfItemizedTax itemizedTaxes;

    /**
     * Gets the value of the billingData property.
     * 
     * @return possible object is {@link CustomerInfo }
     * 
     */
    public CustomerInfo getBillingData() {
        return billingData;
    }

    /**
     * Sets the value of the billingData property.
     * 
     * @param value allowed object is {@link CustomerInfo }
     * 
     */
    public void setBillingData(CustomerInfo value) {
        this.billingData = value;
    }

    /**
     * Gets the value of the shippingData property.
     * 
     * @return possible object is {@link CustomerInfo }
     * 
     */
    public CustomerInfo getShippingData() {
        return shippingData;
    }

    /**
     * Sets the value of the shippingData property.
     * 
     * @param value allowed object is {@link CustomerInfo }
     * 
     */
    public void setShippingData(CustomerInfo value) {
        this.shippingData = value;
    }

    /**
     * Gets the value of the customerCode property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getCustomerCode() {
        return customerCode;
    }

    /**
     * Sets the value of the customerCode property.
     * 
     * @param value allowed object is {@link String }
     * 
     */
    public void setCustomerCode(String value) {
        this.customerCode = value;
    }

    /**
     * Gets the value of the currencyCode property.
     * 
     * @return possible object is {@link TypeISOCurrencyCodeA3 }
     * 
     */
    public TypeISOCurrencyCodeA3 getCurrencyCode() {
        return currencyCode;
    }

    /**
     * Sets the value of the currencyCode property.
     * 
     * @param value allowed object is {@link TypeISOCurrencyCodeA3 }
     * 
     */
    public void setCurrencyCode(TypeISOCurrencyCodeA3 value) {
        this.currencyCode = value;
    }

    /**
     * Gets the value of the description property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getDescription() {
        return description;
    }

    /**
     * Sets the value of the description property.
     * 
     * @param value allowed object is {@link String }
     * 
     */
    public void setDescription(String value) {
        this.description = value;
    }

    /**
     * Gets the value of the enable3D property.
     * 
     * @return possible object is {@link Boolean }
     * 
     */
    public Boolean isEnable3D() {
        // Named with "is" even though it returns a Boolean wrapper. Binding works because of field
        // access, but bean tools that only recognise "is" on a primitive boolean may not see this
        // property.
        return enable3D;
    }

    /**
     * Sets the value of the enable3D property.
     * 
     * @param value allowed object is {@link Boolean }
     * 
     */
    public void setEnable3D(Boolean value) {
        this.enable3D = value;
    }

    /**
     * Gets the value of the invoiceReferenceId property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getInvoiceReferenceId() {
        return invoiceReferenceId;
    }

    /**
     * Sets the value of the invoiceReferenceId property.
     * 
     * @param value allowed object is {@link String }
     * 
     */
    public void setInvoiceReferenceId(String value) {
        this.invoiceReferenceId = value;
    }

    /**
     * Gets the value of the promotionCode property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getPromotionCode() {
        return promotionCode;
    }

    /**
     * Sets the value of the promotionCode property.
     * 
     * @param value allowed object is {@link String }
     * 
     */
    public void setPromotionCode(String value) {
        this.promotionCode = value;
    }

    /**
     * Gets the value of the shipmentId property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getShipmentId() {
        return shipmentId;
    }

    /**
     * Sets the value of the shipmentId property.
     * 
     * @param value allowed object is {@link String }
     * 
     */
    public void setShipmentId(String value) {
        this.shipmentId = value;
    }

    /**
     * Gets the value of the shipCode property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getShipCode() {
        return shipCode;
    }

    /**
     * Sets the value of the shipCode property.
     * 
     * @param value allowed object is {@link String }
     * 
     */
    public void setShipCode(String value) {
        this.shipCode = value;
    }

    /**
     * Gets the value of the shippingTotal property.
     * 
     * @return possible object is {@link BigDecimal }
     * 
     */
    public BigDecimal getShippingTotal() {
        return shippingTotal;
    }

    /**
     * Sets the value of the shippingTotal property.
     * 
     * @param value allowed object is {@link BigDecimal }
     * 
     */
    public void setShippingTotal(BigDecimal value) {
        this.shippingTotal = value;
    }

    /**
     * Gets the value of the shipMethod property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getShipMethod() {
        return shipMethod;
    }

    /**
     * Sets the value of the shipMethod property.
     * 
     * @param value allowed object is {@link String }
     * 
     */
    public void setShipMethod(String value) {
        this.shipMethod = value;
    }

    /**
     * Gets the value of the discountTotal property.
     * 
     * @return possible object is {@link BigDecimal }
     * 
     */
    public BigDecimal getDiscountTotal() {
        return discountTotal;
    }

    /**
     * Sets the value of the discountTotal property.
     * 
     * @param value allowed object is {@link BigDecimal }
     * 
     */
    public void setDiscountTotal(BigDecimal value) {
        this.discountTotal = value;
    }

    /**
     * Gets the value of the dutyAmount property.
     * 
     * @return possible object is {@link BigDecimal }
     * 
     */
    public BigDecimal getDutyAmount() {
        return dutyAmount;
    }

    /**
     * Sets the value of the dutyAmount property.
     * 
     * @param value allowed object is {@link BigDecimal }
     * 
     */
    public void setDutyAmount(BigDecimal value) {
        this.dutyAmount = value;
    }

    /**
     * Gets the value of the subTotal property.
     * 
     * @return possible object is {@link BigDecimal }
     * 
     */
    public BigDecimal getSubTotal() {
        return subTotal;
    }

    /**
     * Sets the value of the subTotal property.
     * 
     * @param value allowed object is {@link BigDecimal }
     * 
     */
    public void setSubTotal(BigDecimal value) {
        this.subTotal = value;
    }

    /**
     * Gets the value of the taxTotal property.
     * 
     * @return possible object is {@link BigDecimal }
     * 
     */
    public BigDecimal getTaxTotal() {
        return taxTotal;
    }

    /**
     * Sets the value of the taxTotal property.
     * 
     * @param value allowed object is {@link BigDecimal }
     * 
     */
    public void setTaxTotal(BigDecimal value) {
        this.taxTotal = value;
    }

    /**
     * Gets the value of the grandTotal property.
     * 
     * @return possible object is {@link BigDecimal }
     * 
     */
    public BigDecimal getGrandTotal() {
        return grandTotal;
    }

    /**
     * Sets the value of the grandTotal property.
     * 
     * @param value allowed object is {@link BigDecimal }
     * 
     */
    public void setGrandTotal(BigDecimal value) {
        this.grandTotal = value;
    }

    /**
     * Gets the value of the taxRate property.
     * 
     * @return possible object is {@link BigDecimal }
     * 
     */
    public BigDecimal getTaxRate() {
        return taxRate;
    }

    /**
     * Sets the value of the taxRate property.
     * 
     * @param value allowed object is {@link BigDecimal }
     * 
     */
    public void setTaxRate(BigDecimal value) {
        this.taxRate = value;
    }

    /**
     * Gets the value of the taxExempt property.
     * 
     * @return possible object is {@link IsTaxExempt }
     * 
     */
    public IsTaxExempt getTaxExempt() {
        return taxExempt;
    }

    /**
     * Sets the value of the taxExempt property.
     * 
     * @param value allowed object is {@link IsTaxExempt }
     * 
     */
    public void setTaxExempt(IsTaxExempt value) {
        this.taxExempt = value;
    }

    /**
     * Gets the value of the taxExemptNumber property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getTaxExemptNumber() {
        return taxExemptNumber;
    }

    /**
     * Sets the value of the taxExemptNumber property.
     * 
     * @param value allowed object is {@link String }
     * 
     */
    public void setTaxExemptNumber(String value) {
        this.taxExemptNumber = value;
    }

    /**
     * Gets the value of the orderItems property.
     * 
     * @return possible object is {@link ArrayOfItem }
     * 
     */
    public ArrayOfItem getOrderItems() {
        return orderItems;
    }

    /**
     * Sets the value of the orderItems property.
     * 
     * @param value allowed object is {@link ArrayOfItem }
     * 
     */
    public void setOrderItems(ArrayOfItem value) {
        this.orderItems = value;
    }

    /**
     * Gets the value of the itemizedTaxes property.
     * 
     * @return possible object is {@link ArrayOfItemizedTax }
     * 
     */
    public ArrayOfItemizedTax getItemizedTaxes() {
        return itemizedTaxes;
    }

    /**
     * Sets the value of the itemizedTaxes property.
     * 
     * @param value allowed object is {@link ArrayOfItemizedTax }
     * 
     */
    public void setItemizedTaxes(ArrayOfItemizedTax value) {
        this.itemizedTaxes = value;
    }

}
