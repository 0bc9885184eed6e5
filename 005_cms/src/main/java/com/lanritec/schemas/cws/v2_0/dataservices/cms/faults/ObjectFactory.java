package com.lanritec.schemas.cws.v2_0.dataservices.cms.faults;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

/**
 * This object contains factory methods for each 
 * Java content interface and Java element interface 
 * generated in the com.lanritec.schemas.cws.v2_0.dataservices.cms.faults package. 
 * <p>An ObjectFactory allows you to programatically 
 * construct new instances of the Java representation 
 * for XML content. The Java representation of XML 
 * content can consist of schema derived interfaces 
 * and classes representing the binding of schema 
 * type definitions, element declarations and model 
 * groups.  Factory methods for each of these are 
 * provided in this class.
 * 
 */
@XmlRegistry
public class ObjectFactory {

    /**
     * Each QName pairs the faults namespace with a local name that matches its class name; the
     * element declarations below must use the same namespace and name to line up with these.
     */
    private final static QName _CMSUnknownServiceKeyFault_QNAME = new QName("http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/Faults", "CMSUnknownServiceKeyFault");
    private final static QName _CMSUnavailableFault_QNAME = new QName("http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/Faults", "CMSUnavailableFault");
    /**
     * The base fault has its own global element, so a plain CMSBaseFault can be sent as a fault
     * element without any subtype.
     */
    private final static QName _CMSBaseFault_QNAME = new QName("http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/Faults", "CMSBaseFault");
    private final static QName _CMSTransactionFailedFault_QNAME = new QName("http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/Faults", "CMSTransactionFailedFault");
    private final static QName _CMSCustomerAlreadyExistsFault_QNAME = new QName("http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/Faults", "CMSCustomerAlreadyExistsFault");

    /**
     * Create a new ObjectFactory that can be used to create new instances of schema derived classes for package: com.lanritec.schemas.cws.v2_0.dataservices.cms.faults
     * 
     */
    public ObjectFactory() {
    }

    /**
     * Create an instance of {@link CMSTransactionFailedFault }
     * 
     */
    public CMSTransactionFailedFault createCMSTransactionFailedFault() {
        // The no-argument creators return empty instances with every field null; nothing is filled
        // in by default.
        return new CMSTransactionFailedFault();
    }

    /**
     * Create an instance of {@link CMSBaseFault }
     * 
     */
    public CMSBaseFault createCMSBaseFault() {
        return new CMSBaseFault();
    }

    /**
     * Create an instance of {@link CMSUnknownServiceKeyFault }
     * 
     */
    public CMSUnknownServiceKeyFault createCMSUnknownServiceKeyFault() {
        return new CMSUnknownServiceKeyFault();
    }

    /**
     * Create an instance of {@link CMSUnavailableFault }
     * 
     */
    public CMSUnavailableFault createCMSUnavailableFault() {
        return new CMSUnavailableFault();
    }

    /**
     * Create an instance of {@link CMSCustomerAlreadyExistsFault }
     * 
     */
    public CMSCustomerAlreadyExistsFault createCMSCustomerAlreadyExistsFault() {
        return new CMSCustomerAlreadyExistsFault();
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link CMSUnknownServiceKeyFault }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/Faults", name = "CMSUnknownServiceKeyFault")
    public JAXBElement<CMSUnknownServiceKeyFault> createCMSUnknownServiceKeyFault(CMSUnknownServiceKeyFault value) {
        // Wraps the value under the CMSUnknownServiceKeyFault element name; the null scope makes
        // it a global element, not one local to some enclosing type.
        return new JAXBElement<CMSUnknownServiceKeyFault>(_CMSUnknownServiceKeyFault_QNAME, CMSUnknownServiceKeyFault.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link CMSUnavailableFault }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/Faults", name = "CMSUnavailableFault")
    public JAXBElement<CMSUnavailableFault> createCMSUnavailableFault(CMSUnavailableFault value) {
        // The declared type given here is the exact class, so a subclass instance passed in would
        // be marshalled with an xsi:type attribute.
        return new JAXBElement<CMSUnavailableFault>(_CMSUnavailableFault_QNAME, CMSUnavailableFault.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link CMSBaseFault }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/Faults", name = "CMSBaseFault")
    public JAXBElement<CMSBaseFault> createCMSBaseFault(CMSBaseFault value) {
        // Because the declared type is the base class, any of the five fault classes can be passed
        // in, and subtypes are marked with xsi:type in the output.
        return new JAXBElement<CMSBaseFault>(_CMSBaseFault_QNAME, CMSBaseFault.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link CMSTransactionFailedFault }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/Faults", name = "CMSTransactionFailedFault")
    public JAXBElement<CMSTransactionFailedFault> createCMSTransactionFailedFault(CMSTransactionFailedFault value) {
        // The value may be null; the result is a JAXBElement whose value is null, which marshals
        // as a nil element.
        return new JAXBElement<CMSTransactionFailedFault>(_CMSTransactionFailedFault_QNAME, CMSTransactionFailedFault.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link CMSCustomerAlreadyExistsFault }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/Faults", name = "CMSCustomerAlreadyExistsFault")
    public JAXBElement<CMSCustomerAlreadyExistsFault> createCMSCustomerAlreadyExistsFault(CMSCustomerAlreadyExistsFault value) {
        // Same pattern as the other element creators: fixed QName, exact declared class, global
        // scope.
        return new JAXBElement<CMSCustomerAlreadyExistsFault>(_CMSCustomerAlreadyExistsFault_QNAME, CMSCustomerAlreadyExistsFault.class, null, value);
    }

}
