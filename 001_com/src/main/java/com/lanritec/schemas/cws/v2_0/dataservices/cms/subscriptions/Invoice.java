package com.lanritec.schemas.cws.v2_0.dataservices.cms.subscriptions;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

/**
 * Base invoice type. XmlSeeAlso registers InvoiceDetail with the binding context, so a subclass
 * instance assigned here can be marshalled and unmarshalled with its type indicated. Without it,
 * the subclass would not be known when only Invoice is bound.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Invoice", namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/Subscriptions", propOrder = {
        "invoiceReferenceId",
        "automationInfo",
        "order",
        "serviceId"
})
@XmlSeeAlso({
        InvoiceDetail.class
})
public class Invoice {

    // Element names are capitalised here, unlike the lower-case names used in the request classes,
    // so the field name and the wire name differ.
    @XmlElement(name = "InvoiceReferenceId", namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/Subscriptions", nillable = true)
    protected String invoiceReferenceId;
    @XmlElement(name = "AutomationInfo", namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/Subscriptions", nillable = true)
    protected AutomationInfo automationInfo;
    @XmlElement(name = "Order", namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/Subscriptions", nillable = true)
    protected Order order;
    @XmlElement(name = "ServiceId", namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/Subscriptions", nillable = true)
    protected String serviceId;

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
     * Gets the value of the automationInfo property.
     * 
     * @return possible object is {@link AutomationInfo }
     * 
     */
    public AutomationInfo getAutomationInfo() {
        return automationInfo;
    }

    /**
     * Sets the value of the automationInfo property.
     * 
     * @param value allowed object is {@link AutomationInfo }
     * 
     */
    public void setAutomationInfo(AutomationInfo value) {
        this.automationInfo = value;
    }

    /**
     * Gets the value of the order property.
     * 
     * @return possible object is {@link Order }
     * 
     */
    public Order getOrder() {
        return order;
    }

    /**
     * Sets the value of the order property.
     * 
     * @param value allowed object is {@link Order }
     * 
     */
    public void setOrder(Order value) {
        this.order = value;
    }

    /**
     * Gets the value of the serviceId property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getServiceId() {
        return serviceId;
    }

    /**
     * Sets the value of the serviceId property.
     * 
     * @param value allowed object is {@link String }
     * 
     */
    public void setServiceId(String value) {
        this.serviceId = value;
    }

}
