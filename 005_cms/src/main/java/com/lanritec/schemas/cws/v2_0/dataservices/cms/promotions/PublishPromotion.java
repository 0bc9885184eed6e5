/*
 * Top-level request element that sends a Promotion together with a session token, a scope and a
 * merchant profile id. Because the type is anonymous and declared as a root element, it marshals
 * directly as the PublishPromotion element rather than inside another type.
 */
package com.lanritec.schemas.cws.v2_0.dataservices.cms.promotions;

import com.lanritec.schemas.cws.v2_0.dataservices.cms.customermanagement.TypeScope;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for anonymous complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "sessionToken",
    "promotion",
    "scope",
    "merchantProfileId"
})
@XmlRootElement(name = "PublishPromotion", namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/Promotions")
public class PublishPromotion {

    // No name is given, so the element name defaults to the field name, sessionToken. Renaming any
    // field here changes the XML element name as well as requiring a propOrder update.
    @XmlElement(namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/Promotions", nillable = true)
    protected String sessionToken;
    @XmlElement(namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/Promotions", nillable = true)
    protected Promotion promotion;
    // Scope is the only element here that is not nillable, so a null scope is left out rather than
    // sent as nil.
    @XmlElement(namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/Promotions")
    protected TypeScope scope;
    @XmlElement(namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/Promotions", nillable = true)
    protected String merchantProfileId;

    
    public String getSessionToken() {
        return sessionToken;
    }

    
    public void setSessionToken(String value) {
        this.sessionToken = value;
    }

    
    public Promotion getPromotion() {
        return promotion;
    }

    
    public void setPromotion(Promotion value) {
        this.promotion = value;
    }

    
    public TypeScope getScope() {
        return scope;
    }

    
    public void setScope(TypeScope value) {
        this.scope = value;
    }

    
    public String getMerchantProfileId() {
        return merchantProfileId;
    }

    
    public void setMerchantProfileId(String value) {
        this.merchantProfileId = value;
    }

}
