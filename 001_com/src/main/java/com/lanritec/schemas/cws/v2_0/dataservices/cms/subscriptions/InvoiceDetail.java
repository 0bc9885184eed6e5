package com.lanritec.schemas.cws.v2_0.dataservices.cms.subscriptions;

import com.lanritec.schemas.cws.v2_0.dataservices.cms.customermanagement.CustomerId;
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
 * Extends Invoice. Its own propOrder elements are written after the four inherited Invoice
 * elements, so the wire order is the base sequence followed by this one.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "InvoiceDetail", namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/Subscriptions", propOrder = {
        "customerId",
        "invoiceState",
        "scope",
        "transactions",
        "transactionAttempts",
        "dateLastAttempted",
        "createdDate",
        "lastUpdatedDate",
        "serviceKey",
        "merchantProfileId"
})
public class InvoiceDetail extends Invoice {

    @XmlElement(name = "CustomerId", namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/Subscriptions", nillable = true)
    protected CustomerId customerId;
    // This field and Scope are not nillable, so a null value is omitted rather than sent as nil.
    @XmlElement(name = "InvoiceState", namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/Subscriptions")
    protected InvoiceState invoiceState;
    @XmlElement(name = "Scope", namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/Subscriptions")
    protected TypeScope scope;
    // Holds the wrapper, not a list. This field may be null even though the wrapper's own getter
    // never returns a null list.
    @XmlElement(name = "Transactions", namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/Subscriptions", nillable = true)
    protected ArrayOfTransactionInfo transactions;
    // Boxed Integer, so the element can be absent; a null value reads as unset rather than zero.
    @XmlElement(name = "TransactionAttempts", namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/Subscriptions")
    protected Integer transactionAttempts;
    // The dates are declared as String on the wire and converted through Adapter1 to and from
    // Calendar, using the xs:dateTime schema type. Conversion rules, including time zone handling,
    // are those of the adapter.
    @XmlElement(name = "DateLastAttempted", namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/Subscriptions", type = String.class)
    @XmlJavaTypeAdapter(Adapter1.class)
    @XmlSchemaType(name = "dateTime")
    protected Calendar dateLastAttempted;
    @XmlElement(name = "CreatedDate", namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/Subscriptions", type = String.class)
    @XmlJavaTypeAdapter(Adapter1.class)
    @XmlSchemaType(name = "dateTime")
    protected Calendar createdDate;
    @XmlElement(name = "LastUpdatedDate", namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/Subscriptions", type = String.class)
    @XmlJavaTypeAdapter(Adapter1.class)
    @XmlSchemaType(name = "dateTime")
    protected Calendar lastUpdatedDate;
    @XmlElement(name = "ServiceKey", namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/Subscriptions", nillable = true)
    protected String serviceKey;
    // Shares its name with the request field in AddInvoicePayment, but here it is bound as the
    // capitalised element MerchantProfileId.
    @XmlElement(name = "MerchantProfileId", namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/Subscriptions", nillable = true)
    protected String merchantProfileId;

    /**
     * Gets the value of the customerId property.
     * 
     * @return possible object is {@link CustomerId }
     * 
     */
    public CustomerId getCustomerId() {
        return customerId;
    }

    /**
     * Sets the value of the customerId property.
     * 
     * @param value allowed object is {@link CustomerId }
     * 
     */
    public void setCustomerId(CustomerId value) {
        this.customerId = value;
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
     * Gets the value of the scope property.
     * 
     * @return possible object is {@link TypeScope }
     * 
     */
    public TypeScope getScope() {
        return scope;
    }

    /**
     * Sets the value of the scope property.
     * 
     * @param value allowed object is {@link TypeScope }
     * 
     */
    public void setScope(TypeScope value) {
        this.scope = value;
    }

    /**
     * Gets the value of the transactions property.
     * 
     * @return possible object is {@link ArrayOfTransactionInfo }
     * 
     */
    public ArrayOfTransactionInfo getTransactions() {
        return transactions;
    }

    /**
     * Sets the value of the transactions property.
     * 
     * @param value allowed object is {@link ArrayOfTransactionInfo }
     * 
     */
    public void setTransactions(ArrayOfTransactionInfo value) {
        this.transactions = value;
    }

    /**
     * Gets the value of the transactionAttempts property.
     * 
     * @return possible object is {@link Integer }
     * 
     */
    public Integer getTransactionAttempts() {
        return transactionAttempts;
    }

    /**
     * Sets the value of the transactionAttempts property.
     * 
     * @param value allowed object is {@link Integer }
     * 
     */
    public void setTransactionAttempts(Integer value) {
        this.transactionAttempts = value;
    }

    /**
     * Gets the value of the dateLastAttempted property.
     * 
     * @return possible object is {@link Calendar }
     * 
     */
    public Calendar getDateLastAttempted() {
        return dateLastAttempted;
    }

    /**
     * Sets the value of the dateLastAttempted property.
     * 
     * @param value allowed object is {@link Calendar }
     * 
     */
    public void setDateLastAttempted(Calendar value) {
        this.dateLastAttempted = value;
    }

    /**
     * Gets the value of the createdDate property.
     * 
     * @return possible object is {@link Calendar }
     * 
     */
    public Calendar getCreatedDate() {
        return createdDate;
    }

    /**
     * Sets the value of the createdDate property.
     * 
     * @param value allowed object is {@link Calendar }
     * 
     */
    public void setCreatedDate(Calendar value) {
        this.createdDate = value;
    }

    /**
     * Gets the value of the lastUpdatedDate property.
     * 
     * @return possible object is {@link Calendar }
     * 
     */
    public Calendar getLastUpdatedDate() {
        return lastUpdatedDate;
    }

    /**
     * Sets the value of the lastUpdatedDate property.
     * 
     * @param value allowed object is {@link Calendar }
     * 
     */
    public void setLastUpdatedDate(Calendar value) {
        this.lastUpdatedDate = value;
    }

    /**
     * Gets the value of the serviceKey property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getServiceKey() {
        return serviceKey;
    }

    /**
     * Sets the value of the serviceKey property.
     * 
     * @param value allowed object is {@link String }
     * 
     */
    public void setServiceKey(String value) {
        this.serviceKey = value;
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
