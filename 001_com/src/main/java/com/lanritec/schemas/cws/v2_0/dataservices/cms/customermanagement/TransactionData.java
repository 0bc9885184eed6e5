package com.lanritec.schemas.cws.v2_0.dataservices.cms.customermanagement;

import com.microsoft.schemas._2003._10.serialization.arrays.ArrayOfstring;

import java.math.BigDecimal;
import java.util.Calendar;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

import org.w3._2001.xmlschema.Adapter1;

/**
 * Information about a customer's transaction
 * 
 * <p>Java class for TransactionData complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TransactionData", namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/CustomerManagement", propOrder = {
    "amount",
    "transactionDate",
    "transactionId",
    "transactionClass",
    "transactionType",
    "promotionCodes",
    "sic",
    "discountedAmount"
})
public class TransactionData
{

    // Not nillable, so a null amount omits the Amount element rather than sending nil.
    @XmlElement(name = "Amount", namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/CustomerManagement")
    protected BigDecimal amount;
    // Adapter1 converts between the xs:dateTime text and Calendar; type = String.class tells JAXB
    // that the adapter's wire form is a string.
    @XmlElement(name = "TransactionDate", namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/CustomerManagement", type = String.class)
    @XmlJavaTypeAdapter(Adapter1 .class)
    @XmlSchemaType(name = "dateTime")
    protected Calendar transactionDate;
    @XmlElement(name = "TransactionId", namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/CustomerManagement", nillable = true)
    protected String transactionId;
    @XmlElement(name = "TransactionClass", namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/CustomerManagement", nillable = true)
    protected String transactionClass;
    @XmlElement(name = "TransactionType", namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/CustomerManagement", nillable = true)
    protected String transactionType;
    @XmlElement(name = "PromotionCodes", namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/CustomerManagement", nillable = true)
    protected ArrayOfstring promotionCodes;
    // The element name is upper-case SIC while the field is lower-case, so the accessors are
    // getSIC and setSIC rather than getSic.
    @XmlElement(name = "SIC", namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/CustomerManagement", nillable = true)
    protected String sic;
    // Not nillable, like Amount: null leaves the element out of the message.
    @XmlElement(name = "DiscountedAmount", namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/CustomerManagement")
    protected BigDecimal discountedAmount;

    /**
     * The amount of the transaction
     * 
     * @return
     *     possible object is
     *     {@link BigDecimal }
     */
    public BigDecimal getAmount() {
        // Can be null when Amount was absent, so arithmetic on it needs a null check first.
        return amount;
    }

    /**
     * Sets the value of the amount property.
     * 
     * @param value
     *     allowed object is
     *     {@link BigDecimal }
     * @see #getAmount
     */
    public void setAmount(BigDecimal value) {
        this.amount = value;
    }

    /**
     * The transaction date
     * 
     * @return
     *     possible object is
     *     {@link Calendar }
     */
    public Calendar getTransactionDate() {
        // The stored Calendar is returned directly, and Calendar is mutable, so edits by the
        // caller change this record.
        return transactionDate;
    }

    /**
     * Sets the value of the transactionDate property.
     * 
     * @param value
     *     allowed object is
     *     {@link Calendar }
     * @see #getTransactionDate
     */
    public void setTransactionDate(Calendar value) {
        this.transactionDate = value;
    }

    /**
     * The transaction id
     * 
     * @return
     *     possible object is
     *     {@link String }
     */
    public String getTransactionId() {
        return transactionId;
    }

    /**
     * Sets the value of the transactionId property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     * @see #getTransactionId
     */
    public void setTransactionId(String value) {
        this.transactionId = value;
    }

    /**
     * The transaction class
     * 
     * @return
     *     possible object is
     *     {@link String }
     */
    public String getTransactionClass() {
        return transactionClass;
    }

    /**
     * Sets the value of the transactionClass property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     * @see #getTransactionClass
     */
    public void setTransactionClass(String value) {
        this.transactionClass = value;
    }

    /**
     * The transaction type
     * 
     * @return
     *     possible object is
     *     {@link String }
     */
    public String getTransactionType() {
        return transactionType;
    }

    /**
     * Sets the value of the transactionType property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     * @see #getTransactionType
     */
    public void setTransactionType(String value) {
        this.transactionType = value;
    }

    /**
     * The promotion codes for the transaction
     * 
     * @return
     *     possible object is
     *     {@link ArrayOfstring }
     */
    public ArrayOfstring getPromotionCodes() {
        return promotionCodes;
    }

    /**
     * Sets the value of the promotionCodes property.
     * 
     * @param value
     *     allowed object is
     *     {@link ArrayOfstring }
     * @see #getPromotionCodes
     */
    public void setPromotionCodes(ArrayOfstring value) {
        this.promotionCodes = value;
    }

    /**
     * The SIC code
     * 
     * @return
     *     possible object is
     *     {@link String }
     */
    public String getSIC() {
        // The getter follows the upper-case SIC element name, not the lower-case field name.
        return sic;
    }

    /**
     * Sets the value of the sic property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     * @see #getSIC
     */
    public void setSIC(String value) {
        this.sic = value;
    }

    /**
     * The discounted amount of the transaction
     * 
     * @return
     *     possible object is
     *     {@link BigDecimal }
     */
    public BigDecimal getDiscountedAmount() {
        // Can be null when DiscountedAmount was absent; nothing here ties it to the amount.
        return discountedAmount;
    }

    /**
     * Sets the value of the discountedAmount property.
     * 
     * @param value
     *     allowed object is
     *     {@link BigDecimal }
     * @see #getDiscountedAmount
     */
    public void setDiscountedAmount(BigDecimal value) {
        this.discountedAmount = value;
    }

}
