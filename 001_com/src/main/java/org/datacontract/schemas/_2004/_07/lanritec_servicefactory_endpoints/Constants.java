package org.datacontract.schemas._2004._07.lanritec_servicefactory_endpoints;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for Constants complex type.</p>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Constants", namespace = "http://schemas.datacontract.org/2004/07/LanriTec.ServiceFactory.Endpoints.CMS")
public class Constants {

}
