package com.lanritec.schemas.cws.v2_0.dataservices.cms.fault;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

/**
 * This object contains factory methods for each Java content interface and Java
 * element interface generated in the
 * com.lanritec.schemas.cws.v2_0.dataservices.cms.fault package.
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
     * Every element name in this factory shares the Fault namespace, which is distinct from the
     * Faults namespace used by CMSBaseFault and its sibling factory; mixing the two URIs would
     * make unmarshalling miss the element.
     */
    private final static QName _CMSValidationError_QNAME = new QName("http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/Fault", "CMSValidationError");
    private final static QName _CMSValidationResultFault_QNAME = new QName("http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/Fault", "CMSValidationResultFault");
    private final static QName _ArrayOfCMSValidationError_QNAME = new QName("http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/Fault", "ArrayOfCMSValidationError");
    /**
     * The local name keeps the dot from the schema name, so it must stay
     * "CMSValidationError.EErrorType" even though the Java class name drops the dot.
     */
    private final static QName _CMSValidationErrorEErrorType_QNAME = new QName("http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/Fault", "CMSValidationError.EErrorType");

    /**
     * Create a new ObjectFactory that can be used to create new instances of
     * schema derived classes for package:
     * com.lanritec.schemas.cws.v2_0.dataservices.cms.fault
     * 
     */
    public ObjectFactory() {
    }

    /**
     * Create an instance of {@link ArrayOfCMSValidationError }
     * 
     */
    public ArrayOfCMSValidationError createArrayOfCMSValidationError() {
        // A bare instance with no element name; it marshals only as the content of a property or
        // once wrapped by the matching JAXBElement method.
        return new ArrayOfCMSValidationError();
    }

    /**
     * Create an instance of {@link CMSValidationError }
     * 
     */
    public CMSValidationError createCMSValidationError() {
        return new CMSValidationError();
    }

    /**
     * Create an instance of {@link CMSValidationResultFault }
     * 
     */
    public CMSValidationResultFault createCMSValidationResultFault() {
        return new CMSValidationResultFault();
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}
     * {@link CMSValidationError }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/Fault", name = "CMSValidationError")
    public JAXBElement<CMSValidationError> createCMSValidationError(CMSValidationError value) {
        // The scope argument is null, so this declaration is global: it matches a top-level
        // CMSValidationError element, not one nested in a particular type.
        return new JAXBElement<CMSValidationError>(_CMSValidationError_QNAME, CMSValidationError.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}
     * {@link CMSValidationResultFault }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/Fault", name = "CMSValidationResultFault")
    public JAXBElement<CMSValidationResultFault> createCMSValidationResultFault(CMSValidationResultFault value) {
        // Wrapping supplies the element name that CMSValidationResultFault lacks on its own, which
        // lets the fault be marshalled as a root element.
        return new JAXBElement<CMSValidationResultFault>(_CMSValidationResultFault_QNAME, CMSValidationResultFault.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}
     * {@link ArrayOfCMSValidationError }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/Fault", name = "ArrayOfCMSValidationError")
    public JAXBElement<ArrayOfCMSValidationError> createArrayOfCMSValidationError(ArrayOfCMSValidationError value) {
        // A null value still yields a JAXBElement carrying the name, so callers get the element
        // tag even when the array itself is absent.
        return new JAXBElement<ArrayOfCMSValidationError>(_ArrayOfCMSValidationError_QNAME, ArrayOfCMSValidationError.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}
     * {@link CMSValidationErrorEErrorType }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/Fault", name = "CMSValidationError.EErrorType")
    public JAXBElement<CMSValidationErrorEErrorType> createCMSValidationErrorEErrorType(CMSValidationErrorEErrorType value) {
        // The declared type is the enum class, so the element body is read and written as the
        // enum's lexical value rather than as a complex structure.
        return new JAXBElement<CMSValidationErrorEErrorType>(_CMSValidationErrorEErrorType_QNAME, CMSValidationErrorEErrorType.class, null, value);
    }

}
