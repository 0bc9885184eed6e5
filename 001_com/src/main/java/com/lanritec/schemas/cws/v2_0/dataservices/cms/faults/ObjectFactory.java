package com.lanritec.schemas.cws.v2_0.dataservices.cms.faults;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

/**
 * This object contains factory methods for each Java content interface and Java
 * element interface generated in the
 * com.lanritec.schemas.cws.v2_0.dataservices.cms.faults package.
 * <p>
 * An ObjectFactory allows you to programatically construct new instances of the
 * Java representation for XML content. The Java representation of XML content
 * can consist of schema derived interfaces and classes representing the binding
 * of schema type definitions, element declarations and model groups. Factory
 * methods for each of these are provided in this class.
 * 
 */
@XmlRegistry
public class ObjectFactory {

    /**
     * These names use the Faults namespace, the same URI that CMSBaseFault declares for its type
     * and fields, so the two must change together.
     */
    private final static QName _CMSBaseFault_QNAME = new QName("http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/Faults", "CMSBaseFault");
    private final static QName _CMSUnavailableFault_QNAME = new QName("http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/Faults", "CMSUnavailableFault");
    private final static QName _CMSUnknownServiceKeyFault_QNAME = new QName("http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/Faults", "CMSUnknownServiceKeyFault");
    private final static QName _CMSTransactionFailedFault_QNAME = new QName("http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/Faults", "CMSTransactionFailedFault");

    /**
     * Create a new ObjectFactory that can be used to create new instances of
     * schema derived classes for package:
     * com.lanritec.schemas.cws.v2_0.dataservices.cms.faults
     * 
     */
    public ObjectFactory() {
    }

    /**
     * Create an instance of {@link CMSTransactionFailedFault }
     * 
     */
    public CMSTransactionFailedFault createCMSTransactionFailedFault() {
        // Returns an empty fault whose inherited fields are all null; nothing is filled in here.
        return new CMSTransactionFailedFault();
    }

    /**
     * Create an instance of {@link CMSBaseFault }
     * 
     */
    public CMSBaseFault createCMSBaseFault() {
        // CMSBaseFault lists its subclasses in @XmlSeeAlso, so a context built from this factory
        // can also bind those subclasses when an instance appears in place of the base fault.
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
     * Create an instance of {@link JAXBElement }{@code <}
     * {@link CMSBaseFault }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/Faults", name = "CMSBaseFault")
    public JAXBElement<CMSBaseFault> createCMSBaseFault(CMSBaseFault value) {
        // Scope is null, making this a global declaration; the same value can be marshalled under
        // the CMSBaseFault name or the more specific names below, according to which method wraps
        // it.
        return new JAXBElement<CMSBaseFault>(_CMSBaseFault_QNAME, CMSBaseFault.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}
     * {@link CMSUnavailableFault }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/Faults", name = "CMSUnavailableFault")
    public JAXBElement<CMSUnavailableFault> createCMSUnavailableFault(CMSUnavailableFault value) {
        // The declared type given here fixes how the content is typed on marshal; a subclass
        // instance passed in would need an xsi:type attribute to stay distinguishable.
        return new JAXBElement<CMSUnavailableFault>(_CMSUnavailableFault_QNAME, CMSUnavailableFault.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}
     * {@link CMSUnknownServiceKeyFault }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/Faults", name = "CMSUnknownServiceKeyFault")
    public JAXBElement<CMSUnknownServiceKeyFault> createCMSUnknownServiceKeyFault(CMSUnknownServiceKeyFault value) {
        // The value is stored as passed; later edits to the fault object appear in this element.
        return new JAXBElement<CMSUnknownServiceKeyFault>(_CMSUnknownServiceKeyFault_QNAME, CMSUnknownServiceKeyFault.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}
     * {@link CMSTransactionFailedFault }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/Faults", name = "CMSTransactionFailedFault")
    public JAXBElement<CMSTransactionFailedFault> createCMSTransactionFailedFault(CMSTransactionFailedFault value) {
        // As with the other wrappers, the QName constant above decides the tag, so renaming this
        // method leaves the XML unchanged.
        return new JAXBElement<CMSTransactionFailedFault>(_CMSTransactionFailedFault_QNAME, CMSTransactionFailedFault.class, null, value);
    }

}
