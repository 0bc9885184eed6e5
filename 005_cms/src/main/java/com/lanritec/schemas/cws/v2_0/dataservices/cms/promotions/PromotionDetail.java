/*
 * Pairs a Promotion with three string values (a service key, a merchant profile id and a customer
 * reference) as one JAXB-bound record, written in propOrder order. Every element is nillable, so
 * null fields are written as xsi:nil elements rather than omitted.
 */
package com.lanritec.schemas.cws.v2_0.dataservices.cms.promotions;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for PromotionDetail complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "PromotionDetail", namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/Promotions", propOrder = {
    "promotion",
    "serviceKey",
    "merchantProfileId",
    "customerReferenceIdX0020"
})
public class PromotionDetail {

    @XmlElement(name = "Promotion", namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/Promotions", nillable = true)
    protected Promotion promotion;
    @XmlElement(name = "ServiceKey", namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/Promotions", nillable = true)
    protected String serviceKey;
    @XmlElement(name = "MerchantProfileId", namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/Promotions", nillable = true)
    protected String merchantProfileId;
    // The XML element name is spelled out explicitly and differs from the field name. The field
    // and the accessor pair below can therefore be renamed without changing the wire format, as
    // long as propOrder follows the field.
    @XmlElement(name = "CustomerReferenceId_x0020_", namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/Promotions", nillable = true)
    protected String customerReferenceIdX0020;

    
    public Promotion getPromotion() {
        return promotion;
    }

    
    public void setPromotion(Promotion value) {
        this.promotion = value;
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

    
    // The accessor names keep the element's unusual spelling; under field access they play no part
    // in binding.
    public String getCustomerReferenceId_X0020_() {
        return customerReferenceIdX0020;
    }

    
    public void setCustomerReferenceId_X0020_(String value) {
        this.customerReferenceIdX0020 = value;
    }

}
