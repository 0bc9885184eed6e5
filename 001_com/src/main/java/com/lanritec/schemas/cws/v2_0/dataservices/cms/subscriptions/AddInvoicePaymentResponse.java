/*
 * Maps the AddInvoicePaymentResponse XML element of the Subscriptions namespace to a Java class
 * through JAXB.
 */
package com.lanritec.schemas.cws.v2_0.dataservices.cms.subscriptions;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * With no fields to bind, every instance marshals to the same empty element.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "")
@XmlRootElement(name = "AddInvoicePaymentResponse", namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/Subscriptions")
public class AddInvoicePaymentResponse {


}
