package com.torberix.util;

import java.util.Vector;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * Static helpers for reading and writing simple DOM documents: elements that hold one text value.
 */
public class XmlUtils {

    private XmlUtils() {
    }

    /**
     * @return a new element of doc named name, holding text as its only child (no child for null text)
     */
    public static Element createElement(Document doc, String name, String text) {
        Element element = doc.createElement(name);
        if (text != null) element.appendChild(doc.createTextNode(text));
        return element;
    }

    /**
     * @return the first element named name below parent (document order), or null when there is none
     */
    public static Element getElement(Element parent, String name) {
        if (parent == null) return null;
        NodeList list = parent.getElementsByTagName(name);
        return list.getLength() == 0 ? null : (Element) list.item(0);
    }

    /**
     * @return the text of the first element named name below parent, or null when there is none
     */
    public static String getValue(Element parent, String name) {
        Element element = getElement(parent, name);
        return element == null ? null : getValue(element);
    }

    /**
     * @return the text held by element (all its text and CDATA content), or null for a null element
     */
    public static String getValue(Element element) {
        if (element == null) return null;
        return element.getTextContent();
    }

    /**
     * @return the text of the first direct child element of parent named name, or null when there is none
     */
    public static String getChildValue(Element parent, String name) {
        Element child = getChildElement(parent, name);
        return child == null ? null : getValue(child);
    }

    /**
     * @return the direct child elements of parent named name, in document order (empty when none)
     */
    public static Vector<Element> getChildElements(Element parent, String name) {
        Vector<Element> result = new Vector<Element>();
        if (parent == null) return result;
        for (Node n = parent.getFirstChild(); n != null; n = n.getNextSibling()) {
            if (n.getNodeType() == Node.ELEMENT_NODE && name.equals(n.getNodeName())) result.addElement((Element) n);
        }
        return result;
    }

    /**
     * Replaces the text of the first element named name below parent; when there is no such element,
     * one is appended to parent.
     *
     * @return the element that holds the value
     */
    public static Element setValue(Element parent, String name, String text) {
        Element element = getElement(parent, name);
        if (element == null) {
            element = createElement(parent.getOwnerDocument(), name, text);
            parent.appendChild(element);
        } else {
            while (element.getFirstChild() != null) element.removeChild(element.getFirstChild());
            if (text != null) element.appendChild(parent.getOwnerDocument().createTextNode(text));
        }
        return element;
    }

    private static Element getChildElement(Element parent, String name) {
        if (parent == null) return null;
        for (Node n = parent.getFirstChild(); n != null; n = n.getNextSibling()) {
            if (n.getNodeType() == Node.ELEMENT_NODE && name.equals(n.getNodeName())) return (Element) n;
        }
        return null;
    }
}
