package com.lanritec.schemas.cws.v2_0.dataservices.cms.subscriptions;

import com.lanritec.schemas.cws.v2_0.dataservices.cms.customermanagement.CustomerInfo;
import com.lanritec.schemas.cws.v2_0.dataservices.cms.customermanagement.TypeISOCurrencyCodeA3;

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
 * Maps to the schema type Order by field access, so JAXB reads and writes the fields directly and
 * the accessors below are never consulted. The propOrder list fixes element order on output;
 * renaming a field without updating it makes the JAXB context fail to build.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Order", namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/Subscriptions", propOrder = {
    "billingData",
    "shippingData",
    "customerCode",
    "currencyCode",
    "description",
    "enable3D",
    "promotionCode",
    "shipmentId",
    "shipCode",
    "shippingTotal",
    "shipMethod",
    "discountTotal",
    "dutyAmount",
    "subTotal",
    "taxTotal",
    "taxRate",
    "taxExempt",
    "taxExemptNumber",
    "orderItems",
    "orderTimeStamp"
})
public class Order {

    // nillable means a null here is written as an element marked xsi:nil rather than left out, and
    // an incoming nil element unmarshals back to null.
    @XmlElement(name = "BillingData", namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/Subscriptions", nillable = true)
    protected CustomerInfo billingData;
    @XmlElement(name = "ShippingData", namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/Subscriptions", nillable = true)
    protected CustomerInfo shippingData;
    @XmlElement(name = "CustomerCode", namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/Subscriptions", nillable = true)
    protected String customerCode;
    // Not nillable, so a null currency code is simply omitted from the XML instead of being sent
    // as nil.
    @XmlElement(name = "CurrencyCode", namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/Subscriptions")
    protected TypeISOCurrencyCodeA3 currencyCode;
    @XmlElement(name = "Description", namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/Subscriptions", nillable = true)
    protected String description;
    // Boxed Boolean keeps three states: true, false, and absent. A primitive boolean would always
    // emit a value and could not tell "not given" apart from false.
    @XmlElement(name = "Enable3D", namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/Subscriptions")
    protected Boolean enable3D;
    @XmlElement(name = "PromotionCode", namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/Subscriptions", nillable = true)
    protected String promotionCode;
    @XmlElement(name = "ShipmentId", namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/Subscriptions", nillable = true)
    protected String shipmentId;
    @XmlElement(name = "ShipCode", namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/Subscriptions", nillable = true)
    protected String shipCode;
    // The monetary fields use BigDecimal so decimal amounts keep their exact value through
    // marshalling. None of them is nillable, so a null amount is dropped from the output rather
    // than sent as nil.
    @XmlElement(name = "ShippingTotal", namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/Subscriptions")
    protected BigDecimal shippingTotal;
    @XmlElement(name = "ShipMethod", namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/Subscriptions", nillable = true)
    protected String shipMethod;
    @XmlElement(name = "DiscountTotal", namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/Subscriptions")
    protected BigDecimal discountTotal;
    @XmlElement(name = "DutyAmount", namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/Subscriptions")
    protected BigDecimal dutyAmount;
    @XmlElement(name = "SubTotal", namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/Subscriptions")
    protected BigDecimal subTotal;
    @XmlElement(name = "TaxTotal", namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/Subscriptions")
    protected BigDecimal taxTotal;
    // This is stored as given. Nothing in this class checks it against taxTotal or subTotal.
    @XmlElement(name = "TaxRate", namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/Subscriptions")
    protected BigDecimal taxRate;
    @XmlElement(name = "TaxExempt", namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/Subscriptions")
    protected IsTaxExempt taxExempt;
    @XmlElement(name = "TaxExemptNumber", namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/Subscriptions", nillable = true)
    protected String taxExemptNumber;
    @XmlElement(name = "OrderItems", namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/Subscriptions", nillable = true)
    protected ArrayOfItem orderItems;
    // The Calendar is converted through Adapter1 to a string declared as xs:dateTime. Therefore
    // parsing and formatting, including time zone handling, depend on that adapter and not on the
    // JAXB default.
    @XmlElement(name = "OrderTimeStamp", namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/Subscriptions", type = String.class)
    @XmlJavaTypeAdapter(Adapter1 .class)
    @XmlSchemaType(name = "dateTime")
    protected Calendar orderTimeStamp;

    /**
     * Gets the value of the billingData property.
     *
     * @return possible object is
     * {@link CustomerInfo }
     *
     */
    public CustomerInfo getBillingData() {
        // The stored reference is returned, so a caller changing the returned object changes this
        // order too.
        return billingData;
    }

    /**
     * Sets the value of the billingData property.
     *
     * @param value allowed object is
     * {@link CustomerInfo }
     *
     */
    public void setBillingData(CustomerInfo value) {
        this.billingData = value;
    }

    /**
     * Gets the value of the shippingData property.
     *
     * @return possible object is
     * {@link CustomerInfo }
     *
     */
    public CustomerInfo getShippingData() {
        return shippingData;
    }

    /**
     * Sets the value of the shippingData property.
     *
     * @param value allowed object is
     * {@link CustomerInfo }
     *
     */
    public void setShippingData(CustomerInfo value) {
        this.shippingData = value;
    }

    /**
     * Gets the value of the customerCode property.
     *
     * @return possible object is
     * {@link String }
     *
     */
    public String getCustomerCode() {
        return customerCode;
    }

    /**
     * Sets the value of the customerCode property.
     *
     * @param value allowed object is
     * {@link String }
     *
     */
    public void setCustomerCode(String value) {
        this.customerCode = value;
    }

    /**
     * Gets the value of the currencyCode property.
     *
     * @return possible object is
     * {@link TypeISOCurrencyCodeA3 }
     *
     */
    public TypeISOCurrencyCodeA3 getCurrencyCode() {
        return currencyCode;
    }

    /**
     * Sets the value of the currencyCode property.
     *
     * @param value allowed object is
     * {@link TypeISOCurrencyCodeA3 }
     *
     */
    public void setCurrencyCode(TypeISOCurrencyCodeA3 value) {
        this.currencyCode = value;
    }

    /**
     * Gets the value of the description property.
     *
     * @return possible object is
     * {@link String }
     *
     */
    public String getDescription() {
        return description;
    }

    /**
     * Sets the value of the description property.
     *
     * @param value allowed object is
     * {@link String }
     *
     */
    public void setDescription(String value) {
        this.description = value;
    }

    /**
     * Gets the value of the enable3D property.
     *
     * @return possible object is
     * {@link Boolean }
     *
     */
    public Boolean isEnable3D() {
        // Named isEnable3D rather than get, following the Boolean property convention. It may
        // return null when the element was absent.
        return enable3D;
    }

    /**
     * Sets the value of the enable3D property.
     *
     * @param value allowed object is
     * {@link Boolean }
     *
     */
    public void setEnable3D(Boolean value) {
        this.enable3D = value;
    }

    /**
     * Gets the value of the promotionCode property.
     *
     * @return possible object is
     * {@link String }
     *
     */
    public String getPromotionCode() {
        return promotionCode;
    }

    /**
     * Sets the value of the promotionCode property.
     *
     * @param value allowed object is
     * {@link String }
     *
     */
    public void setPromotionCode(String value) {
        this.promotionCode = value;
    }

    /**
     * Gets the value of the shipmentId property.
     *
     * @return possible object is
     * {@link String }
     *
     */
    public String getShipmentId() {
        return shipmentId;
    }

    /**
     * Sets the value of the shipmentId property.
     *
     * @param value allowed object is
     * {@link String }
     *
     */
    public void setShipmentId(String value) {
        this.shipmentId = value;
    }

    /**
     * Gets the value of the shipCode property.
     *
     * @return possible object is
     * {@link String }
     *
     */
    public String getShipCode() {
        return shipCode;
    }

    /**
     * Sets the value of the shipCode property.
     *
     * @param value allowed object is
     * {@link String }
     *
     */
    public void setShipCode(String value) {
        this.shipCode = value;
    }

    /**
     * Gets the value of the shippingTotal property.
     *
     * @return possible object is
     * {@link BigDecimal }
     *
     */
    public BigDecimal getShippingTotal() {
        return shippingTotal;
    }

    /**
     * Sets the value of the shippingTotal property.
     *
     * @param value allowed object is
     * {@link BigDecimal }
     *
     */
    public void setShippingTotal(BigDecimal value) {
        this.shippingTotal = value;
    }

    /**
     * Gets the value of the shipMethod property.
     *
     * @return possible object is
     * {@link String }
     *
     */
    public String getShipMethod() {
        return shipMethod;
    }

    /**
     * Sets the value of the shipMethod property.
     *
     * @param value allowed object is
     * {@link String }
     *
     */
    public void setShipMethod(String value) {
        this.shipMethod = value;
    }

    /**
     * Gets the value of the discountTotal property.
     *
     * @return possible object is
     * {@link BigDecimal }
     *
     */
    public BigDecimal getDiscountTotal() {
        return discountTotal;
    }

    /**
     * Sets the value of the discountTotal property.
     *
     * @param value allowed object is
     * {@link BigDecimal }
     *
     */
    public void setDiscountTotal(BigDecimal value) {
        this.discountTotal = value;
    }

    /**
     * Gets the value of the dutyAmount property.
     *
     * @return possible object is
     * {@link BigDecimal }
     *
     */
    public BigDecimal getDutyAmount() {
        return dutyAmount;
    }

    /**
     * Sets the value of the dutyAmount property.
     *
     * @param value allowed object is
     * {@link BigDecimal }
     *
     */
    public void setDutyAmount(BigDecimal value) {
        this.dutyAmount = value;
    }

    /**
     * Gets the value of the subTotal property.
     *
     * @return possible object is
     * {@link BigDecimal }
     *
     */
    public BigDecimal getSubTotal() {
        return subTotal;
    }

    /**
     * Sets the value of the subTotal property.
     *
     * @param value allowed object is
     * {@link BigDecimal }
     *
     */
    public void setSubTotal(BigDecimal value) {
        this.subTotal = value;
    }

    /**
     * Gets the value of the taxTotal property.
     *
     * @return possible object is
     * {@link BigDecimal }
     *
     */
    public BigDecimal getTaxTotal() {
        return taxTotal;
    }

    /**
     * Sets the value of the taxTotal property.
     *
     * @param value allowed object is
     * {@link BigDecimal }
     *
     */
    public void setTaxTotal(BigDecimal value) {
        this.taxTotal = value;
    }

    /**
     * Gets the value of the taxRate property.
     *
     * @return possible object is
     * {@link BigDecimal }
     *
     */
    public BigDecimal getTaxRate() {
        return taxRate;
    }

    /**
     * Sets the value of the taxRate property.
     *
     * @param value allowed object is
     * {@link BigDecimal }
     *
     */
    public void setTaxRate(BigDecimal value) {
        this.taxRate = value;
    }

    /**
     * Gets the value of the taxExempt property.
     *
     * @return possible object is
     * {@link IsTaxExempt }
     *
     */
    public IsTaxExempt getTaxExempt() {
        return taxExempt;
    }

    /**
     * Sets the value of the taxExempt property.
     *
     * @param value allowed object is
     * {@link IsTaxExempt }
     *
     */
    public void setTaxExempt(IsTaxExempt value) {
        this.taxExempt = value;
    }

    /**
     * Gets the value of the taxExemptNumber property.
     *
     * @return possible object is
     * {@link String }
     *
     */
    public String getTaxExemptNumber() {
        return taxExemptNumber;
    }

    /**
     * Sets the value of the taxExemptNumber property.
     *
     * @param value allowed object is
     * {@link String }
     *
     */
    public void setTaxExemptNumber(String value) {
        this.taxExemptNumber = value;
    }

    /**
     * Gets the value of the orderItems property.
     *
     * @return possible object is
     * {@link ArrayOfItem }
     *
     */
    public ArrayOfItem getOrderItems() {
        // This returns the wrapper that holds the items, which may be null when the element was
        // absent or nil.
        return orderItems;
    }

    /**
     * Sets the value of the orderItems property.
     *
     * @param value allowed object is
     * {@link ArrayOfItem }
     *
     */
    public void setOrderItems(ArrayOfItem value) {
        this.orderItems = value;
    }

    /**
     * Gets the value of the orderTimeStamp property.
     *
     * @return possible object is
     * {@link Calendar }
     *
     */
    public Calendar getOrderTimeStamp() {
        // The same Calendar instance is returned, so changes made through it alter this order's
        // timestamp.
        return orderTimeStamp;
    }

    /**
     * Sets the value of the orderTimeStamp property.
     *
     * @param value allowed object is
     * {@link Calendar }
     *
     */
    public void setOrderTimeStamp(Calendar value) {
        this.orderTimeStamp = value;
    }
}
