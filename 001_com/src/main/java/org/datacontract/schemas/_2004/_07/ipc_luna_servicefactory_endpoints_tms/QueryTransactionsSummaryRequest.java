package org.datacontract.schemas._2004._07.ipc_luna_servicefactory_endpoints_tms;

import com.lanritec.schemas.cws.v2_0.dataservices.PagingParameters;
import com.lanritec.schemas.cws.v2_0.dataservices.tms.QueryTransactionsParameters;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for QueryTransactionsSummaryRequest complex type.</p>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "QueryTransactionsSummaryRequest", namespace = "http://schemas.datacontract.org/2004/07/Ipc.Luna.ServiceFactory.Endpoints.TMS.QueueRequests", propOrder = {"includeRelated", "pagingParameters", "queryTransactionsParameters", "serviceKey"})
public class QueryTransactionsSummaryRequest {

    // Not nillable, so a null value omits IncludeRelated rather than writing nil.
    @XmlElement(name = "IncludeRelated", namespace = "http://schemas.datacontract.org/2004/07/Ipc.Luna.ServiceFactory.Endpoints.TMS.QueueRequests")
    protected Boolean includeRelated;
    // Element order follows propOrder: IncludeRelated, PagingParameters,
    // QueryTransactionsParameters, ServiceKey.
    @XmlElement(name = "PagingParameters", namespace = "http://schemas.datacontract.org/2004/07/Ipc.Luna.ServiceFactory.Endpoints.TMS.QueueRequests", nillable = true)
    protected PagingParameters pagingParameters;
    @XmlElement(name = "QueryTransactionsParameters", namespace = "http://schemas.datacontract.org/2004/07/Ipc.Luna.ServiceFactory.Endpoints.TMS.QueueRequests", nillable = true)
    protected QueryTransactionsParameters queryTransactionsParameters;
    // nillable, so a null key is sent as explicit nil.
    @XmlElement(name = "ServiceKey", namespace = "http://schemas.datacontract.org/2004/07/Ipc.Luna.ServiceFactory.Endpoints.TMS.QueueRequests", nillable = true)
    protected String serviceKey;

    /**
     * Gets the value of the includeRelated property.
     *
     * @return
     *      possible object is
     *      {@link Boolean }
     *      
     */
    public Boolean isIncludeRelated() {
        // Returns a boxed Boolean that may be null; unboxing null throws.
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
        // Setting null drops the element from the output instead of sending false.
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
        // Stores the reference without copying.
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
        // No validation; null is sent as nil.
        this.serviceKey = value;
    }

}
