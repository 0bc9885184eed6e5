package com.lanritec.schemas.cws.v2_0.dataservices.cms.subscriptions;

import com.lanritec.schemas.cws.v2_0.dataservices.DateRange;
import com.lanritec.schemas.cws.v2_0.dataservices.cms.customermanagement.CustomerId;
import com.microsoft.schemas._2003._10.serialization.arrays.ArrayOfstring;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for QueryInvoiceParameters complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "QueryInvoiceParameters", namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/Subscriptions", propOrder = {
        "createdDate",
        "invoiceReferenceId",
        "invoiceState",
        "customerId",
        "merchantProfileIds"
})
public class QueryInvoiceParameters {

    // Every filter here is optional. Nillable filters are sent as nil when null, and the invoice
    // state is left out when null.
    @XmlElement(name = "CreatedDate", namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/Subscriptions", nillable = true)
    protected DateRange createdDate;
    @XmlElement(name = "InvoiceReferenceId", namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/Subscriptions", nillable = true)
    protected String invoiceReferenceId;
    // The invoice state is the only filter that is not nillable, so null leaves it out instead of
    // sending nil.
    @XmlElement(name = "InvoiceState", namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/Subscriptions")
    protected InvoiceState invoiceState;
    @XmlElement(name = "CustomerId", namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/Subscriptions", nillable = true)
    protected CustomerId customerId;
    // A serialization string-array wrapper rather than a java.util.List. Null is written as nil,
    // which differs from a wrapper holding zero ids.
    @XmlElement(name = "MerchantProfileIds", namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/Subscriptions", nillable = true)
    protected ArrayOfstring merchantProfileIds;

    /**
     * Gets the value of the createdDate property.
     * 
     * @return possible object is {@link DateRange }
     * 
     */
    public DateRange getCreatedDate() {
        return createdDate;
    }

    /**
     * Sets the value of the createdDate property.
     * 
     * @param value allowed object is {@link DateRange }
     * 
     */
    public void setCreatedDate(DateRange value) {
        this.createdDate = value;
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
     * Gets the value of the invoiceState property.
     * 
     * @return possible object is {@link InvoiceState }
     * 
     */
    public InvoiceState getInvoiceState() {
        return invoiceState;
    }

    /**
     * Sets the value of the invoiceState property.
     * 
     * @param value allowed object is {@link InvoiceState }
     * 
     */
    public void setInvoiceState(InvoiceState value) {
        this.invoiceState = value;
    }

    /**
     * Gets the value of the customerId property.
     * 
     * @return possible object is {@link CustomerId }
     * 
     */
    public CustomerId getCustomerId() {
        return customerId;
    }

    /**
     * Sets the value of the customerId property.
     * 
     * @param value allowed object is {@link CustomerId }
     * 
     */
    public void setCustomerId(CustomerId value) {
        this.customerId = value;
    }

    /**
     * Gets the value of the merchantProfileIds property.
     * 
     * @return possible object is {@link ArrayOfstring }
     * 
     */
    public ArrayOfstring getMerchantProfileIds() {
        return merchantProfileIds;
    }

    /**
     * Sets the value of the merchantProfileIds property.
     * 
     * @param value allowed object is {@link ArrayOfstring }
     * 
     */
    public void setMerchantProfileIds(ArrayOfstring value) {
        this.merchantProfileIds = value;
    }

}
