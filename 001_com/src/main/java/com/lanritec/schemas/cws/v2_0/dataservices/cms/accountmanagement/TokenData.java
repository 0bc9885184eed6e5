/*
 * Carries one token record with six string fields. JAXB reads and writes the fields directly, and
 * the accessors are only for Java callers.
 */
package com.lanritec.schemas.cws.v2_0.dataservices.cms.accountmanagement;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * FIELD access binds the protected fields themselves, so logic added to a getter or setter never
 * runs during marshalling. propOrder names Java fields, not XML names. It fixes the element
 * sequence TokenId, ServiceKey, MerchantProfileId, AUBatchId, MerchantId, TerminalId, and it must
 * list every bound field.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TokenData", namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/AccountManagement",
         propOrder = {"tokenId", "serviceKey", "merchantProfileId", "auBatchId", "merchantId", "terminalId"})
public class TokenData {

    // Each field is nillable, so a null value is written as an empty element marked xsi:nil rather
    // than left out. An absent or nil element reads back as null.
    @XmlElement(name = "TokenId", namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/AccountManagement", nillable = true)
    protected String tokenId;
    @XmlElement(name = "ServiceKey", namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/AccountManagement", nillable = true)
    protected String serviceKey;
    @XmlElement(name = "MerchantProfileId", namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/AccountManagement", nillable = true)
    protected String merchantProfileId;
    // The field is named auBatchId but the accessors are getAUBatchId and setAUBatchId. propOrder
    // must use the field name, and the XML name comes from the annotation.
    @XmlElement(name = "AUBatchId", namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/AccountManagement", nillable = true)
    protected String auBatchId;
    @XmlElement(name = "MerchantId", namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/AccountManagement", nillable = true)
    protected String merchantId;
    @XmlElement(name = "TerminalId", namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/AccountManagement", nillable = true)
    protected String terminalId;

    public String getTokenId() {
        return tokenId;
    }

    public void setTokenId(String value) {
        this.tokenId = value;
    }

    public String getServiceKey() {
        return serviceKey;
    }

    public void setServiceKey(String value) {
        this.serviceKey = value;
    }

    public String getMerchantProfileId() {
        return merchantProfileId;
    }

    public void setMerchantProfileId(String value) {
        this.merchantProfileId = value;
    }

    // Returns the batch id exactly as stored. No trimming or validation is done here or in the
    // setter.
    public String getAUBatchId() {
        return auBatchId;
    }

    public void setAUBatchId(String value) {
        this.auBatchId = value;
    }

    public String getMerchantId() {
        return merchantId;
    }

    public void setMerchantId(String value) {
        this.merchantId = value;
    }

    public String getTerminalId() {
        return terminalId;
    }

    // No setter checks its input, so an empty string stays empty and is marshalled as an empty
    // element, not as nil.
    public void setTerminalId(String value) {
        this.terminalId = value;
    }

}
