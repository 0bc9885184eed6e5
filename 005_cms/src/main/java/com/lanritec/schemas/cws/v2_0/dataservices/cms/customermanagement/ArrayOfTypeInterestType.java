package com.lanritec.schemas.cws.v2_0.dataservices.cms.customermanagement;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * This array contains a list of MerchantCommunications interests for which a merchant has registered.
 * 
 * <p>Java class for ArrayOfTypeInterestType complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ArrayOfTypeInterestType", namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/CustomerManagement", propOrder = {
    "typeInterestType"
})
public class ArrayOfTypeInterestType {

    // Unlike the other arrays, this element is not nillable, so a null entry cannot be written as
    // a nil element.
    @XmlElement(name = "TypeInterestType", namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/CustomerManagement")
    protected List<TypeInterestType> typeInterestType;

    /**
     * Gets the value of the typeInterestType property.
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the typeInterestType property.
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getTypeInterestType().add(newItem);
     * </pre>
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link TypeInterestType }
     * 
     * @return
     *     The value of the typeInterestType property.
     */
    public List<TypeInterestType> getTypeInterestType() {
        // Created on first access, so this getter never returns null, even when no
        // TypeInterestType elements were read.
        if (typeInterestType == null) {
            typeInterestType = new ArrayList<TypeInterestType>();
        }
        // Returns the live list, so entries added by the caller are marshalled with this object.
        return this.typeInterestType;
    }

}
