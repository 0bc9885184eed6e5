package com.lanritec.schemas.cws.v2_0.dataservices;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for PagingParameters complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "PagingParameters", namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices")
public class PagingParameters {

}
