/*
 * Binds GoodsType to one constant, DIGITAL_GOODS, read and written as DigitalGoods, the only
 * non-null value of BankcardTransactionData.goodsType.
 */
package com.lanritec.schemas.cws.v2_0.transactions.bankcard;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for GoodsType simple type.
 * 
 */
@XmlType(name = "GoodsType", namespace = "http://schemas.lanritec.com/CWS/v2.0/Transactions/Bankcard")
@XmlEnum
public enum GoodsType {

	@XmlEnumValue("DigitalGoods")
	DIGITAL_GOODS;

}
