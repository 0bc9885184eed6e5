package com.lanritec.schemas.cws.v2_0.administration;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

import org.datacontract.schemas._2004._07.lanritec_general_security_sts_trust_ext.ArrayOfScopeMetaData;

/**
 * Root wrapper for the ListScopes reply.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "listScopesResult"
})
@XmlRootElement(name = "ListScopesResponse", namespace = "http://schemas.lanritec.com/CWS/v2.0/Administration")
public class ListScopesResponse {

    // The explicit element name maps the capitalised XML tag to this field. Nil is read back as
    // null.
    @XmlElement(name = "ListScopesResult", namespace = "http://schemas.lanritec.com/CWS/v2.0/Administration", nillable = true)
    protected ArrayOfScopeMetaData listScopesResult;

    /**
     * Gets the value of the listScopesResult property.
     * 
     * @return
     *     possible object is
     *     {@link ArrayOfScopeMetaData }
     *     
     */
    public ArrayOfScopeMetaData getListScopesResult() {
        return listScopesResult;
    }

    /**
     * Sets the value of the listScopesResult property.
     * 
     * @param value
     *     allowed object is
     *     {@link ArrayOfScopeMetaData }
     *     
     */
    public void setListScopesResult(ArrayOfScopeMetaData value) {
        this.listScopesResult = value;
    }

}
