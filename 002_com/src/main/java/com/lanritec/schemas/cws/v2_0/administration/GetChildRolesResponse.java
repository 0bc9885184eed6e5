package com.lanritec.schemas.cws.v2_0.administration;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

import org.datacontract.schemas._2004._07.lanritec_general_security_sts_trust_ext.ArrayOfRoleMetaData;

/**
 * <p>Java class for anonymous complex type.
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "getChildRolesResult"
})
@XmlRootElement(name = "GetChildRolesResponse", namespace = "http://schemas.lanritec.com/CWS/v2.0/Administration")
public class GetChildRolesResponse {

    // The explicit capitalised name GetChildRolesResult is required to match the response element.
    // If it were dropped, the field would stay null after unmarshalling. The result wraps the role
    // list in ArrayOfRoleMetaData.
    @XmlElement(name = "GetChildRolesResult", namespace = "http://schemas.lanritec.com/CWS/v2.0/Administration", nillable = true)
    protected ArrayOfRoleMetaData getChildRolesResult;

    /**
     * Gets the value of the getChildRolesResult property.
     *
     * @return possible object is {@link ArrayOfRoleMetaData }
     *
     */
    public ArrayOfRoleMetaData getGetChildRolesResult() {
        return getChildRolesResult;
    }

    /**
     * Sets the value of the getChildRolesResult property.
     *
     * @param value allowed object is {@link ArrayOfRoleMetaData }
     *
     */
    public void setGetChildRolesResult(ArrayOfRoleMetaData value) {
        this.getChildRolesResult = value;
    }

}
