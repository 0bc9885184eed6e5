package com.lanritec.schemas.cws.v2_0.dataservices.cms.customermanagement;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for TypeISOCountryCodeA3 simple type.
 * 
 */
@XmlType(name = "TypeISOCountryCodeA3", namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/CustomerManagement")
@XmlEnum
public enum TypeISOCountryCodeA3 {

}
