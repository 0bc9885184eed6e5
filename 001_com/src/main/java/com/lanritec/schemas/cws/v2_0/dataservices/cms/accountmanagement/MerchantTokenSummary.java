package com.lanritec.schemas.cws.v2_0.dataservices.cms.accountmanagement;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for MerchantTokenSummary complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "MerchantTokenSummary", namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/AccountManagement")
public class MerchantTokenSummary {

}
