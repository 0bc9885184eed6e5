package com.lanritec.schemas.cws.v2_0.dataservices.cms.promotions;

import com.lanritec.schemas.cws.v2_0.dataservices.DateRange;
import com.lanritec.schemas.cws.v2_0.dataservices.cms.customermanagement.CustomerId;
import com.lanritec.schemas.cws.v2_0.dataservices.cms.customermanagement.NameInfo;
import com.microsoft.schemas._2003._10.serialization.arrays.ArrayOfstring;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for QueryPromotionsParameters complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "QueryPromotionsParameters", namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/Promotions", propOrder = {
    "createdDateRange",
    "expirationDateRange",
    "includeInactive",
    "customerId",
    "promotionCode",
    "skUs",
    "customerName",
    "queryTemplates"
})
public class QueryPromotionsParameters {

    // Both date ranges are nillable, so a null range is sent as xsi:nil instead of being left out.
    @XmlElement(name = "CreatedDateRange", namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/Promotions", nillable = true)
    protected DateRange createdDateRange;
    @XmlElement(name = "ExpirationDateRange", namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/Promotions", nillable = true)
    protected DateRange expirationDateRange;
    // Not nillable, so a null value omits the element, which is distinct from sending false.
    @XmlElement(name = "IncludeInactive", namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/Promotions")
    protected Boolean includeInactive;
    @XmlElement(name = "CustomerId", namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/Promotions", nillable = true)
    protected CustomerId customerId;
    @XmlElement(name = "PromotionCode", namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/Promotions", nillable = true)
    protected String promotionCode;
    // The Java property is named skUs while the XML element is named SKUs. propOrder uses the
    // field name, so both names must stay in step with each other.
    @XmlElement(name = "SKUs", namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/Promotions", nillable = true)
    protected ArrayOfstring skUs;
    @XmlElement(name = "CustomerName", namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/Promotions", nillable = true)
    protected NameInfo customerName;
    // Not nillable, so null leaves the element out of the request entirely.
    @XmlElement(name = "QueryTemplates", namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/Promotions")
    protected Boolean queryTemplates;

    /**
     * Gets the value of the createdDateRange property.
     * 
     * @return
     *     possible object is
     *     {@link DateRange }
     *     
     */
    public DateRange getCreatedDateRange() {
        return createdDateRange;
    }

    /**
     * Sets the value of the createdDateRange property.
     * 
     * @param value
     *     allowed object is
     *     {@link DateRange }
     *     
     */
    public void setCreatedDateRange(DateRange value) {
        this.createdDateRange = value;
    }

    /**
     * Gets the value of the expirationDateRange property.
     * 
     * @return
     *     possible object is
     *     {@link DateRange }
     *     
     */
    public DateRange getExpirationDateRange() {
        return expirationDateRange;
    }

    /**
     * Sets the value of the expirationDateRange property.
     * 
     * @param value
     *     allowed object is
     *     {@link DateRange }
     *     
     */
    public void setExpirationDateRange(DateRange value) {
        this.expirationDateRange = value;
    }

    /**
     * Gets the value of the includeInactive property.
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
     *     
     */
    public Boolean isIncludeInactive() {
        return includeInactive;
    }

    /**
     * Sets the value of the includeInactive property.
     * 
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *     
     */
    public void setIncludeInactive(Boolean value) {
        this.includeInactive = value;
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
     * Gets the value of the skUs property.
     * 
     * @return
     *     possible object is
     *     {@link ArrayOfstring }
     *     
     */
    public ArrayOfstring getSKUs() {
        // The accessor keeps the SKUs spelling while the field is skUs. Because the access type is
        // FIELD, only the field's annotation controls the XML.
        return skUs;
    }

    /**
     * Sets the value of the skUs property.
     * 
     * @param value
     *     allowed object is
     *     {@link ArrayOfstring }
     *     
     */
    public void setSKUs(ArrayOfstring value) {
        this.skUs = value;
    }

    /**
     * Gets the value of the customerName property.
     * 
     * @return
     *     possible object is
     *     {@link NameInfo }
     *     
     */
    public NameInfo getCustomerName() {
        return customerName;
    }

    /**
     * Sets the value of the customerName property.
     * 
     * @param value
     *     allowed object is
     *     {@link NameInfo }
     *     
     */
    public void setCustomerName(NameInfo value) {
        this.customerName = value;
    }

    /**
     * Gets the value of the queryTemplates property.
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
     *     
     */
    public Boolean isQueryTemplates() {
        return queryTemplates;
    }

    /**
     * Sets the value of the queryTemplates property.
     * 
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *     
     */
    public void setQueryTemplates(Boolean value) {
        this.queryTemplates = value;
    }

}
