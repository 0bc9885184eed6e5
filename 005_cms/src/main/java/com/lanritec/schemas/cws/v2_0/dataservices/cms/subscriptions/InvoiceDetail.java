package com.lanritec.schemas.cws.v2_0.dataservices.cms.subscriptions;

import com.lanritec.schemas.cws.v2_0.dataservices.cms.customermanagement.TypeScope;

import java.util.Calendar;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

import org.w3._2001.xmlschema.Adapter1;

/**
 * Invoice Detail Object
 * 
 * <p>Java class for InvoiceDetail complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="InvoiceDetail">
 *   &lt;complexContent>
 *     &lt;extension base="{http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/Subscriptions}Invoice">
 *       &lt;sequence>
 *         &lt;element name="InvoiceState" type="{http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/Subscriptions}InvoiceState"/>
 *         &lt;element name="Scope" type="{http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/Subscriptions}TypeScope"/>
 *         &lt;element name="TransactionAttempts" type="{http://www.w3.org/2001/XMLSchema}int"/>
 *         &lt;element name="DateLastAttempted" type="{http://www.w3.org/2001/XMLSchema}dateTime" minOccurs="0"/>
 *         &lt;element name="CreatedDate" type="{http://www.w3.org/2001/XMLSchema}dateTime"/>
 *         &lt;element name="LastUpdatedDate" type="{http://www.w3.org/2001/XMLSchema}dateTime" minOccurs="0"/>
 *         &lt;element name="ServiceKey" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="MerchantProfileId" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="InvoiceReferenceId" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="ServiceId" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="ApplicationProfileId" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "InvoiceDetail", namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/Subscriptions", propOrder = {
    "invoiceState",
    "scope",
    "transactionAttempts",
    "dateLastAttempted",
    "createdDate",
    "lastUpdatedDate",
    "serviceKey",
    "merchantProfileId",
    "invoiceReferenceId",
    "serviceId",
    "applicationProfileId"
})
public class InvoiceDetail
    extends Invoice
{

    // Because of XmlAccessType.FIELD, JAXB reads and writes these fields directly, so the
    // annotations belong here and the accessors are bypassed. Each field name must match an entry
    // in propOrder, and renaming one without the other makes the binding context fail to build.
    @XmlElement(name = "InvoiceState", namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/Subscriptions")
    protected InvoiceState invoiceState;
    // TypeScope is imported from the customermanagement package, so this element binds to that
    // type rather than to one in this package.
    @XmlElement(name = "Scope", namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/Subscriptions")
    protected TypeScope scope;
    // The schema marks TransactionAttempts as required, but the field is a wrapper Integer. A null
    // value is left out on marshal rather than written as zero, so the output no longer matches
    // the schema.
    @XmlElement(name = "TransactionAttempts", namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/Subscriptions")
    protected Integer transactionAttempts;
    // type = String.class together with Adapter1 means the Calendar goes through Adapter1 to and
    // from its dateTime text. Parsing and formatting rules live in Adapter1, not here.
    @XmlElement(name = "DateLastAttempted", namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/Subscriptions", type = String.class)
    @XmlJavaTypeAdapter(Adapter1 .class)
    @XmlSchemaType(name = "dateTime")
    protected Calendar dateLastAttempted;
    // CreatedDate is required by the schema, yet a null Calendar here is simply omitted on marshal
    // because the element is not nillable.
    @XmlElement(name = "CreatedDate", namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/Subscriptions", type = String.class)
    @XmlJavaTypeAdapter(Adapter1 .class)
    @XmlSchemaType(name = "dateTime")
    protected Calendar createdDate;
    // LastUpdatedDate is optional, so null means the element is absent, not empty.
    @XmlElement(name = "LastUpdatedDate", namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/Subscriptions", type = String.class)
    @XmlJavaTypeAdapter(Adapter1 .class)
    @XmlSchemaType(name = "dateTime")
    protected Calendar lastUpdatedDate;
    // nillable = true makes a null value marshal as an element carrying xsi:nil instead of being
    // omitted. This rule applies to every nillable string below.
    @XmlElement(name = "ServiceKey", namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/Subscriptions", nillable = true)
    protected String serviceKey;
    @XmlElement(name = "MerchantProfileId", namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/Subscriptions", nillable = true)
    protected String merchantProfileId;
    @XmlElement(name = "InvoiceReferenceId", namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/Subscriptions", nillable = true)
    protected String invoiceReferenceId;
    @XmlElement(name = "ServiceId", namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/Subscriptions", nillable = true)
    protected String serviceId;
    @XmlElement(name = "ApplicationProfileId", namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/Subscriptions", nillable = true)
    protected String applicationProfileId;

    /**
     * Invoice State
     * 
     * @return
     *     possible object is
     *     {@link InvoiceState }
     *     
     */
    public InvoiceState getInvoiceState() {
        // This may return null when InvoiceState was absent from the input. Callers should not
        // assume NOT_SET in that case.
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
     * Invoice Scope.
     * 
     * @return
     *     possible object is
     *     {@link TypeScope }
     *     
     */
    public TypeScope getScope() {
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
        this.scope = value;
    }

    /**
     * Identifies the number of transaction attempts for this invoice
     * 
     * @return
     *     possible object is
     *     {@link Integer }
     *     
     */
    public Integer getTransactionAttempts() {
        // This returns null, not zero, when the element was absent.
        return transactionAttempts;
    }

    /**
     * Sets the value of the transactionAttempts property.
     * 
     * @param value
     *     allowed object is
     *     {@link Integer }
     *     
     */
    public void setTransactionAttempts(Integer value) {
        this.transactionAttempts = value;
    }

    /**
     * Date and time that identifies the last time the
     *                   invoice was attempted for payment
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public Calendar getDateLastAttempted() {
        // The declared type is Calendar; the String in the generated doc refers only to the
        // adapter's wire form. The value is null when the optional element was missing.
        return dateLastAttempted;
    }

    /**
     * Sets the value of the dateLastAttempted property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setDateLastAttempted(Calendar value) {
        // The Calendar is stored as the same reference that was passed in, so later changes to it
        // by the caller show up in this object.
        this.dateLastAttempted = value;
    }

    /**
     * Date and time of when the invoice was created
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public Calendar getCreatedDate() {
        // Null is possible despite the schema marking this element required, since nothing in this
        // class enforces it.
        return createdDate;
    }

    /**
     * Sets the value of the createdDate property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setCreatedDate(Calendar value) {
        // The same reference is kept, so a Calendar mutated after this call changes the stored
        // creation date.
        this.createdDate = value;
    }

    /**
     * Date and Time of When the Invoice was most recently updated
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public Calendar getLastUpdatedDate() {
        return lastUpdatedDate;
    }

    /**
     * Sets the value of the lastUpdatedDate property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setLastUpdatedDate(Calendar value) {
        // The stored reference is shared with the caller.
        this.lastUpdatedDate = value;
    }

    /**
     * Identifies the unique Service key of the related Payment
     *                   Service
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getServiceKey() {
        // This may be null either because the element was absent or because it was sent as
        // xsi:nil. The two cases are not distinguishable here.
        return serviceKey;
    }

    /**
     * Sets the value of the serviceKey property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setServiceKey(String value) {
        this.serviceKey = value;
    }

    /**
     * Identifies the unique merchant profile Id, Site NAme or
     *                   lookup value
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
     * Identifies the unique invoice reference id, unique to each
     *                   invoice.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getInvoiceReferenceId() {
        // No uniqueness is checked in this class; any string, including null, is accepted.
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
     * Identifies the unique service Id string provided by the
     *                   billing processing service
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getServiceId() {
        return serviceId;
    }

    /**
     * Sets the value of the serviceId property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setServiceId(String value) {
        this.serviceId = value;
    }

    /**
     * Identifies the internal CMS Application Profile that
     *                   created the invoice
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getApplicationProfileId() {
        return applicationProfileId;
    }

    /**
     * Sets the value of the applicationProfileId property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setApplicationProfileId(String value) {
        // Null is written out as xsi:nil, not dropped, because the field is nillable.
        this.applicationProfileId = value;
    }

}
