package com.lanritec.schemas.cws.v2_0.dataservices.cms.subscriptions;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for ArrayOfInvoiceDetail complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="ArrayOfInvoiceDetail">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="InvoiceDetail" type="{http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/Subscriptions}InvoiceDetail" maxOccurs="unbounded" minOccurs="0" nillable="true"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ArrayOfInvoiceDetail", namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/Subscriptions", propOrder = {
    "invoiceDetail"
})
public class ArrayOfInvoiceDetail {

    // Each list entry maps to one InvoiceDetail element in this namespace. Because the element is
    // nillable, a null entry in the list is written as an element marked xsi:nil rather than being
    // dropped, so nulls keep their position.
    @XmlElement(name = "InvoiceDetail", namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/Subscriptions", nillable = true)
    protected List<InvoiceDetail> invoiceDetail;

    /**
     * Gets the value of the invoiceDetail property.
     * 
     * <p>This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the invoiceDetail property.
     * 
     * <p>For example, to add a new item, do as follows:
     * <pre>
     *    getInvoiceDetail().add(newItem);
     * </pre>
     * 
     * 
     * <p>Objects of the following type(s) are allowed in the list
     * {@link InvoiceDetail }
     * 
     * 
     * @return
     *     The value of the invoiceDetail property.
     */
    public List<InvoiceDetail> getInvoiceDetail() {
        // The field stays null until first access. JAXB field access fills it directly on
        // unmarshal, and an absent list marshals as zero elements, the same as an empty one.
        if (invoiceDetail == null) {
            invoiceDetail = new ArrayList<InvoiceDetail>();
        }
        // This returns the live list, never a copy, so adding to it is the only way to set the
        // contents.
        return this.invoiceDetail;
    }

}
