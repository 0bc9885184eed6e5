package com.lanritec.schemas.cws.v2_0.dataservices.cms.invoices;

import com.lanritec.schemas.cws.v2_0.dataservices.cms.subscriptions.InvoiceResponse;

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
@XmlType(name = "", propOrder = {"getInvoiceResult"})
@XmlRootElement(name = "GetInvoiceResponse", namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/Invoices")
public class GetInvoiceResponse {

    // The element name is GetInvoiceResult, but the field name forces the awkward getter name
    // getGetInvoiceResult.
    @XmlElement(name = "GetInvoiceResult", namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/Invoices", nillable = true)
    protected InvoiceResponse getInvoiceResult;

    /**
     * Gets the value of the getInvoiceResult property.
     *
     * @return
     *     possible object is
     *     {@link InvoiceResponse }
     *
     */
    public InvoiceResponse getGetInvoiceResult() {
        // Null when the response carried a nil or absent result, so callers must check before
        // reading the invoice data.
        return getInvoiceResult;
    }

    /**
     * Sets the value of the getInvoiceResult property.
     *
     * @param value
     *     allowed object is
     *     {@link InvoiceResponse }
     *
     */
    public void setGetInvoiceResult(InvoiceResponse value) {
        this.getInvoiceResult = value;
    }

}
