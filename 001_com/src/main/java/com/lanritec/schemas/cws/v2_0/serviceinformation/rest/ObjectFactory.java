/*
 * JAXB registry that creates the three REST service-information types and wraps each as a named
 * XML element. The no-argument factories return new beans, while the one-argument overloads pair a
 * given value with a fixed qualified name so a marshaller can write it as a root element. All
 * three names share one namespace URI, which must match the namespace in each @XmlElementDecl.
 */
package com.lanritec.schemas.cws.v2_0.serviceinformation.rest;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

@XmlRegistry
public class ObjectFactory
{
    /**
     * Built once at class load and reused by every wrapper call; each local part must equal the
     * matching annotation's name attribute.
     */
    private final static QName _UserInfo_QNAME = new QName("http://schemas.lanritec.com/CWS/v2.0/ServiceInformation/Rest", "UserInfo");
    private final static QName _MerchantProfileId_QNAME = new QName("http://schemas.lanritec.com/CWS/v2.0/ServiceInformation/Rest", "MerchantProfileId");
    private final static QName _ApplicationProfileId_QNAME = new QName("http://schemas.lanritec.com/CWS/v2.0/ServiceInformation/Rest", "ApplicationProfileId");

    public ObjectFactory()
    {
    }

    public ApplicationProfileId createApplicationProfileId()
    {
        return new ApplicationProfileId();
    }

    public UserInfo createUserInfo()
    {
        return new UserInfo();
    }

    public MerchantProfileId createMerchantProfileId()
    {
        return new MerchantProfileId();
    }

    @XmlElementDecl(namespace = "http://schemas.lanritec.com/CWS/v2.0/ServiceInformation/Rest", name = "ApplicationProfileId")
    public JAXBElement<ApplicationProfileId> createApplicationProfileId(ApplicationProfileId value)
    {
        // A null scope declares the element global rather than local to an enclosing class.
        return new JAXBElement<ApplicationProfileId>(_ApplicationProfileId_QNAME, ApplicationProfileId.class, null, value);
    }

    @XmlElementDecl(namespace = "http://schemas.lanritec.com/CWS/v2.0/ServiceInformation/Rest", name = "UserInfo")
    public JAXBElement<UserInfo> createUserInfo(UserInfo value)
    {
        return new JAXBElement<UserInfo>(_UserInfo_QNAME, UserInfo.class, null, value);
    }

    @XmlElementDecl(namespace = "http://schemas.lanritec.com/CWS/v2.0/ServiceInformation/Rest", name = "MerchantProfileId")
    public JAXBElement<MerchantProfileId> createMerchantProfileId(MerchantProfileId value)
    {
        return new JAXBElement<MerchantProfileId>(_MerchantProfileId_QNAME, MerchantProfileId.class, null, value);
    }
}
