package com.lanritec.schemas.cws.v2_0.dataservices.cms.subscriptions;

import com.lanritec.schemas.cws.v2_0.dataservices.cms.wallet.TypeBankAccountType;
import com.lanritec.schemas.cws.v2_0.dataservices.cms.wallet.TypeCardType;
import com.lanritec.schemas.cws.v2_0.dataservices.cms.wallet.TypePaymentType;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Maps to the schema type PaymentDataInfo by field access. The element order follows propOrder, so
 * a new field must be added both there and here.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "PaymentDataInfo", namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/Subscriptions", propOrder = {
    "paymentType",
    "cardType",
    "bankAccountType",
    "paymentAccountNumber",
    "paymentRoutingNumber",
    "paymentAccountName",
    "paymentAccountExpiration"
})
public class PaymentDataInfo {

    // The three type enums are not nillable, so a null value is left out of the output. Nothing
    // here enforces that cardType or bankAccountType match paymentType.
    @XmlElement(name = "PaymentType", namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/Subscriptions")
    protected TypePaymentType paymentType;
    @XmlElement(name = "CardType", namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/Subscriptions")
    protected TypeCardType cardType;
    @XmlElement(name = "BankAccountType", namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/Subscriptions")
    protected TypeBankAccountType bankAccountType;
    // Account, routing, name and expiration are all free-form strings with nillable set. No format
    // or length is checked in this class, so any validation has to happen elsewhere.
    @XmlElement(name = "PaymentAccountNumber", namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/Subscriptions", nillable = true)
    protected String paymentAccountNumber;
    @XmlElement(name = "PaymentRoutingNumber", namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/Subscriptions", nillable = true)
    protected String paymentRoutingNumber;
    @XmlElement(name = "PaymentAccountName", namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/Subscriptions", nillable = true)
    protected String paymentAccountName;
    // The expiration is kept as a plain string and is not parsed as a date, so its format is
    // whatever the caller supplies.
    @XmlElement(name = "PaymentAccountExpiration", namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/Subscriptions", nillable = true)
    protected String paymentAccountExpiration;

    /**
     * Gets the value of the paymentType property.
     *
     * @return possible object is
     * {@link TypePaymentType }
     *
     */
    public TypePaymentType getPaymentType() {
        return paymentType;
    }

    /**
     * Sets the value of the paymentType property.
     *
     * @param value allowed object is
     * {@link TypePaymentType }
     *
     */
    public void setPaymentType(TypePaymentType value) {
        this.paymentType = value;
    }

    /**
     * Gets the value of the cardType property.
     *
     * @return possible object is
     * {@link TypeCardType }
     *
     */
    public TypeCardType getCardType() {
        return cardType;
    }

    /**
     * Sets the value of the cardType property.
     *
     * @param value allowed object is
     * {@link TypeCardType }
     *
     */
    public void setCardType(TypeCardType value) {
        this.cardType = value;
    }

    /**
     * Gets the value of the bankAccountType property.
     *
     * @return possible object is
     * {@link TypeBankAccountType }
     *
     */
    public TypeBankAccountType getBankAccountType() {
        return bankAccountType;
    }

    /**
     * Sets the value of the bankAccountType property.
     *
     * @param value allowed object is
     * {@link TypeBankAccountType }
     *
     */
    public void setBankAccountType(TypeBankAccountType value) {
        this.bankAccountType = value;
    }

    /**
     * Gets the value of the paymentAccountNumber property.
     *
     * @return possible object is
     * {@link String }
     *
     */
    public String getPaymentAccountNumber() {
        return paymentAccountNumber;
    }

    /**
     * Sets the value of the paymentAccountNumber property.
     *
     * @param value allowed object is
     * {@link String }
     *
     */
    public void setPaymentAccountNumber(String value) {
        this.paymentAccountNumber = value;
    }

    /**
     * Gets the value of the paymentRoutingNumber property.
     *
     * @return possible object is
     * {@link String }
     *
     */
    public String getPaymentRoutingNumber() {
        return paymentRoutingNumber;
    }

    /**
     * Sets the value of the paymentRoutingNumber property.
     *
     * @param value allowed object is
     * {@link String }
     *
     */
    public void setPaymentRoutingNumber(String value) {
        this.paymentRoutingNumber = value;
    }

    /**
     * Gets the value of the paymentAccountName property.
     *
     * @return possible object is
     * {@link String }
     *
     */
    public String getPaymentAccountName() {
        return paymentAccountName;
    }

    /**
     * Sets the value of the paymentAccountName property.
     *
     * @param value allowed object is
     * {@link String }
     *
     */
    public void setPaymentAccountName(String value) {
        this.paymentAccountName = value;
    }

    /**
     * Gets the value of the paymentAccountExpiration property.
     *
     * @return possible object is
     * {@link String }
     *
     */
    public String getPaymentAccountExpiration() {
        return paymentAccountExpiration;
    }

    /**
     * Sets the value of the paymentAccountExpiration property.
     *
     * @param value allowed object is
     * {@link String }
     *
     */
    public void setPaymentAccountExpiration(String value) {
        this.paymentAccountExpiration = value;
    }
}
