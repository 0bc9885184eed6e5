package com.lanritec.schemas.cws.v2_0.dataservices.cms.invoices;

import com.lanritec.schemas.cws.v2_0.dataservices.cms.subscriptions.ProcessingResponse;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for anonymous complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {"processInvoiceResult"})
@XmlRootElement(name = "ProcessInvoiceResponse", namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/Invoices")
public class ProcessInvoiceResponse {

    // The element name is given explicitly because the default would be the field name, which
    // begins with a lowercase letter and would not match the capitalized schema element. With
    // nillable set, a null result is written as an element with xsi:nil rather than left out.
    @XmlElement(name = "ProcessInvoiceResult", namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/Invoices", nillable = true)
    protected ProcessingResponse processInvoiceResult;

    /**
     * Gets the value of the processInvoiceResult property.
     *
     * @return possible object is {@link ProcessingResponse }
     */
    public ProcessingResponse getProcessInvoiceResult() {
        return processInvoiceResult;
    }

    /**
     * Sets the value of the processInvoiceResult property.
     *
     * @param value allowed object is {@link ProcessingResponse }
     */
    public void setProcessInvoiceResult(ProcessingResponse value) {
        this.processInvoiceResult = value;
    }
}
