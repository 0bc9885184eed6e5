package com.lanritec.schemas.cws.v2_0.dataservices.cms.subscriptions;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Groups automation settings, payment data and transaction type under the schema type
 * ProcessingInformation. Element order follows propOrder.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ProcessingInformation", namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/Subscriptions", propOrder = {
    "automationInfo",
    "paymentDataInfo",
    "transactionType"
})
public class ProcessingInformation {

    // A null value here is sent as a nil element and is not omitted.
    @XmlElement(name = "AutomationInfo", namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/Subscriptions", nillable = true)
    protected AutomationInfo automationInfo;
    @XmlElement(name = "PaymentDataInfo", namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/Subscriptions", nillable = true)
    protected PaymentDataInfo paymentDataInfo;
    // Not nillable, so a null transaction type is omitted from the XML instead of being sent as
    // nil.
    @XmlElement(name = "TransactionType", namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/Subscriptions")
    protected TypeTransactionType transactionType;

    /**
     * Gets the value of the automationInfo property.
     *
     * @return possible object is
     * {@link AutomationInfo }
     *
     */
    public AutomationInfo getAutomationInfo() {
        return automationInfo;
    }

    /**
     * Sets the value of the automationInfo property.
     *
     * @param value allowed object is
     * {@link AutomationInfo }
     *
     */
    public void setAutomationInfo(AutomationInfo value) {
        this.automationInfo = value;
    }

    /**
     * Gets the value of the paymentDataInfo property.
     *
     * @return possible object is
     * {@link PaymentDataInfo }
     *
     */
    public PaymentDataInfo getPaymentDataInfo() {
        return paymentDataInfo;
    }

    /**
     * Sets the value of the paymentDataInfo property.
     *
     * @param value allowed object is
     * {@link PaymentDataInfo }
     *
     */
    public void setPaymentDataInfo(PaymentDataInfo value) {
        this.paymentDataInfo = value;
    }

    /**
     * Gets the value of the transactionType property.
     *
     * @return possible object is
     * {@link TypeTransactionType }
     *
     */
    public TypeTransactionType getTransactionType() {
        return transactionType;
    }

    /**
     * Sets the value of the transactionType property.
     *
     * @param value allowed object is
     * {@link TypeTransactionType }
     *
     */
    public void setTransactionType(TypeTransactionType value) {
        this.transactionType = value;
    }
}
