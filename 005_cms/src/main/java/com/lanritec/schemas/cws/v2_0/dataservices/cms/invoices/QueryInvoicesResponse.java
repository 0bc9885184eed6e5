package com.lanritec.schemas.cws.v2_0.dataservices.cms.invoices;

import com.lanritec.schemas.cws.v2_0.dataservices.cms.subscriptions.InvoiceResponse;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for anonymous complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {"queryInvoicesResult"})
@XmlRootElement(name = "QueryInvoicesResponse", namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/Invoices")
public class QueryInvoicesResponse {

    // The capitalized element name must match the schema exactly. When this element is nil in a
    // response, the getter returns null, so callers must check for null before reading the result.
    @XmlElement(name = "QueryInvoicesResult", namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/Invoices", nillable = true)
    protected InvoiceResponse queryInvoicesResult;

    /**
     * Gets the value of the queryInvoicesResult property.
     *
     * @return possible object is {@link InvoiceResponse }
     */
    public InvoiceResponse getQueryInvoicesResult() {
        return queryInvoicesResult;
    }

    /**
     * Sets the value of the queryInvoicesResult property.
     *
     * @param value allowed object is {@link InvoiceResponse }
     */
    public void setQueryInvoicesResult(InvoiceResponse value) {
        this.queryInvoicesResult = value;
    }
}
