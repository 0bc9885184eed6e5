package com.lanritec.schemas.cws.v2_0.administration;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

import org.datacontract.schemas._2004._07.lanritec_general_security_sts_trust_ext.ArrayOfClaimMetaData;

/**
 * Root wrapper for the ListRoleClaims reply, whose result is a claim metadata array.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "listRoleClaimsResult"
})
@XmlRootElement(name = "ListRoleClaimsResponse", namespace = "http://schemas.lanritec.com/CWS/v2.0/Administration")
public class ListRoleClaimsResponse {

    // The explicit element name maps the capitalised XML tag onto this field. A nil element yields
    // null, not an empty array.
    @XmlElement(name = "ListRoleClaimsResult", namespace = "http://schemas.lanritec.com/CWS/v2.0/Administration", nillable = true)
    protected ArrayOfClaimMetaData listRoleClaimsResult;

    /**
     * Gets the value of the listRoleClaimsResult property.
     * 
     * @return
     *     possible object is
     *     {@link ArrayOfClaimMetaData }
     *     
     */
    public ArrayOfClaimMetaData getListRoleClaimsResult() {
        return listRoleClaimsResult;
    }

    /**
     * Sets the value of the listRoleClaimsResult property.
     * 
     * @param value
     *     allowed object is
     *     {@link ArrayOfClaimMetaData }
     *     
     */
    public void setListRoleClaimsResult(ArrayOfClaimMetaData value) {
        this.listRoleClaimsResult = value;
    }

}
