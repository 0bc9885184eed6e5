/*
 * Reads a completed acceptance reply into sorted maps. The constructor takes the name and register
 * from the root, acceptor states keyed by index, the accepted total per currency, and per currency
 * a map from denomination to note count. All parsing happens once, in the constructor, and a null
 * document leaves the defaults in place. Non-numeric values make the constructor throw
 * NumberFormatException.
 */
package com.torberix.client.tidel;

import com.torberix.util.XmlUtils;

import java.util.Enumeration;
import java.util.TreeMap;
import java.util.Vector;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

public class AcceptanceCompleteResponse extends Response
{
    protected String name = null;
    /**
     * Stays -1 when no document was given.
     */
    protected int register = -1;
    /**
     * TreeMaps keep their keys sorted, so iteration follows index, currency code or denomination
     * rather than document order.
     */
    protected TreeMap<Integer, String> billAcceptorStatus = new TreeMap<>();
    protected TreeMap<String, Long> cashAccepted = new TreeMap<>();
    protected TreeMap<String, TreeMap<Long, Integer>> 
        stack = new TreeMap<>();
    
    public AcceptanceCompleteResponse(Document document)
    {
        super(document);
        
        if(document != null)
        {
            Element root = document.getDocumentElement(),
                statusElement, acceptedElement, stackElement;
            String currencyCode;
            Vector status = XmlUtils.getChildElements(root, 
                "BillAcceptorStatus"),
                accepted = XmlUtils.getChildElements(root, "CashAccepted"),
                stacks = XmlUtils.getChildElements(root, "Stack");
            TreeMap<Long, Integer> breakDown;
            
            name = XmlUtils.getValue(root, "Name").trim();
            register = Integer.parseInt(XmlUtils.getValue(root, 
                "Register").trim());
            for(Enumeration e = status.elements(); e.hasMoreElements();)
            {
                statusElement = (Element)e.nextElement();
                // If an Index repeats, only the last status read is kept.
                billAcceptorStatus.put(new Integer(XmlUtils.getValue(
                    statusElement, "Index").trim()),
                    XmlUtils.getValue(statusElement, "Status").trim());
            }
            for(Enumeration e = accepted.elements(); e.hasMoreElements();)
            {
                acceptedElement = (Element)e.nextElement();
                // Keyed by the CurrencyCode attribute; if a currency repeats, the last amount
                // wins.
                cashAccepted.put(acceptedElement.getAttribute("CurrencyCode"), 
                    new Long(XmlUtils.getValue(acceptedElement).trim()));
            }
            for(Enumeration e = stacks.elements(); e.hasMoreElements();)
            {
                stackElement = (Element)e.nextElement();
                currencyCode = XmlUtils.getValue(stackElement, 
                    "CurrencyCode").trim();
                // Creates the inner map the first time a currency appears, so later Stack elements
                // for that currency merge into it; for example, two Stack elements for currency A
                // with denominations 20 and 5 give one map for A holding both.
                breakDown = stack.get(currencyCode);
                if(breakDown == null)
                {
                    breakDown = new TreeMap<>();
                    stack.put(currencyCode, breakDown);
                }
                breakDown.put(new Long(XmlUtils.getValue(stackElement, 
                    "Denomination").trim()), new Integer(
                    XmlUtils.getValue(stackElement, "NoteCount").trim()));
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

    public TreeMap<Integer, String> getBillAcceptorStatus()
    {
        return billAcceptorStatus;
    }

    public TreeMap<String, Long> getCashAccepted()
    {
        return cashAccepted;
    }

    public TreeMap<String, TreeMap<Long, Integer>> getStack()
    {
        return stack;
    }
}
