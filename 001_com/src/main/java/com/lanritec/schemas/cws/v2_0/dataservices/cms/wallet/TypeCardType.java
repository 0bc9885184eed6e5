package com.lanritec.schemas.cws.v2_0.dataservices.cms.wallet;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for TypeCardType simple type.
 * 
 */
@XmlType(name = "TypeCardType", namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/Wallet")
@XmlEnum
public enum TypeCardType {

}
