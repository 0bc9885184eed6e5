/*
 * Describes one account change: old and new number and expiration as plain strings, plus a reason
 * code. JAXB fills and writes the fields directly.
 */
package com.lanritec.schemas.cws.v2_0.dataservices.cms.accountmanagement;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * propOrder lists the fields in the order they appear in XML, with ReasonCode last. Adding or
 * renaming a field means updating this list, because every bound field must be named in it.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "UpdatedAccountData", namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/AccountManagement",
         propOrder = {"merchantReferenceId", "oldAccountNumber", "newAccountNumber", "oldAccountExpiration", "newAccountExpiration", "reasonCode"})
public class UpdatedAccountData {

    // The five string fields are nillable, so a null is written as an xsi:nil element. An
    // unchanged number or expiration can be sent as a nil element without dropping the element.
    @XmlElement(name = "MerchantReferenceId", namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/AccountManagement", nillable = true)
    protected String merchantReferenceId;
    @XmlElement(name = "OldAccountNumber", namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/AccountManagement", nillable = true)
    protected String oldAccountNumber;
    @XmlElement(name = "NewAccountNumber", namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/AccountManagement", nillable = true)
    protected String newAccountNumber;
    // Expirations are stored as free text with no format check, and both old and new values are
    // kept exactly as received.
    @XmlElement(name = "OldAccountExpiration", namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/AccountManagement", nillable = true)
    protected String oldAccountExpiration;
    @XmlElement(name = "NewAccountExpiration", namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/AccountManagement", nillable = true)
    protected String newAccountExpiration;
    // reasonCode is not nillable. When it is null, the element is left out, and a missing element
    // reads back as null. A value that matches no constant cannot become a TypeReasonCode.
    @XmlElement(name = "ReasonCode", namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/AccountManagement")
    protected TypeReasonCode reasonCode;

    public String getMerchantReferenceId() {
        return merchantReferenceId;
    }

    public void setMerchantReferenceId(String value) {
        this.merchantReferenceId = value;
    }

    public String getOldAccountNumber() {
        return oldAccountNumber;
    }

    public void setOldAccountNumber(String value) {
        this.oldAccountNumber = value;
    }

    public String getNewAccountNumber() {
        return newAccountNumber;
    }

    public void setNewAccountNumber(String value) {
        this.newAccountNumber = value;
    }

    public String getOldAccountExpiration() {
        return oldAccountExpiration;
    }

    public void setOldAccountExpiration(String value) {
        this.oldAccountExpiration = value;
    }

    public String getNewAccountExpiration() {
        return newAccountExpiration;
    }

    public void setNewAccountExpiration(String value) {
        this.newAccountExpiration = value;
    }

    // Returns one of the six TypeReasonCode constants or null. Callers that switch on it should
    // handle null.
    public TypeReasonCode getReasonCode() {
        return reasonCode;
    }

    // No check ties the reason to the other fields: a number-update reason can be set with
    // identical old and new numbers.
    public void setReasonCode(TypeReasonCode value) {
        this.reasonCode = value;
    }

}
