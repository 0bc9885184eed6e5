package org.datacontract.schemas._2004._07.lanritec_servicefactory_endpoints;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

/**
 * JAXB reads this registry to learn the element declared for the CMS namespace; removing it leaves
 * Constants unmarshallable as a root element.
 */
@XmlRegistry
public class ObjectFactory {

    /**
     * Must match the namespace and name in the XmlElementDecl below, or the wrapped element
     * serializes under a different name.
     */
    private static final QName _Constants_QNAME = new QName("http://schemas.datacontract.org/2004/07/LanriTec.ServiceFactory.Endpoints.CMS", "Constants");


    /**
     * Create a new ObjectFactory that can be used to create new instances of schema derived classes for package: org.datacontract.schemas._2004._07.lanritec_servicefactory_endpoints
     *
     */
    public ObjectFactory() {
    }

    /**
     * Constants has no fields, so the instance marshals as an empty element.
     */
    public Constants createConstants() {
        return new Constants();
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link Constants }{@code >}
     *
     */
    @XmlElementDecl(namespace = "http://schemas.datacontract.org/2004/07/LanriTec.ServiceFactory.Endpoints.CMS", name = "Constants")
    public JAXBElement<Constants> createConstants(Constants value) {
        // A null scope makes the declaration global; a null value is passed through as is.
        return new JAXBElement<Constants>(_Constants_QNAME, Constants.class, null, value);
    }

}
