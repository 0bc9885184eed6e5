package com.lanritec.schemas.cws.v2_0.serviceinformation;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for CardBrandIdentifiers_3DSecure complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CardBrandIdentifiers_3DSecure", namespace = "http://schemas.lanritec.com/CWS/v2.0/ServiceInformation")
public class CardBrandIdentifiers_3DSecure {

}
