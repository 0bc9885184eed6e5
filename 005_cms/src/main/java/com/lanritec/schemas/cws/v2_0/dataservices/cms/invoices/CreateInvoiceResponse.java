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
@XmlType(name = "", propOrder = {"createInvoiceResult"})
@XmlRootElement(name = "CreateInvoiceResponse", namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/Invoices")
public class CreateInvoiceResponse {

    // The element name is given explicitly as CreateInvoiceResult, with a capital C, unlike the
    // request fields, which take their lowercase field names.
    @XmlElement(name = "CreateInvoiceResult", namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/Invoices", nillable = true)
    protected String createInvoiceResult;

    /**
     * Gets the value of the createInvoiceResult property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getCreateInvoiceResult() {
        // The result is a plain string; null means the element was nil or absent.
        return createInvoiceResult;
    }

    /**
     * Sets the value of the createInvoiceResult property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setCreateInvoiceResult(String value) {
        this.createInvoiceResult = value;
    }

}
