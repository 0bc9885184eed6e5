package com.lanritec.schemas.cws.v2_0.dataservices.cms.faults;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for CMSUnknownServiceKeyFault complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="CMSUnknownServiceKeyFault">
 *   &lt;complexContent>
 *     &lt;extension base="{http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/Faults}CMSBaseFault">
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CMSUnknownServiceKeyFault", namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/Faults")
public class CMSUnknownServiceKeyFault
    extends CMSBaseFault
{


}
