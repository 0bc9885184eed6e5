package com.lanritec.schemas.cws.v2_0.administration;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

import org.datacontract.schemas._2004._07.lanritec_general_security_sts_trust_ext.MerchantInfo;

/**
 * <p>Java class for anonymous complex type.
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "sessionToken",
    "userGuid",
    "merchant"
})
@XmlRootElement(name = "AddMerchantToUserCredential", namespace = "http://schemas.lanritec.com/CWS/v2.0/Administration")
public class AddMerchantToUserCredential {

    // With FIELD access JAXB binds these fields directly; the accessors below are not used during
    // marshalling or unmarshalling.
    @XmlElement(namespace = "http://schemas.lanritec.com/CWS/v2.0/Administration", nillable = true)
    protected String sessionToken;
    // userGuid is carried as a plain String, and nothing in this class checks that it is
    // GUID-shaped.
    @XmlElement(namespace = "http://schemas.lanritec.com/CWS/v2.0/Administration", nillable = true)
    protected String userGuid;
    // The whole MerchantInfo object is nested under this element in the Administration namespace.
    // A null value is sent as an xsi:nil element.
    @XmlElement(namespace = "http://schemas.lanritec.com/CWS/v2.0/Administration", nillable = true)
    protected MerchantInfo merchant;

    /**
     * Gets the value of the sessionToken property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getSessionToken() {
        return sessionToken;
    }

    /**
     * Sets the value of the sessionToken property.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setSessionToken(String value) {
        this.sessionToken = value;
    }

    /**
     * Gets the value of the userGuid property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getUserGuid() {
        return userGuid;
    }

    /**
     * Sets the value of the userGuid property.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setUserGuid(String value) {
        this.userGuid = value;
    }

    /**
     * Gets the value of the merchant property.
     *
     * @return possible object is {@link MerchantInfo }
     *
     */
    public MerchantInfo getMerchant() {
        return merchant;
    }

    /**
     * Sets the value of the merchant property.
     *
     * @param value allowed object is {@link MerchantInfo }
     *
     */
    public void setMerchant(MerchantInfo value) {
        this.merchant = value;
    }

}
