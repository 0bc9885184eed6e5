package com.lanritec.schemas.cws.v2_0.administration;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

import org.datacontract.schemas._2004._07.lanritec_general_security_sts_trust_ext.ArrayOfRoleMetaData;

/**
 * Root wrapper for the ListRoles reply.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "listRolesResult"
})
@XmlRootElement(name = "ListRolesResponse", namespace = "http://schemas.lanritec.com/CWS/v2.0/Administration")
public class ListRolesResponse {

    // The result is nillable, so a nil element unmarshals to null rather than an empty role array.
    @XmlElement(name = "ListRolesResult", namespace = "http://schemas.lanritec.com/CWS/v2.0/Administration", nillable = true)
    protected ArrayOfRoleMetaData listRolesResult;

    /**
     * Gets the value of the listRolesResult property.
     * 
     * @return
     *     possible object is
     *     {@link ArrayOfRoleMetaData }
     *     
     */
    public ArrayOfRoleMetaData getListRolesResult() {
        return listRolesResult;
    }

    /**
     * Sets the value of the listRolesResult property.
     * 
     * @param value
     *     allowed object is
     *     {@link ArrayOfRoleMetaData }
     *     
     */
    public void setListRolesResult(ArrayOfRoleMetaData value) {
        this.listRolesResult = value;
    }

}
