package com.lanritec.schemas.cws.v2_0.dataservices.cms.subscriptions;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for anonymous complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
        "queryInvoicesResult"
})
@XmlRootElement(name = "QueryInvoicesResponse", namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/Subscriptions")
public class QueryInvoicesResponse {

    // Null is written as an xsi:nil element. On reading, a nil result gives null, so callers must
    // check the result before using it.
    @XmlElement(name = "QueryInvoicesResult", namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/Subscriptions", nillable = true)
    protected InvoiceResponse queryInvoicesResult;

    /**
     * Gets the value of the queryInvoicesResult property.
     * 
     * @return possible object is {@link InvoiceResponse }
     * 
     */
    public InvoiceResponse getQueryInvoicesResult() {
        return queryInvoicesResult;
    }

    /**
     * Sets the value of the queryInvoicesResult property.
     * 
     * @param value allowed object is {@link InvoiceResponse }
     * 
     */
    public void setQueryInvoicesResult(InvoiceResponse value) {
        this.queryInvoicesResult = value;
    }

}
