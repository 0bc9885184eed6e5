package com.lanritec.schemas.cws.v2_0.dataservices.cms.subscriptions;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Request body for deleting an invoice. The three elements are written in the propOrder sequence,
 * and each is nillable, so null values go out as nil elements.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
        "sessionToken",
        "invoiceReferenceId",
        "merchantProfileId"
})
@XmlRootElement(name = "DeleteInvoice", namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/Subscriptions")
public class DeleteInvoice {

    @XmlElement(namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/Subscriptions", nillable = true)
    protected String sessionToken;
    @XmlElement(namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/Subscriptions", nillable = true)
    protected String invoiceReferenceId;
    @XmlElement(namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/Subscriptions", nillable = true)
    protected String merchantProfileId;

    /**
     * Gets the value of the sessionToken property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getSessionToken() {
        return sessionToken;
    }

    /**
     * Sets the value of the sessionToken property.
     * 
     * @param value allowed object is {@link String }
     * 
     */
    public void setSessionToken(String value) {
        this.sessionToken = value;
    }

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
     * Gets the value of the merchantProfileId property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getMerchantProfileId() {
        return merchantProfileId;
    }

    /**
     * Sets the value of the merchantProfileId property.
     * 
     * @param value allowed object is {@link String }
     * 
     */
    public void setMerchantProfileId(String value) {
        this.merchantProfileId = value;
    }

}
