package com.lanritec.schemas.cws.v2_0.dataservices.cms.subscriptions;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for ArrayOfPaymentDataInfo complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="ArrayOfPaymentDataInfo">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="PaymentDataInfo" type="{http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/Subscriptions}PaymentDataInfo" maxOccurs="unbounded" minOccurs="0" nillable="true"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ArrayOfPaymentDataInfo", namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/Subscriptions", propOrder = {
    "paymentDataInfo"
})
public class ArrayOfPaymentDataInfo {

    // Each entry maps to one PaymentDataInfo element. Because the element is nillable, a null
    // entry produces an xsi:nil element, which keeps the element count equal to the list size.
    @XmlElement(name = "PaymentDataInfo", namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/Subscriptions", nillable = true)
    protected List<PaymentDataInfo> paymentDataInfo;

    /**
     * Gets the value of the paymentDataInfo property.
     * 
     * <p>This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the paymentDataInfo property.
     * 
     * <p>For example, to add a new item, do as follows:
     * <pre>
     *    getPaymentDataInfo().add(newItem);
     * </pre>
     * 
     * 
     * <p>Objects of the following type(s) are allowed in the list
     * {@link PaymentDataInfo }
     * 
     * 
     * @return
     *     The value of the paymentDataInfo property.
     */
    public List<PaymentDataInfo> getPaymentDataInfo() {
        // The list is allocated lazily, so an object that is never touched carries no list.
        // Marshalling treats null and empty alike: no elements are written.
        if (paymentDataInfo == null) {
            paymentDataInfo = new ArrayList<PaymentDataInfo>();
        }
        // The live list is returned. There is no setter, so all changes go through this reference.
        return this.paymentDataInfo;
    }

}
