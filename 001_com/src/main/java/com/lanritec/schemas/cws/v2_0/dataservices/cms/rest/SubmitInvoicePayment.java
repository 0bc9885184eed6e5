package com.lanritec.schemas.cws.v2_0.dataservices.cms.rest;

import com.lanritec.schemas.cws.v2_0.dataservices.cms.subscriptions.InvoiceState;
import com.lanritec.schemas.cws.v2_0.dataservices.cms.subscriptions.TransactionInfo;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for SubmitInvoicePayment complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="SubmitInvoicePayment"&gt;
 *   &lt;complexContent&gt;
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *       &lt;sequence&gt;
 *         &lt;element ref="{http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/Rest}InvoiceState" minOccurs="0"/&gt;
 *         &lt;element ref="{http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/Rest}TransactionInfo" minOccurs="0"/&gt;
 *       &lt;/sequence&gt;
 *     &lt;/restriction&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "SubmitInvoicePayment", namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/Rest", propOrder = {
    "invoiceState",
    "transactionInfo"
})
public class SubmitInvoicePayment {

    // invoiceState is not nillable, so null drops the InvoiceState element. Unlike the other
    // Submit types here, this one carries no MerchantProfileId or Scope.
    @XmlElement(name = "InvoiceState", namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/Rest")
    protected InvoiceState invoiceState;
    // Because this field is nillable, a null transactionInfo is written as xsi:nil="true".
    // Renaming the field also requires the matching change in propOrder.
    @XmlElement(name = "TransactionInfo", namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/Rest", nillable = true)
    protected TransactionInfo transactionInfo;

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
        // JAXB sets the field directly during unmarshalling, so this setter is not called then.
        this.invoiceState = value;
    }

    /**
     * Gets the value of the transactionInfo property.
     * 
     * @return
     *     possible object is
     *     {@link TransactionInfo }
     *     
     */
    public TransactionInfo getTransactionInfo() {
        return transactionInfo;
    }

    /**
     * Sets the value of the transactionInfo property.
     * 
     * @param value
     *     allowed object is
     *     {@link TransactionInfo }
     *     
     */
    public void setTransactionInfo(TransactionInfo value) {
        this.transactionInfo = value;
    }

}
