package com.lanritec.schemas.cws.v2_0.dataservices.cms.subscriptions;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for ArrayOfSubscriptionDetail complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="ArrayOfSubscriptionDetail">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="SubscriptionDetail" type="{http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/Subscriptions}SubscriptionDetail" maxOccurs="unbounded" minOccurs="0" nillable="true"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ArrayOfSubscriptionDetail", namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/Subscriptions", propOrder = {
    "subscriptionDetail"
})
public class ArrayOfSubscriptionDetail {

    // Each entry maps to one SubscriptionDetail element. As the element is nillable, null entries
    // are written as xsi:nil elements rather than being omitted.
    @XmlElement(name = "SubscriptionDetail", namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/Subscriptions", nillable = true)
    protected List<SubscriptionDetail> subscriptionDetail;

    /**
     * Gets the value of the subscriptionDetail property.
     * 
     * <p>This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the subscriptionDetail property.
     * 
     * <p>For example, to add a new item, do as follows:
     * <pre>
     *    getSubscriptionDetail().add(newItem);
     * </pre>
     * 
     * 
     * <p>Objects of the following type(s) are allowed in the list
     * {@link SubscriptionDetail }
     * 
     * 
     * @return
     *     The value of the subscriptionDetail property.
     */
    public List<SubscriptionDetail> getSubscriptionDetail() {
        // The list is created on demand. A null field and an empty list both produce zero
        // SubscriptionDetail elements.
        if (subscriptionDetail == null) {
            subscriptionDetail = new ArrayList<SubscriptionDetail>();
        }
        // This returns the same list instance on every call after the first, so changes made
        // through it persist in this object.
        return this.subscriptionDetail;
    }

}
