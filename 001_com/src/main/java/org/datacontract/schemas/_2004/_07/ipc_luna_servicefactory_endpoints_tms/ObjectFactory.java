/*
 * Registers the JAXB element declarations for four request types that share one namespace. Each
 * type has two factory methods with the same name. The no-argument one builds an empty bean. The
 * one-argument overload wraps a bean in a JAXBElement under its fixed QName, so it can be
 * marshalled as a root element. The QName constants and the @XmlElementDecl annotations must carry
 * the same namespace and local names for a wrapped element to match its declaration.
 */
package org.datacontract.schemas._2004._07.ipc_luna_servicefactory_endpoints_tms;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

@XmlRegistry
public class ObjectFactory {

    /**
     * All four QNames use the same namespace URI and differ only in their local part, which equals
     * the matching type name.
     */
    private static final QName _QueryTransactionsDetailRequest_QNAME = new QName("http://schemas.datacontract.org/2004/07/Ipc.Luna.ServiceFactory.Endpoints.TMS.QueueRequests", "QueryTransactionsDetailRequest");
    private static final QName _QueryTransactionFamiliesRequest_QNAME = new QName("http://schemas.datacontract.org/2004/07/Ipc.Luna.ServiceFactory.Endpoints.TMS.QueueRequests", "QueryTransactionFamiliesRequest");
    private static final QName _QueryBatchRequest_QNAME = new QName("http://schemas.datacontract.org/2004/07/Ipc.Luna.ServiceFactory.Endpoints.TMS.QueueRequests", "QueryBatchRequest");
    private static final QName _QueryTransactionsSummaryRequest_QNAME = new QName("http://schemas.datacontract.org/2004/07/Ipc.Luna.ServiceFactory.Endpoints.TMS.QueueRequests", "QueryTransactionsSummaryRequest");


    /**
     * Create a new ObjectFactory that can be used to create new instances of schema derived classes for package: org.datacontract.schemas._2004._07.ipc_luna_servicefactory_endpoints_tms
     *
     */
    public ObjectFactory() {
    }

    /**
     * Returns a bean with every field null; no defaults are filled in, so callers set each
     * property before sending.
     */
    public QueryBatchRequest createQueryBatchRequest() {
        return new QueryBatchRequest();
    }

    /**
     * Create an instance of {@link QueryTransactionsDetailRequest }
     *
     */
    public QueryTransactionsDetailRequest createQueryTransactionsDetailRequest() {
        // The no-argument form serves plain construction, while the overload below with a
        // parameter produces the wrapped root element.
        return new QueryTransactionsDetailRequest();
    }

    /**
     * Create an instance of {@link QueryTransactionsSummaryRequest }
     *
     */
    public QueryTransactionsSummaryRequest createQueryTransactionsSummaryRequest() {
        return new QueryTransactionsSummaryRequest();
    }

    /**
     * Create an instance of {@link QueryTransactionFamiliesRequest }
     *
     */
    public QueryTransactionFamiliesRequest createQueryTransactionFamiliesRequest() {
        return new QueryTransactionFamiliesRequest();
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link QueryTransactionsDetailRequest }{@code >}
     *
     */
    @XmlElementDecl(namespace = "http://schemas.datacontract.org/2004/07/Ipc.Luna.ServiceFactory.Endpoints.TMS.QueueRequests", name = "QueryTransactionsDetailRequest")
    public JAXBElement<QueryTransactionsDetailRequest> createQueryTransactionsDetailRequest(QueryTransactionsDetailRequest value) {
        // The null scope marks a global element declaration rather than one local to an enclosing
        // class; a null value yields a JAXBElement whose isNil reports true.
        return new JAXBElement<>(_QueryTransactionsDetailRequest_QNAME, QueryTransactionsDetailRequest.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link QueryTransactionFamiliesRequest }{@code >}
     *
     */
    @XmlElementDecl(namespace = "http://schemas.datacontract.org/2004/07/Ipc.Luna.ServiceFactory.Endpoints.TMS.QueueRequests", name = "QueryTransactionFamiliesRequest")
    public JAXBElement<QueryTransactionFamiliesRequest> createQueryTransactionFamiliesRequest(QueryTransactionFamiliesRequest value) {
        // Same wrapping pattern, keyed by the families QName so the marshalled tag name is
        // QueryTransactionFamiliesRequest.
        return new JAXBElement<>(_QueryTransactionFamiliesRequest_QNAME, QueryTransactionFamiliesRequest.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link QueryBatchRequest }{@code >}
     *
     */
    @XmlElementDecl(namespace = "http://schemas.datacontract.org/2004/07/Ipc.Luna.ServiceFactory.Endpoints.TMS.QueueRequests", name = "QueryBatchRequest")
    public JAXBElement<QueryBatchRequest> createQueryBatchRequest(QueryBatchRequest value) {
        // Wraps a batch request under the QueryBatchRequest tag in the shared namespace.
        return new JAXBElement<>(_QueryBatchRequest_QNAME, QueryBatchRequest.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link QueryTransactionsSummaryRequest }{@code >}
     *
     */
    @XmlElementDecl(namespace = "http://schemas.datacontract.org/2004/07/Ipc.Luna.ServiceFactory.Endpoints.TMS.QueueRequests", name = "QueryTransactionsSummaryRequest")
    public JAXBElement<QueryTransactionsSummaryRequest> createQueryTransactionsSummaryRequest(QueryTransactionsSummaryRequest value) {
        // Wraps a summary request; the declared type class passed here must match the generic type
        // for JAXB to marshal it.
        return new JAXBElement<>(_QueryTransactionsSummaryRequest_QNAME, QueryTransactionsSummaryRequest.class, null, value);
    }

}
