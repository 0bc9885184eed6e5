package com.lanritec.schemas.cws.v2_0.dataservices.cms.invoices;

import javax.xml.bind.annotation.XmlRegistry;

/**
 * This object contains factory methods for each
 * Java content interface and Java element interface
 * generated in the com.lanritec.schemas.cws.v2_0.dataservices.cms.invoices package.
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
     * Create a new ObjectFactory that can be used to create new instances of schema derived classes for package: com.lanritec.schemas.cws.v2_0.dataservices.cms.invoices
     *
     */
    public ObjectFactory() {
    }

    /**
     * Create an instance of {@link UpdateInvoiceState }
     *
     */
    public UpdateInvoiceState createUpdateInvoiceState() {
        // Each creator returns a new empty instance with all fields null; the factory keeps no
        // state and holds no cache.
        return new UpdateInvoiceState();
    }

    /**
     * Create an instance of {@link GetInvoiceResponse }
     *
     */
    public GetInvoiceResponse createGetInvoiceResponse() {
        // This factory has no JAXBElement creators, because every invoice type is an anonymous
        // type with its own root element.
        return new GetInvoiceResponse();
    }

    /**
     * Create an instance of {@link GetInvoice }
     *
     */
    public GetInvoice createGetInvoice() {
        return new GetInvoice();
    }

    /**
     * Create an instance of {@link UpdateInvoiceResponse }
     *
     */
    public UpdateInvoiceResponse createUpdateInvoiceResponse() {
        return new UpdateInvoiceResponse();
    }

    /**
     * Create an instance of {@link CreateInvoiceResponse }
     *
     */
    public CreateInvoiceResponse createCreateInvoiceResponse() {
        return new CreateInvoiceResponse();
    }

    /**
     * Create an instance of {@link ProcessInvoiceResponse }
     *
     */
    public ProcessInvoiceResponse createProcessInvoiceResponse() {
        return new ProcessInvoiceResponse();
    }

    /**
     * Create an instance of {@link CreateInvoice }
     *
     */
    public CreateInvoice createCreateInvoice() {
        return new CreateInvoice();
    }

    /**
     * Create an instance of {@link ProcessInvoice }
     *
     */
    public ProcessInvoice createProcessInvoice() {
        return new ProcessInvoice();
    }

    /**
     * Create an instance of {@link QueryInvoicesResponse }
     *
     */
    public QueryInvoicesResponse createQueryInvoicesResponse() {
        return new QueryInvoicesResponse();
    }

    /**
     * Create an instance of {@link DeleteInvoiceResponse }
     *
     */
    public DeleteInvoiceResponse createDeleteInvoiceResponse() {
        return new DeleteInvoiceResponse();
    }

    /**
     * Create an instance of {@link UpdateInvoiceStateResponse }
     *
     */
    public UpdateInvoiceStateResponse createUpdateInvoiceStateResponse() {
        return new UpdateInvoiceStateResponse();
    }

    /**
     * Create an instance of {@link DeleteInvoice }
     *
     */
    public DeleteInvoice createDeleteInvoice() {
        return new DeleteInvoice();
    }

    /**
     * Create an instance of {@link UpdateInvoice }
     *
     */
    public UpdateInvoice createUpdateInvoice() {
        return new UpdateInvoice();
    }

    /**
     * Create an instance of {@link QueryInvoices }
     *
     */
    public QueryInvoices createQueryInvoices() {
        return new QueryInvoices();
    }

}
