package com.lanritec.schemas.cws.v2_0.dataservices.cms.invoices;

import com.lanritec.schemas.cws.v2_0.dataservices.cms.customermanagement.TypeScope;
import com.lanritec.schemas.cws.v2_0.dataservices.cms.subscriptions.Invoice;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for anonymous complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(
        name = "",
        propOrder = {
            "sessionToken",
            "invoiceReferenceId",
            "invoice",
            "scope",
            "serviceId",
            "applicationProfileId",
            "merchantProfileId"
        })
@XmlRootElement(name = "UpdateInvoice", namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/Invoices")
public class UpdateInvoice {

    // Element order in the message follows propOrder: the session token goes first and the
    // merchant profile id goes last. Adding a field without listing it in propOrder makes JAXB
    // context creation fail.
    @XmlElement(namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/Invoices", nillable = true)
    protected String sessionToken;

    // A null reference id is still sent, as a nil element, because the field is nillable. Any
    // check that an invoice was actually identified has to happen before marshalling.
    @XmlElement(namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/Invoices", nillable = true)
    protected String invoiceReferenceId;

    @XmlElement(namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/Invoices", nillable = true)
    protected Invoice invoice;

    // scope is the only field here that is not nillable. When it is null the element is left out
    // rather than sent as nil, which a receiver may treat differently.
    @XmlElement(namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/Invoices")
    protected TypeScope scope;

    // The service, application profile and merchant profile ids are plain strings with no format
    // check. Empty strings are sent as empty elements, while nulls are sent as nil.
    @XmlElement(namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/Invoices", nillable = true)
    protected String serviceId;

    @XmlElement(namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/Invoices", nillable = true)
    protected String applicationProfileId;

    @XmlElement(namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/Invoices", nillable = true)
    protected String merchantProfileId;

    /**
     * Gets the value of the sessionToken property.
     *
     * @return possible object is {@link String }
     */
    public String getSessionToken() {
        return sessionToken;
    }

    /**
     * Sets the value of the sessionToken property.
     *
     * @param value allowed object is {@link String }
     */
    public void setSessionToken(String value) {
        this.sessionToken = value;
    }

    /**
     * Gets the value of the invoiceReferenceId property.
     *
     * @return possible object is {@link String }
     */
    public String getInvoiceReferenceId() {
        return invoiceReferenceId;
    }

    /**
     * Sets the value of the invoiceReferenceId property.
     *
     * @param value allowed object is {@link String }
     */
    public void setInvoiceReferenceId(String value) {
        this.invoiceReferenceId = value;
    }

    /**
     * Gets the value of the invoice property.
     *
     * @return possible object is {@link Invoice }
     */
    public Invoice getInvoice() {
        return invoice;
    }

    /**
     * Sets the value of the invoice property.
     *
     * @param value allowed object is {@link Invoice }
     */
    public void setInvoice(Invoice value) {
        this.invoice = value;
    }

    /**
     * Gets the value of the scope property.
     *
     * @return possible object is {@link TypeScope }
     */
    public TypeScope getScope() {
        return scope;
    }

    /**
     * Sets the value of the scope property.
     *
     * @param value allowed object is {@link TypeScope }
     */
    public void setScope(TypeScope value) {
        this.scope = value;
    }

    /**
     * Gets the value of the serviceId property.
     *
     * @return possible object is {@link String }
     */
    public String getServiceId() {
        return serviceId;
    }

    /**
     * Sets the value of the serviceId property.
     *
     * @param value allowed object is {@link String }
     */
    public void setServiceId(String value) {
        this.serviceId = value;
    }

    /**
     * Gets the value of the applicationProfileId property.
     *
     * @return possible object is {@link String }
     */
    public String getApplicationProfileId() {
        return applicationProfileId;
    }

    /**
     * Sets the value of the applicationProfileId property.
     *
     * @param value allowed object is {@link String }
     */
    public void setApplicationProfileId(String value) {
        this.applicationProfileId = value;
    }

    /**
     * Gets the value of the merchantProfileId property.
     *
     * @return possible object is {@link String }
     */
    public String getMerchantProfileId() {
        return merchantProfileId;
    }

    /**
     * Sets the value of the merchantProfileId property.
     *
     * @param value allowed object is {@link String }
     */
    public void setMerchantProfileId(String value) {
        this.merchantProfileId = value;
    }
}
