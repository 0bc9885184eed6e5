package com.lanritec.schemas.cws.v2_0.dataservices.tms;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for TransactionDetailFormat simple type.
 * 
 */
@XmlType(name = "TransactionDetailFormat", namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/TMS")
@XmlEnum
public enum TransactionDetailFormat {

}
