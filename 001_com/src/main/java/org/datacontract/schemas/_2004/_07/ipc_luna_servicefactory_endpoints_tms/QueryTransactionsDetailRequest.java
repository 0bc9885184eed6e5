package org.datacontract.schemas._2004._07.ipc_luna_servicefactory_endpoints_tms;

import com.lanritec.schemas.cws.v2_0.dataservices.PagingParameters;
import com.lanritec.schemas.cws.v2_0.dataservices.tms.QueryTransactionsParameters;
import com.lanritec.schemas.cws.v2_0.dataservices.tms.TransactionDetailFormat;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for QueryTransactionsDetailRequest complex type.</p>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "QueryTransactionsDetailRequest", namespace = "http://schemas.datacontract.org/2004/07/Ipc.Luna.ServiceFactory.Endpoints.TMS.QueueRequests", propOrder = {"includeRelated", "pagingParameters", "queryTransactionsParameters", "serviceKey", "transactionDetailFormat"})
public class QueryTransactionsDetailRequest {

    // Not nillable, so a null Boolean drops the IncludeRelated element entirely instead of writing
    // nil.
    @XmlElement(name = "IncludeRelated", namespace = "http://schemas.datacontract.org/2004/07/Ipc.Luna.ServiceFactory.Endpoints.TMS.QueueRequests")
    protected Boolean includeRelated;
    // propOrder lists IncludeRelated first and TransactionDetailFormat last; the wire order
    // follows that list.
    @XmlElement(name = "PagingParameters", namespace = "http://schemas.datacontract.org/2004/07/Ipc.Luna.ServiceFactory.Endpoints.TMS.QueueRequests", nillable = true)
    protected PagingParameters pagingParameters;
    // nillable, so null here is sent as an explicit nil element.
    @XmlElement(name = "QueryTransactionsParameters", namespace = "http://schemas.datacontract.org/2004/07/Ipc.Luna.ServiceFactory.Endpoints.TMS.QueueRequests", nillable = true)
    protected QueryTransactionsParameters queryTransactionsParameters;
    // ServiceKey is a plain string; null is sent as nil.
    @XmlElement(name = "ServiceKey", namespace = "http://schemas.datacontract.org/2004/07/Ipc.Luna.ServiceFactory.Endpoints.TMS.QueueRequests", nillable = true)
    protected String serviceKey;
    // Not nillable, like IncludeRelated, so a null format is left out of the output.
    @XmlElement(name = "TransactionDetailFormat", namespace = "http://schemas.datacontract.org/2004/07/Ipc.Luna.ServiceFactory.Endpoints.TMS.QueueRequests")
    protected TransactionDetailFormat transactionDetailFormat;

    /**
     * Gets the value of the includeRelated property.
     *
     * @return
     *      possible object is
     *      {@link Boolean }
     *      
     */
    public Boolean isIncludeRelated() {
        // Boxed Boolean, so callers must handle null before unboxing or get a
        // NullPointerException.
        return includeRelated;
    }

    /**
     * Sets the value of the includeRelated property.
     *
     * @param value
     *      allowed object is
     *      {@link Boolean }
     *      
     */
    public void setIncludeRelated(Boolean value) {
        // Passing null removes the element from the next marshal rather than sending false.
        this.includeRelated = value;
    }

    /**
     * Gets the value of the pagingParameters property.
     *
     * @return
     *      possible object is
     *      {@link PagingParameters }
     *      
     */
    public PagingParameters getPagingParameters() {
        return pagingParameters;
    }

    /**
     * Sets the value of the pagingParameters property.
     *
     * @param value
     *      allowed object is
     *      {@link PagingParameters }
     *      
     */
    public void setPagingParameters(PagingParameters value) {
        // Stores the reference as given; null is allowed.
        this.pagingParameters = value;
    }

    /**
     * Gets the value of the queryTransactionsParameters property.
     *
     * @return
     *      possible object is
     *      {@link QueryTransactionsParameters }
     *      
     */
    public QueryTransactionsParameters getQueryTransactionsParameters() {
        return queryTransactionsParameters;
    }

    /**
     * Sets the value of the queryTransactionsParameters property.
     *
     * @param value
     *      allowed object is
     *      {@link QueryTransactionsParameters }
     *      
     */
    public void setQueryTransactionsParameters(QueryTransactionsParameters value) {
        // The parameters object is shared, not copied.
        this.queryTransactionsParameters = value;
    }

    /**
     * Gets the value of the serviceKey property.
     *
     * @return
     *      possible object is
     *      {@link String }
     *      
     */
    public String getServiceKey() {
        return serviceKey;
    }

    /**
     * Sets the value of the serviceKey property.
     *
     * @param value
     *      allowed object is
     *      {@link String }
     *      
     */
    public void setServiceKey(String value) {
        // Empty and null strings are stored unchanged.
        this.serviceKey = value;
    }

    /**
     * Gets the value of the transactionDetailFormat property.
     *
     * @return
     *      possible object is
     *      {@link TransactionDetailFormat }
     *      
     */
    public TransactionDetailFormat getTransactionDetailFormat() {
        return transactionDetailFormat;
    }

    /**
     * Sets the value of the transactionDetailFormat property.
     *
     * @param value
     *      allowed object is
     *      {@link TransactionDetailFormat }
     *      
     */
    public void setTransactionDetailFormat(TransactionDetailFormat value) {
        // A null here omits the element, unlike the nillable fields.
        this.transactionDetailFormat = value;
    }

}
