package org.datacontract.schemas._2004._07.ipc_luna_servicefactory_endpoints_tms;

import com.lanritec.schemas.cws.v2_0.dataservices.PagingParameters;
import com.lanritec.schemas.cws.v2_0.dataservices.tms.QueryTransactionsParameters;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for QueryTransactionFamiliesRequest complex type.</p>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "QueryTransactionFamiliesRequest", namespace = "http://schemas.datacontract.org/2004/07/Ipc.Luna.ServiceFactory.Endpoints.TMS.QueueRequests", propOrder = {"pagingParameters", "queryTransactionsParameters", "serviceKey"})
public class QueryTransactionFamiliesRequest {

    // Element order on the wire follows propOrder, not field order; both lists must keep the same
    // names.
    @XmlElement(name = "PagingParameters", namespace = "http://schemas.datacontract.org/2004/07/Ipc.Luna.ServiceFactory.Endpoints.TMS.QueueRequests", nillable = true)
    protected PagingParameters pagingParameters;
    // Shares the QueryTransactionsParameters type with the detail and summary requests, so changes
    // to that type affect all three.
    @XmlElement(name = "QueryTransactionsParameters", namespace = "http://schemas.datacontract.org/2004/07/Ipc.Luna.ServiceFactory.Endpoints.TMS.QueueRequests", nillable = true)
    protected QueryTransactionsParameters queryTransactionsParameters;
    // nillable makes a null key appear as an explicit nil element.
    @XmlElement(name = "ServiceKey", namespace = "http://schemas.datacontract.org/2004/07/Ipc.Luna.ServiceFactory.Endpoints.TMS.QueueRequests", nillable = true)
    protected String serviceKey;

    /**
     * Gets the value of the pagingParameters property.
     *
     * @return
     *      possible object is
     *      {@link PagingParameters }
     *      
     */
    public PagingParameters getPagingParameters() {
        // Returns the stored reference, not a copy.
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
        // Null is accepted and later serialized as nil.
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
        // Stores the reference as given, so the caller and this request share one object.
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
        // No trimming or validation is applied.
        this.serviceKey = value;
    }

}
