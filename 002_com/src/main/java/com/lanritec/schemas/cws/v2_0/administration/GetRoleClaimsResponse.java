package com.lanritec.schemas.cws.v2_0.administration;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

import org.datacontract.schemas._2004._07.lanritec_general_security_sts_trust_ext.ArrayOfRoleClaimMetaData;

/**
 * Root wrapper for the GetRoleClaims reply. Callers should check the result for null before
 * reading it, since the element is nillable.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "getRoleClaimsResult"
})
@XmlRootElement(name = "GetRoleClaimsResponse", namespace = "http://schemas.lanritec.com/CWS/v2.0/Administration")
public class GetRoleClaimsResponse {

    // The element name is set explicitly so the capitalised XML name maps onto this lowercase
    // field.
    @XmlElement(name = "GetRoleClaimsResult", namespace = "http://schemas.lanritec.com/CWS/v2.0/Administration", nillable = true)
    protected ArrayOfRoleClaimMetaData getRoleClaimsResult;

    /**
     * Gets the value of the getRoleClaimsResult property.
     * 
     * @return
     *     possible object is
     *     {@link ArrayOfRoleClaimMetaData }
     *     
     */
    public ArrayOfRoleClaimMetaData getGetRoleClaimsResult() {
        return getRoleClaimsResult;
    }

    /**
     * Sets the value of the getRoleClaimsResult property.
     * 
     * @param value
     *     allowed object is
     *     {@link ArrayOfRoleClaimMetaData }
     *     
     */
    public void setGetRoleClaimsResult(ArrayOfRoleClaimMetaData value) {
        this.getRoleClaimsResult = value;
    }

}
