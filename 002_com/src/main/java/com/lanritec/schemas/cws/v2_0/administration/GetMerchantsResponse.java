package com.lanritec.schemas.cws.v2_0.administration;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

import org.datacontract.schemas._2004._07.lanritec_general_security_sts_trust_ext.MerchantResponse;

/**
 * Root wrapper for the GetMerchants reply. Field access means JAXB reads and writes the field
 * directly, so the getter and setter below are not consulted during marshalling.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "getMerchantsResult"
})
@XmlRootElement(name = "GetMerchantsResponse", namespace = "http://schemas.lanritec.com/CWS/v2.0/Administration")
public class GetMerchantsResponse {

    // nillable means a null result is written as an element marked xsi:nil rather than omitted. An
    // absent or nil element both unmarshal to null.
    @XmlElement(name = "GetMerchantsResult", namespace = "http://schemas.lanritec.com/CWS/v2.0/Administration", nillable = true)
    protected MerchantResponse getMerchantsResult;

    /**
     * Gets the value of the getMerchantsResult property.
     * 
     * @return
     *     possible object is
     *     {@link MerchantResponse }
     *     
     */
    public MerchantResponse getGetMerchantsResult() {
        return getMerchantsResult;
    }

    /**
     * Sets the value of the getMerchantsResult property.
     * 
     * @param value
     *     allowed object is
     *     {@link MerchantResponse }
     *     
     */
    public void setGetMerchantsResult(MerchantResponse value) {
        this.getMerchantsResult = value;
    }

}
