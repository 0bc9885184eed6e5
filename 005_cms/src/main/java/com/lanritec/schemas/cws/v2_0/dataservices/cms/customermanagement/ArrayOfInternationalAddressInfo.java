package com.lanritec.schemas.cws.v2_0.dataservices.cms.customermanagement;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * This array contains one or more InternationalAddressInfo objects. An InternationalAddressInfo object represents the consumer's international address.
 * 
 * <p>Java class for ArrayOfInternationalAddressInfo complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ArrayOfInternationalAddressInfo", namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/CustomerManagement", propOrder = {
    "internationalAddressInfo"
})
public class ArrayOfInternationalAddressInfo {

    // Each entry marshals as a repeated InternationalAddressInfo element. The binding is nillable,
    // so a null entry is written as a nil element instead of being dropped.
    @XmlElement(name = "InternationalAddressInfo", namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/CustomerManagement", nillable = true)
    protected List<InternationalAddressInfo> internationalAddressInfo;

    /**
     * Gets the value of the internationalAddressInfo property.
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the internationalAddressInfo property.
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getInternationalAddressInfo().add(newItem);
     * </pre>
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link InternationalAddressInfo }
     * 
     * @return
     *     The value of the internationalAddressInfo property.
     */
    public List<InternationalAddressInfo> getInternationalAddressInfo() {
        // Created on first access, so an unmarshalled object with no entries returns an empty list
        // and never null.
        if (internationalAddressInfo == null) {
            internationalAddressInfo = new ArrayList<InternationalAddressInfo>();
        }
        // Returns the same list every time, so additions made through it are serialized with this
        // object.
        return this.internationalAddressInfo;
    }

}
