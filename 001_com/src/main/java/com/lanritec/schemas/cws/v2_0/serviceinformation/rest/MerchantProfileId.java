package com.lanritec.schemas.cws.v2_0.serviceinformation.rest;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for MerchantProfileId complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "MerchantProfileId", namespace = "http://schemas.lanritec.com/CWS/v2.0/ServiceInformation/Rest")
public class MerchantProfileId {

}
