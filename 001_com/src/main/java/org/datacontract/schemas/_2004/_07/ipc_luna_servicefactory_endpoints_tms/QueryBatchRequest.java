package org.datacontract.schemas._2004._07.ipc_luna_servicefactory_endpoints_tms;

import com.lanritec.schemas.cws.v2_0.dataservices.PagingParameters;
import com.lanritec.schemas.cws.v2_0.dataservices.tms.QueryBatchParameters;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for QueryBatchRequest complex type.</p>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "QueryBatchRequest", namespace = "http://schemas.datacontract.org/2004/07/Ipc.Luna.ServiceFactory.Endpoints.TMS.QueueRequests", propOrder = {"pagingParameters", "queryBatchParameters", "serviceKey"})
public class QueryBatchRequest {

    // propOrder fixes the element order as PagingParameters, QueryBatchParameters, ServiceKey;
    // renaming a field without updating propOrder fails JAXB context creation.
    @XmlElement(name = "PagingParameters", namespace = "http://schemas.datacontract.org/2004/07/Ipc.Luna.ServiceFactory.Endpoints.TMS.QueueRequests", nillable = true)
    protected PagingParameters pagingParameters;
    // nillable means a null value is written as an explicit nil element rather than left out.
    @XmlElement(name = "QueryBatchParameters", namespace = "http://schemas.datacontract.org/2004/07/Ipc.Luna.ServiceFactory.Endpoints.TMS.QueueRequests", nillable = true)
    protected QueryBatchParameters queryBatchParameters;
    // ServiceKey is a plain string with no checks here; null is sent as nil.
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
        // Returns the stored reference, so changes to it alter this request.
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
        // Stores the reference as given; null is accepted.
        this.pagingParameters = value;
    }

    /**
     * Gets the value of the queryBatchParameters property.
     *
     * @return
     *      possible object is
     *      {@link QueryBatchParameters }
     *      
     */
    public QueryBatchParameters getQueryBatchParameters() {
        return queryBatchParameters;
    }

    /**
     * Sets the value of the queryBatchParameters property.
     *
     * @param value
     *      allowed object is
     *      {@link QueryBatchParameters }
     *      
     */
    public void setQueryBatchParameters(QueryBatchParameters value) {
        // No validation; a null clears the parameters, which then serialize as nil.
        this.queryBatchParameters = value;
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
        // Empty and null strings are both stored unchanged.
        this.serviceKey = value;
    }

}
