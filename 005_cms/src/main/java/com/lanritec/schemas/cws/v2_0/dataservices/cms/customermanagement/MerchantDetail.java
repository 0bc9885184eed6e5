package com.lanritec.schemas.cws.v2_0.dataservices.cms.customermanagement;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * 
 *     			Merchant detail
 *     		
 * 
 * <p>Clase Java para MerchantDetail complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "MerchantDetail", namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/CustomerManagement", propOrder = {
    "merchant",
    "serviceKey",
    "merchantProfileId"
})
public class MerchantDetail {

    // The nested Merchant is held by reference. Changes made to it after setMerchant are seen when
    // this object is marshalled.
    @XmlElement(name = "Merchant", namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/CustomerManagement", nillable = true)
    protected Merchant merchant;
    // ServiceKey is carried as an opaque String. This class neither checks nor masks it.
    @XmlElement(name = "ServiceKey", namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/CustomerManagement", nillable = true)
    protected String serviceKey;
    // MerchantProfileId is nillable and is stored as given, without trimming or format checks.
    @XmlElement(name = "MerchantProfileId", namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/CustomerManagement", nillable = true)
    protected String merchantProfileId;

    /**
     * Obtiene el valor de la propiedad merchant.
     * 
     * @return
     *     possible object is
     *     {@link Merchant }
     *     
     */
    public Merchant getMerchant() {
        return merchant;
    }

    /**
     * Define el valor de la propiedad merchant.
     * 
     * @param value
     *     allowed object is
     *     {@link Merchant }
     *     
     */
    public void setMerchant(Merchant value) {
        // A null merchant is accepted. Code that reads getMerchant() must check for null before
        // descending into it.
        this.merchant = value;
    }

    /**
     * Obtiene el valor de la propiedad serviceKey.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getServiceKey() {
        return serviceKey;
    }

    /**
     * Define el valor de la propiedad serviceKey.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setServiceKey(String value) {
        this.serviceKey = value;
    }

    /**
     * Obtiene el valor de la propiedad merchantProfileId.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getMerchantProfileId() {
        return merchantProfileId;
    }

    /**
     * Define el valor de la propiedad merchantProfileId.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setMerchantProfileId(String value) {
        this.merchantProfileId = value;
    }

}
