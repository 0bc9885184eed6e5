/*
 * Reads a completion reply: name, register, status and extended status from the root, a total per
 * currency, and per currency a sorted map from denomination to coin count. Everything is parsed
 * once, in the constructor. A null document leaves the defaults: null strings, -1 and empty maps.
 */
package com.torberix.client.tidel;

import com.torberix.util.XmlUtils;

import java.util.Enumeration;
import java.util.TreeMap;
import java.util.Vector;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

public class CoinAcceptanceCompleteResponse extends Response
{
    protected String name = null;
    protected int register = -1;
    protected String status = null;
    protected String extendedStatus = null;
    /**
     * Keyed by the currencyCode attribute of each CashAccepted element; if a currency repeats, the
     * last amount wins.
     */
    protected TreeMap<String, Long> cashAccepted = new TreeMap<>();
    /**
     * The outer key is the currency and the inner key is the denomination; TreeMaps keep both
     * sorted.
     */
    protected TreeMap<String, TreeMap<Long, Integer>> 
        cashQuantity = new TreeMap<>();
    
    public CoinAcceptanceCompleteResponse(Document document)
    {
        super(document);
        
        if(document != null)
        {
            Element root = document.getDocumentElement(),
                acceptedElement, quantityElement;
            String currencyCode;
            Vector accepted = XmlUtils.getChildElements(root, 
                "CashAccepted"),
                quantity = XmlUtils.getChildElements(root, "CashQuantity");
            TreeMap<Long, Integer> breakDown;
            
            name = XmlUtils.getValue(root, "Name").trim();
            register = Integer.parseInt(XmlUtils.getValue(root, 
                "Register").trim());
            status = XmlUtils.getValue(root, "Status").trim();
            extendedStatus = XmlUtils.getValue(root, "ExtendedStatus").trim();
            for(Enumeration e = accepted.elements(); e.hasMoreElements();)
            {
                acceptedElement = (Element)e.nextElement();
                cashAccepted.put(acceptedElement.getAttribute("currencyCode"), 
                    new Long(XmlUtils.getValue(acceptedElement).trim()));
            }
            for(Enumeration e = quantity.elements(); e.hasMoreElements();)
            {
                quantityElement = (Element)e.nextElement();
                // Here the currency comes from a currencyCode child element, not from an attribute
                // as in CashAccepted.
                currencyCode = XmlUtils.getValue(quantityElement,
                    "currencyCode").trim();
                // The inner map is created at a currency's first CashQuantity, and later ones add
                // denominations to it; a repeated denomination overwrites its count, so entries
                // for 25 with counts 4 and then 6 leave 6.
                breakDown = cashQuantity.get(currencyCode);
                if(breakDown == null)
                {
                    breakDown = new TreeMap<>();
                    cashQuantity.put(currencyCode, breakDown);
                }
                breakDown.put(new Long(XmlUtils.getValue(quantityElement, 
                    "Denomination").trim()), new Integer(
                    XmlUtils.getValue(quantityElement, "CoinCount").trim()));
            }
        }
    }

    public String getName()
    {
        return name;
    }

    public int getRegister()
    {
        return register;
    }

    public String getStatus()
    {
        return status;
    }

    public String getExtendedStatus()
    {
        return extendedStatus;
    }

    public TreeMap<String, Long> getCashAccepted()
    {
        return cashAccepted;
    }

    public TreeMap<String, TreeMap<Long, Integer>> getCashQuantity()
    {
        return cashQuantity;
    }
}
