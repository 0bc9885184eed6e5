package com.lanritec.schemas.cws.v2_0.dataservices.cms.subscriptions;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Request body for adding a payment to an invoice. Fields are bound directly, not through the
 * accessors, and are written in the propOrder sequence, so reordering the list changes the element
 * order on the wire.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
        "sessionToken",
        "invoiceReferenceId",
        "transactionInfo",
        "invoiceState",
        "merchantProfileId"
})
@XmlRootElement(name = "AddInvoicePayment", namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/Subscriptions")
public class AddInvoicePayment {

    // Marked nillable, so a null value is sent as an explicit nil element rather than being left
    // out.
    @XmlElement(namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/Subscriptions", nillable = true)
    protected String sessionToken;
    @XmlElement(namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/Subscriptions", nillable = true)
    protected String invoiceReferenceId;
    @XmlElement(namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/Subscriptions", nillable = true)
    protected TransactionInfo transactionInfo;
    // Not nillable, unlike its siblings, so a null state is omitted from the output instead of
    // being sent as nil.
    @XmlElement(namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/Subscriptions")
    protected InvoiceState invoiceState;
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
     * Gets the value of the transactionInfo property.
     * 
     * @return possible object is {@link TransactionInfo }
     * 
     */
    public TransactionInfo getTransactionInfo() {
        return transactionInfo;
    }

    /**
     * Sets the value of the transactionInfo property.
     * 
     * @param value allowed object is {@link TransactionInfo }
     * 
     */
    public void setTransactionInfo(TransactionInfo value) {
        this.transactionInfo = value;
    }

    /**
     * Gets the value of the invoiceState property.
     * 
     * @return possible object is {@link InvoiceState }
     * 
     */
    public InvoiceState getInvoiceState() {
        return invoiceState;
    }

    /**
     * Sets the value of the invoiceState property.
     * 
     * @param value allowed object is {@link InvoiceState }
     * 
     */
    public void setInvoiceState(InvoiceState value) {
        this.invoiceState = value;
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
