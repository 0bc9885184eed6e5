/*
 * Empty JAXB root element that answers a LockUserCredential request; with no fields, it marshals
 * to an element with no content.
 */
package com.lanritec.schemas.cws.v2_0.administration;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "")
@XmlRootElement(name = "LockUserCredentialResponse", namespace = "http://schemas.lanritec.com/CWS/v2.0/Administration")
public class LockUserCredentialResponse {


}
