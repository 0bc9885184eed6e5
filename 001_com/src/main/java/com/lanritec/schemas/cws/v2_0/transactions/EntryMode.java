/*
 * Maps the two card entry modes to their XML text; TRACK_2_DATA_FROM_MSR reads and writes as
 * Track2DataFromMSR, so its name() differs from the text in the XML.
 */
package com.lanritec.schemas.cws.v2_0.transactions;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for EntryMode simple type.
 * 
 */
@XmlType(name = "EntryMode", namespace = "http://schemas.lanritec.com/CWS/v2.0/Transactions")
@XmlEnum
public enum EntryMode {

	@XmlEnumValue("Keyed")
	KEYED,
	@XmlEnumValue("Track2DataFromMSR")
	TRACK_2_DATA_FROM_MSR;

}
