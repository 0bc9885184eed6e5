/*
 * Holds the reply to a GetUserCredentialExpiry request as a JAXB root element. Its one Calendar
 * field is turned into and read from xs:dateTime text by Adapter1, and the accessors below pass
 * the same instance in and out.
 */
package com.lanritec.schemas.cws.v2_0.administration;

import java.util.Calendar;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

import org.w3._2001.xmlschema.Adapter1;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "getUserCredentialExpiryResult"
})
@XmlRootElement(name = "GetUserCredentialExpiryResponse", namespace = "http://schemas.lanritec.com/CWS/v2.0/Administration")
public class GetUserCredentialExpiryResponse {

    // The type of String.class tells JAXB to treat the value as the String form that the adapter
    // produces. Because the element is not nillable, a null Calendar is left out of the output.
    @XmlElement(name = "GetUserCredentialExpiryResult", namespace = "http://schemas.lanritec.com/CWS/v2.0/Administration", type = String.class)
    @XmlJavaTypeAdapter(Adapter1 .class)
    @XmlSchemaType(name = "dateTime")
    protected Calendar getUserCredentialExpiryResult;

    /**
     * Gets the value of the getUserCredentialExpiryResult property.
     * 
     * @return
     *     possible object is
     *     {@link Calendar }
     *     
     */
    public Calendar getGetUserCredentialExpiryResult() {
        // Calendar is mutable, and this getter returns the stored instance itself, so changes the
        // caller makes also change this response.
        return getUserCredentialExpiryResult;
    }

    /**
     * Sets the value of the getUserCredentialExpiryResult property.
     * 
     * @param value
     *     allowed object is
     *     {@link Calendar }
     *     
     */
    public void setGetUserCredentialExpiryResult(Calendar value) {
        this.getUserCredentialExpiryResult = value;
    }

}
