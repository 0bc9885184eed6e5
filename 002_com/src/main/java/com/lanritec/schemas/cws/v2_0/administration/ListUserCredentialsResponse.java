package com.lanritec.schemas.cws.v2_0.administration;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

import org.datacontract.schemas._2004._07.lanritec_general_security_sts_trust_ext.UserResponse;

/**
 * Root wrapper for the ListUserCredentials reply.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "listUserCredentialsResult"
})
@XmlRootElement(name = "ListUserCredentialsResponse", namespace = "http://schemas.lanritec.com/CWS/v2.0/Administration")
public class ListUserCredentialsResponse {

    // The result is a single UserResponse, not an array type. Nil is read back as null.
    @XmlElement(name = "ListUserCredentialsResult", namespace = "http://schemas.lanritec.com/CWS/v2.0/Administration", nillable = true)
    protected UserResponse listUserCredentialsResult;

    /**
     * Gets the value of the listUserCredentialsResult property.
     * 
     * @return
     *     possible object is
     *     {@link UserResponse }
     *     
     */
    public UserResponse getListUserCredentialsResult() {
        return listUserCredentialsResult;
    }

    /**
     * Sets the value of the listUserCredentialsResult property.
     * 
     * @param value
     *     allowed object is
     *     {@link UserResponse }
     *     
     */
    public void setListUserCredentialsResult(UserResponse value) {
        this.listUserCredentialsResult = value;
    }

}
