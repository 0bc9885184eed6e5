package com.lanritec.schemas.cws.v2_0.dataservices.cms.invoices;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for anonymous complex type.
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {"sessionToken", "invoiceReferenceId", "merchantProfileId"})
@XmlRootElement(name = "DeleteInvoice", namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/Invoices")
public class DeleteInvoice {

    // All three elements are nillable, so null values are sent as xsi:nil rather than being left
    // out.
    @XmlElement(namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/Invoices", nillable = true)
    protected String sessionToken;
    @XmlElement(namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/Invoices", nillable = true)
    protected String invoiceReferenceId;
    // Elements are written in the order sessionToken, invoiceReferenceId, merchantProfileId, as
    // propOrder sets; the field order in the class is not used.
    @XmlElement(namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/Invoices", nillable = true)
    protected String merchantProfileId;

    /**
     * Gets the value of the sessionToken property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getSessionToken() {
        return sessionToken;
    }

    /**
     * Sets the value of the sessionToken property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setSessionToken(String value) {
        this.sessionToken = value;
    }

    /**
     * Gets the value of the invoiceReferenceId property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getInvoiceReferenceId() {
        // Null when the request element was nil or missing; nothing here checks for that.
        return invoiceReferenceId;
    }

    /**
     * Sets the value of the invoiceReferenceId property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setInvoiceReferenceId(String value) {
        this.invoiceReferenceId = value;
    }

    /**
     * Gets the value of the merchantProfileId property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getMerchantProfileId() {
        return merchantProfileId;
    }

    /**
     * Sets the value of the merchantProfileId property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setMerchantProfileId(String value) {
        this.merchantProfileId = value;
    }

}
