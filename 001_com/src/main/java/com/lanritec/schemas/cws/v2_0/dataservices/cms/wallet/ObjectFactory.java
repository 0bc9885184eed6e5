package com.lanritec.schemas.cws.v2_0.dataservices.cms.wallet;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

/**
 * This object contains factory methods for each 
 * Java content interface and Java element interface 
 * generated in the com.lanritec.schemas.cws.v2_0.dataservices.cms.wallet package. 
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

    private static final QName _TypeCardType_QNAME = new QName("http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/Wallet", "TypeCardType");
    private static final QName _CardData_QNAME = new QName("http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/Wallet", "CardData");
    private static final QName _CustomerToken_QNAME = new QName("http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/Wallet", "CustomerToken");
    private static final QName _ArrayOfCardData_QNAME = new QName("http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/Wallet", "ArrayOfCardData");
    private static final QName _ArrayOfCustomerToken_QNAME = new QName("http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/Wallet", "ArrayOfCustomerToken");

    /**
     * JAXB finds this registry by reflection and needs the public no argument constructor.
     */
    public ObjectFactory() {
    }

    /**
     * Create a new CustomerToken
     * 
     */
    public CustomerToken createCustomerToken() {
        return new CustomerToken();
    }

    /**
     * Create a new ArrayOfCustomerToken
     * 
     */
    public ArrayOfCustomerToken createArrayOfCustomerToken() {
        return new ArrayOfCustomerToken();
    }

    /**
     * Create a new CardData
     * 
     */
    public CardData createCardData() {
        return new CardData();
    }

    /**
     * Create a new ArrayOfCardData
     * 
     */
    public ArrayOfCardData createArrayOfCardData() {
        return new ArrayOfCardData();
    }

    /**
     * Create a new JAXBElement{@code <}TypeCardType{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/Wallet", name = "TypeCardType")
    public JAXBElement<TypeCardType> createTypeCardType(TypeCardType value) {
        // Passing null as the scope makes these global elements, valid as document roots in the
        // Wallet namespace.
        return new JAXBElement<>(_TypeCardType_QNAME, TypeCardType.class, null, value);
    }

    /**
     * Create a new JAXBElement{@code <}CardData{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/Wallet", name = "CardData")
    public JAXBElement<CardData> createCardData(CardData value) {
        return new JAXBElement<>(_CardData_QNAME, CardData.class, null, value);
    }

    /**
     * Create a new JAXBElement{@code <}CustomerToken{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/Wallet", name = "CustomerToken")
    public JAXBElement<CustomerToken> createCustomerToken(CustomerToken value) {
        // This overload wraps an existing token under the root name CustomerToken; the no argument
        // overload above only creates a bare object.
        return new JAXBElement<>(_CustomerToken_QNAME, CustomerToken.class, null, value);
    }

    /**
     * Create a new JAXBElement{@code <}ArrayOfCardData{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/Wallet", name = "ArrayOfCardData")
    public JAXBElement<ArrayOfCardData> createArrayOfCardData(ArrayOfCardData value) {
        // A null value is still wrapped and is written as an element with no content or as nil,
        // depending on the marshaller.
        return new JAXBElement<>(_ArrayOfCardData_QNAME, ArrayOfCardData.class, null, value);
    }

    /**
     * Create a new JAXBElement{@code <}ArrayOfCustomerToken{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/Wallet", name = "ArrayOfCustomerToken")
    public JAXBElement<ArrayOfCustomerToken> createArrayOfCustomerToken(ArrayOfCustomerToken value) {
        return new JAXBElement<>(_ArrayOfCustomerToken_QNAME, ArrayOfCustomerToken.class, null, value);
    }

}
