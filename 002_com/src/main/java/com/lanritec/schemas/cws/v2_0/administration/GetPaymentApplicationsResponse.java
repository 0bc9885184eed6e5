/*
 * Holds the reply to a GetPaymentApplications request as a JAXB root element in the Administration
 * namespace. Its single PaymentApplicationResponse field is read and written straight through
 * field access, and the accessors below only pass that reference in and out.
 */
package com.lanritec.schemas.cws.v2_0.administration;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

import org.datacontract.schemas._2004._07.lanritec_general_security_sts_trust_ext.PaymentApplicationResponse;

/**
 * With field access, JAXB binds the protected field itself, so the propOrder entry must match the
 * field name exactly or the binding context fails to build.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "getPaymentApplicationsResult"
})
@XmlRootElement(name = "GetPaymentApplicationsResponse", namespace = "http://schemas.lanritec.com/CWS/v2.0/Administration")
public class GetPaymentApplicationsResponse {

    // The XML element name starts with a capital letter, unlike the field name; nillable means a
    // null value is written as an element marked xsi:nil rather than left out.
    @XmlElement(name = "GetPaymentApplicationsResult", namespace = "http://schemas.lanritec.com/CWS/v2.0/Administration", nillable = true)
    protected PaymentApplicationResponse getPaymentApplicationsResult;

    /**
     * Gets the value of the getPaymentApplicationsResult property.
     * 
     * @return
     *     possible object is
     *     {@link PaymentApplicationResponse }
     *     
     */
    public PaymentApplicationResponse getGetPaymentApplicationsResult() {
        // Returns the held reference as is, with no copy or check; null when the element was nil
        // or absent.
        return getPaymentApplicationsResult;
    }

    /**
     * Sets the value of the getPaymentApplicationsResult property.
     * 
     * @param value
     *     allowed object is
     *     {@link PaymentApplicationResponse }
     *     
     */
    public void setGetPaymentApplicationsResult(PaymentApplicationResponse value) {
        this.getPaymentApplicationsResult = value;
    }

}
