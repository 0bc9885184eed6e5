package com.lanritec.schemas.cws.v2_0.dataservices.cms.wallet;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * The element name CardData repeats once for each list entry, with no extra wrapper element.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ArrayOfCardData", namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/Wallet", propOrder = {
    "cardData"
})
public class ArrayOfCardData {
    // Nillable entries let a null item in the list be written as an xsi:nil CardData element
    // instead of being dropped.
    @XmlElement(name = "CardData", namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/Wallet", nillable = true)
    protected List<CardData> cardData;

    /**
     * Gets the value of the cardData property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the cardData property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getCardData().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link CardData }
     */
    public List<CardData> getCardData() {
        // Created on first access, so callers never get null, and an empty list and an absent
        // element look the same to them.
        if (cardData == null) {
            cardData = new ArrayList<>();
        }
        return this.cardData;
    }
}
