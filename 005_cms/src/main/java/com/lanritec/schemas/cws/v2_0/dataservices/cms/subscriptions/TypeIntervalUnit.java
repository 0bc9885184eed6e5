package com.lanritec.schemas.cws.v2_0.dataservices.cms.subscriptions;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for TypeIntervalUnit simple type.
 * 
 */
@XmlType(name = "TypeIntervalUnit", namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/Subscriptions")
@XmlEnum
public enum TypeIntervalUnit {

}
