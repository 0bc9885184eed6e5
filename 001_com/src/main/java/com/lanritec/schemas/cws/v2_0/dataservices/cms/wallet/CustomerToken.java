package com.lanritec.schemas.cws.v2_0.dataservices.cms.wallet;

import com.lanritec.schemas.cws.v2_0.dataservices.cms.subscriptions.TypeBankAccountType;
import com.lanritec.schemas.cws.v2_0.dataservices.cms.subscriptions.TypePaymentType;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * This wallet type reuses the payment and bank account enums from the subscriptions package, so
 * changing those enums changes this schema too.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CustomerToken", namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/Wallet", propOrder = {"paymentType", "cardType", "bankAccountType", "paymentAccountNumber",
    "paymentRoutingNumber", "expiration"})
public class CustomerToken {

    // The enum fields are not nillable, so null values are left out; the string fields below are
    // nillable and are written as xsi:nil when null.
    @XmlElement(name = "PaymentType", namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/Wallet")
    protected TypePaymentType paymentType;
    @XmlElement(name = "CardType", namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/Wallet")
    protected TypeCardType cardType;
    // Which of the card or bank fields apply is not enforced here; all six can be set together or
    // left null.
    @XmlElement(name = "BankAccountType", namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/Wallet")
    protected TypeBankAccountType bankAccountType;
    // Account and routing numbers are held as Strings, so leading zeros are kept.
    @XmlElement(name = "PaymentAccountNumber", namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/Wallet", nillable = true)
    protected String paymentAccountNumber;
    @XmlElement(name = "PaymentRoutingNumber", namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/Wallet", nillable = true)
    protected String paymentRoutingNumber;
    // Free text with no format check; any parsing is up to the caller.
    @XmlElement(name = "Expiration", namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/Wallet", nillable = true)
    protected String expiration;

    /**
     * Gets the value of the paymentType property.
     * 
     * @return
     *     possible object is
     *     {@link TypePaymentType }
     *     
     */
    public TypePaymentType getPaymentType() {
        return paymentType;
    }

    /**
     * Sets the value of the paymentType property.
     * 
     * @param value
     *     allowed object is
     *     {@link TypePaymentType }
     *     
     */
    public void setPaymentType(TypePaymentType value) {
        this.paymentType = value;
    }

    /**
     * Gets the value of the cardType property.
     * 
     * @return
     *     possible object is
     *     {@link TypeCardType }
     *     
     */
    public TypeCardType getCardType() {
        return cardType;
    }

    /**
     * Sets the value of the cardType property.
     * 
     * @param value
     *     allowed object is
     *     {@link TypeCardType }
     *     
     */
    public void setCardType(TypeCardType value) {
        this.cardType = value;
    }

    /**
     * Gets the value of the bankAccountType property.
     * 
     * @return
     *     possible object is
     *     {@link TypeBankAccountType }
     *     
     */
    public TypeBankAccountType getBankAccountType() {
        return bankAccountType;
    }

    /**
     * Sets the value of the bankAccountType property.
     * 
     * @param value
     *     allowed object is
     *     {@link TypeBankAccountType }
     *     
     */
    public void setBankAccountType(TypeBankAccountType value) {
        this.bankAccountType = value;
    }

    /**
     * Gets the value of the paymentAccountNumber property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getPaymentAccountNumber() {
        return paymentAccountNumber;
    }

    /**
     * Sets the value of the paymentAccountNumber property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setPaymentAccountNumber(String value) {
        this.paymentAccountNumber = value;
    }

    /**
     * Gets the value of the paymentRoutingNumber property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getPaymentRoutingNumber() {
        return paymentRoutingNumber;
    }

    /**
     * Sets the value of the paymentRoutingNumber property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setPaymentRoutingNumber(String value) {
        this.paymentRoutingNumber = value;
    }

    /**
     * Gets the value of the expiration property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getExpiration() {
        return expiration;
    }

    /**
     * Sets the value of the expiration property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setExpiration(String value) {
        this.expiration = value;
    }

}
