package com.lanritec.schemas.cws.v2_0.dataservices.businessintelligence;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for TransactionsResponse complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TransactionsResponse", namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/BusinessIntelligence")
public class TransactionsResponse {

}
