package com.lanritec.schemas.cws.v2_0.dataservices.cms.subscriptions;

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
@XmlType(name = "", propOrder = {
    "saveInvoiceResult"
})
@XmlRootElement(name = "SaveInvoiceResponse", namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/Subscriptions")
public class SaveInvoiceResponse {

    // The result is sent under the explicit name SaveInvoiceResult; a null value is written as nil
    // instead of being dropped.
    @XmlElement(name = "SaveInvoiceResult", namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/Subscriptions", nillable = true)
    protected String saveInvoiceResult;

    /**
     * Gets the value of the saveInvoiceResult property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getSaveInvoiceResult() {
        // May be null when the response carried a nil result.
        return saveInvoiceResult;
    }

    /**
     * Sets the value of the saveInvoiceResult property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setSaveInvoiceResult(String value) {
        this.saveInvoiceResult = value;
    }

}
