package com.lanritec.schemas.cws.v2_0.dataservices.cms.subscriptions;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * An anonymous type with a root element, so this class is itself a request message that can be
 * marshalled on its own.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "sessionToken",
    "invoiceReferenceId",
    "invoiceState",
    "merchantProfileId"
})
@XmlRootElement(name = "UpdateInvoiceState", namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/Subscriptions")
public class UpdateInvoiceState {

    // These elements give no name, so the XML element names are the field names as written, like
    // sessionToken; renaming a field changes the wire format.
    @XmlElement(namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/Subscriptions", nillable = true)
    protected String sessionToken;
    @XmlElement(namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/Subscriptions", nillable = true)
    protected String invoiceReferenceId;
    // Not nillable, so a null state is left out of the output entirely instead of being sent as
    // xsi:nil.
    @XmlElement(namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/Subscriptions")
    protected InvoiceState invoiceState;
    // propOrder puts this last; a receiver that checks element order expects it after
    // invoiceState.
    @XmlElement(namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/Subscriptions", nillable = true)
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
     * Gets the value of the invoiceState property.
     * 
     * @return
     *     possible object is
     *     {@link InvoiceState }
     *     
     */
    public InvoiceState getInvoiceState() {
        return invoiceState;
    }

    /**
     * Sets the value of the invoiceState property.
     * 
     * @param value
     *     allowed object is
     *     {@link InvoiceState }
     *     
     */
    public void setInvoiceState(InvoiceState value) {
        this.invoiceState = value;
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
