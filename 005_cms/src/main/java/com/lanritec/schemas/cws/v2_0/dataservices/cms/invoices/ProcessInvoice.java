package com.lanritec.schemas.cws.v2_0.dataservices.cms.invoices;

import com.lanritec.schemas.cws.v2_0.dataservices.cms.subscriptions.ProcessingInformation;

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
@XmlType(name = "", propOrder = {"sessionToken", "invoiceReferenceId", "processingInformation", "merchantProfileId"})
@XmlRootElement(name = "ProcessInvoice", namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/Invoices")
public class ProcessInvoice {

    // The processing details come from the subscriptions package, and that package must be bound
    // in the same JAXB context.
    @XmlElement(namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/Invoices", nillable = true)
    protected String sessionToken;
    @XmlElement(namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/Invoices", nillable = true)
    protected String invoiceReferenceId;
    // Nillable, so a request sent with no processing information still carries the element, marked
    // xsi:nil.
    @XmlElement(namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/Invoices", nillable = true)
    protected ProcessingInformation processingInformation;
    // The merchant profile comes last in this request, after processingInformation, while in
    // GetInvoice scope follows it; each order is set by its own propOrder.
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
     * Gets the value of the processingInformation property.
     *
     * @return
     *     possible object is
     *     {@link ProcessingInformation }
     *
     */
    public ProcessingInformation getProcessingInformation() {
        // Null when the element was nil or absent; a nested object read back from XML holds only
        // the elements that were present.
        return processingInformation;
    }

    /**
     * Sets the value of the processingInformation property.
     *
     * @param value
     *     allowed object is
     *     {@link ProcessingInformation }
     *
     */
    public void setProcessingInformation(ProcessingInformation value) {
        this.processingInformation = value;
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
