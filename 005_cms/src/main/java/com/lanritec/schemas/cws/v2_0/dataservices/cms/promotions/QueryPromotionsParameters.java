package com.lanritec.schemas.cws.v2_0.dataservices.cms.promotions;

import com.lanritec.schemas.cws.v2_0.dataservices.DateRange;
import com.lanritec.schemas.cws.v2_0.dataservices.cms.customermanagement.NameInfo;
import com.microsoft.schemas._2003._10.serialization.arrays.ArrayOfstring;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Filter block for the promotions query. The eight elements must keep the propOrder sequence.
 * Every element name is set explicitly, so the field names are free to differ from them, as skUs
 * does from SKUs.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "QueryPromotionsParameters", namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/Promotions", propOrder = {"createdDateRange", "expirationDateRange", "includeInactive", "customerReferenceId", "promotionCode", "skUs", "customerName", "queryTemplates"})
public class QueryPromotionsParameters {

    @XmlElement(name = "CreatedDateRange", namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/Promotions", nillable = true)
    protected DateRange createdDateRange;
    @XmlElement(name = "ExpirationDateRange", namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/Promotions", nillable = true)
    protected DateRange expirationDateRange;
    // A Boolean wrapper rather than a primitive, so null is possible. Because it is not nillable,
    // a null leaves IncludeInactive out of the XML instead of sending false.
    @XmlElement(name = "IncludeInactive", namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/Promotions")
    protected Boolean includeInactive;
    @XmlElement(name = "CustomerReferenceId", namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/Promotions", nillable = true)
    protected String customerReferenceId;
    @XmlElement(name = "PromotionCode", namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/Promotions", nillable = true)
    protected String promotionCode;
    // The field is named skUs while the element is SKUs. The explicit name keeps the XML correct,
    // and the accessors are getSKUs and setSKUs.
    @XmlElement(name = "SKUs", namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/Promotions", nillable = true)
    protected ArrayOfstring skUs;
    // NameInfo comes from the customer management package. Null is written as a nil element.
    @XmlElement(name = "CustomerName", namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/Promotions", nillable = true)
    protected NameInfo customerName;
    // Like includeInactive, this is not nillable, so null omits QueryTemplates entirely. Only a
    // non-null value is sent.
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
        // Returns the Boolean as stored, so it may be null. Unboxing it straight to a boolean
        // would throw a NullPointerException.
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
     * Gets the value of the customerReferenceId property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getCustomerReferenceId() {
        return customerReferenceId;
    }

    /**
     * Sets the value of the customerReferenceId property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setCustomerReferenceId(String value) {
        this.customerReferenceId = value;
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
        // May return null, so do not unbox it without a check.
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
