package com.lanritec.schemas.cws.v2_0.dataservices.cms.subscriptions;

import com.lanritec.schemas.cws.v2_0.dataservices.cms.wallet.TypeCardType;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for PaymentDataInfo complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "PaymentDataInfo", namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/Subscriptions", propOrder = {
        "paymentType",
        "cardType",
        "bankAccountType",
        "paymentAccountNumber",
        "paymentRoutingNumber",
        "paymentAccountName",
        "paymentAccountExpiration",
        "paymentAccountDataToken"
})
public class PaymentDataInfo {

    // Payment type, card type and bank account type are not nillable, so each is left out of the
    // output when null. Nothing here requires the card type and the bank account type to agree
    // with the payment type.
    @XmlElement(name = "PaymentType", namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/Subscriptions")
    protected TypePaymentType paymentType;
    @XmlElement(name = "CardType", namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/Subscriptions")
    protected TypeCardType cardType;
    @XmlElement(name = "BankAccountType", namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/Subscriptions")
    protected TypeBankAccountType bankAccountType;
    // The account number and routing number are plain strings, so leading zeros are kept exactly
    // as given. They are sent as set, with no masking in this class.
    @XmlElement(name = "PaymentAccountNumber", namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/Subscriptions", nillable = true)
    protected String paymentAccountNumber;
    @XmlElement(name = "PaymentRoutingNumber", namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/Subscriptions", nillable = true)
    protected String paymentRoutingNumber;
    @XmlElement(name = "PaymentAccountName", namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/Subscriptions", nillable = true)
    protected String paymentAccountName;
    // The expiration date is a free-form string. No date format is parsed or checked here.
    @XmlElement(name = "PaymentAccountExpiration", namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/Subscriptions", nillable = true)
    protected String paymentAccountExpiration;
    // Nillable like the other account strings. Null is written as an xsi:nil element, not left
    // out.
    @XmlElement(name = "PaymentAccountDataToken", namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/Subscriptions", nillable = true)
    protected String paymentAccountDataToken;

    /**
     * Gets the value of the paymentType property.
     * 
     * @return possible object is {@link TypePaymentType }
     * 
     */
    public TypePaymentType getPaymentType() {
        return paymentType;
    }

    /**
     * Sets the value of the paymentType property.
     * 
     * @param value allowed object is {@link TypePaymentType }
     * 
     */
    public void setPaymentType(TypePaymentType value) {
        this.paymentType = value;
    }

    /**
     * Gets the value of the cardType property.
     * 
     * @return possible object is {@link TypeCardType }
     * 
     */
    public TypeCardType getCardType() {
        return cardType;
    }

    /**
     * Sets the value of the cardType property.
     * 
     * @param value allowed object is {@link TypeCardType }
     * 
     */
    public void setCardType(TypeCardType value) {
        this.cardType = value;
    }

    /**
     * Gets the value of the bankAccountType property.
     * 
     * @return possible object is {@link TypeBankAccountType }
     * 
     */
    public TypeBankAccountType getBankAccountType() {
        return bankAccountType;
    }

    /**
     * Sets the value of the bankAccountType property.
     * 
     * @param value allowed object is {@link TypeBankAccountType }
     * 
     */
    public void setBankAccountType(TypeBankAccountType value) {
        this.bankAccountType = value;
    }

    /**
     * Gets the value of the paymentAccountNumber property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getPaymentAccountNumber() {
        return paymentAccountNumber;
    }

    /**
     * Sets the value of the paymentAccountNumber property.
     * 
     * @param value allowed object is {@link String }
     * 
     */
    public void setPaymentAccountNumber(String value) {
        this.paymentAccountNumber = value;
    }

    /**
     * Gets the value of the paymentRoutingNumber property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getPaymentRoutingNumber() {
        return paymentRoutingNumber;
    }

    /**
     * Sets the value of the paymentRoutingNumber property.
     * 
     * @param value allowed object is {@link String }
     * 
     */
    public void setPaymentRoutingNumber(String value) {
        this.paymentRoutingNumber = value;
    }

    /**
     * Gets the value of the paymentAccountName property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getPaymentAccountName() {
        return paymentAccountName;
    }

    /**
     * Sets the value of the paymentAccountName property.
     * 
     * @param value allowed object is {@link String }
     * 
     */
    public void setPaymentAccountName(String value) {
        this.paymentAccountName = value;
    }

    /**
     * Gets the value of the paymentAccountExpiration property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getPaymentAccountExpiration() {
        return paymentAccountExpiration;
    }

    /**
     * Sets the value of the paymentAccountExpiration property.
     * 
     * @param value allowed object is {@link String }
     * 
     */
    public void setPaymentAccountExpiration(String value) {
        this.paymentAccountExpiration = value;
    }

    /**
     * Gets the value of the paymentAccountDataToken property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getPaymentAccountDataToken() {
        return paymentAccountDataToken;
    }

    /**
     * Sets the value of the paymentAccountDataToken property.
     * 
     * @param value allowed object is {@link String }
     * 
     */
    public void setPaymentAccountDataToken(String value) {
        this.paymentAccountDataToken = value;
    }

}
