package com.lanritec.schemas.cws.v2_0.serviceinformation;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for PINMaxCharacters simple type.
 * 
 */
@XmlType(name = "PINMaxCharacters", namespace = "http://schemas.lanritec.com/CWS/v2.0/ServiceInformation")
@XmlEnum
public enum PINMaxCharacters {

}
