package com.lanritec.schemas.cws.v2_0.dataservices.cms.invoices;

import com.lanritec.schemas.cws.v2_0.dataservices.cms.customermanagement.TypeScope;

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
@XmlType(name = "", propOrder = {"sessionToken", "invoiceReferenceId", "merchantProfileId", "scope"})
@XmlRootElement(name = "GetInvoice", namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/Invoices")
public class GetInvoice {

    // Four-element request; only scope, the last one, is left out when null, while the rest are
    // sent as xsi:nil.
    @XmlElement(namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/Invoices", nillable = true)
    protected String sessionToken;
    @XmlElement(namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/Invoices", nillable = true)
    protected String invoiceReferenceId;
    @XmlElement(namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/Invoices", nillable = true)
    protected String merchantProfileId;
    // Scope uses the customer-management TypeScope type, so that package has to be bound in the
    // same context.
    @XmlElement(namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/Invoices")
    protected TypeScope scope;

    /**
     * Gets the value of the sessionToken property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getSessionToken() {
        // Element names here are the lowercase field names, so they differ in case from the
        // capitalised elements in the fault types.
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

    /**
     * Gets the value of the scope property.
     *
     * @return
     *     possible object is
     *     {@link TypeScope }
     *
     */
    public TypeScope getScope() {
        // Returns null when scope was absent; it can never be nil, because the element is not
        // nillable.
        return scope;
    }

    /**
     * Sets the value of the scope property.
     *
     * @param value
     *     allowed object is
     *     {@link TypeScope }
     *
     */
    public void setScope(TypeScope value) {
        // Setting null removes the scope element from the marshalled request altogether.
        this.scope = value;
    }

}
