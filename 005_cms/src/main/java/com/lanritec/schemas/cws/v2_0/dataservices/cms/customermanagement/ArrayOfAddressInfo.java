package com.lanritec.schemas.cws.v2_0.dataservices.cms.customermanagement;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * This array contains one or more AddressInfo objects. An AddressInfo object represents the consumer's address to use in Address Verification.
 * 
 * <p>Java class for ArrayOfAddressInfo complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ArrayOfAddressInfo", namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/CustomerManagement", propOrder = {
    "addressInfo"
})
public class ArrayOfAddressInfo {

    // Each list entry marshals as a repeated AddressInfo element. A null entry can appear as a nil
    // element because the binding is nillable.
    @XmlElement(name = "AddressInfo", namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/CustomerManagement", nillable = true)
    protected List<AddressInfo> addressInfo;

    /**
     * Gets the value of the addressInfo property.
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the addressInfo property.
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getAddressInfo().add(newItem);
     * </pre>
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link AddressInfo }
     * 
     * @return
     *     The value of the addressInfo property.
     */
    public List<AddressInfo> getAddressInfo() {
        // The list is created on first access, so callers never get null. An object read from XML
        // with no AddressInfo elements therefore yields an empty list.
        if (addressInfo == null) {
            addressInfo = new ArrayList<AddressInfo>();
        }
        // Returns the live list, so changes made by the caller are marshalled with this object.
        return this.addressInfo;
    }

}
