package com.lanritec.schemas.cws.v2_0.transactions.rest;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for SubmitTransactionWithProfile complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "SubmitTransactionWithProfile", namespace = "http://schemas.lanritec.com/CWS/v2.0/Transactions/Rest")
public class SubmitTransactionWithProfile {

}
