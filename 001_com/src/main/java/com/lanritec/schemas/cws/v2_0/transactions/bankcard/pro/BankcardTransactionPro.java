package com.lanritec.schemas.cws.v2_0.transactions.bankcard.pro;

import com.lanritec.schemas.cws.v2_0.transactions.bankcard.BankcardTransaction;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for BankcardTransactionPro complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "BankcardTransactionPro", namespace = "http://schemas.lanritec.com/CWS/v2.0/Transactions/Bankcard/Pro")
public class BankcardTransactionPro
		extends BankcardTransaction
{

}
