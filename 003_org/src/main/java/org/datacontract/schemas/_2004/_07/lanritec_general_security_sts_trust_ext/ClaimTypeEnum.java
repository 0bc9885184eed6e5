package org.datacontract.schemas._2004._07.lanritec_general_security_sts_trust_ext;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for ClaimTypeEnum simple type.
 * 
 */
@XmlType(name = "ClaimTypeEnum", namespace = "http://schemas.datacontract.org/2004/07/LanriTec.General.Security.Sts.Trust.Ext.DataContracts")
@XmlEnum
public enum ClaimTypeEnum {

}
