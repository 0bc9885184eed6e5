/*
 * Builds a request that carries a list of check states, each made of a table name, a check number
 * and a status word. Callers add entries one at a time, and add drops any entry equal to one
 * already queued, so distinct entries keep their insertion order. When the inherited write asks
 * for the document, the override takes the base root and appends one CheckStatus element per
 * entry, in queue order.
 */
package com.torberix.client.opentable;

import java.util.Enumeration;
import java.util.Objects;
import java.util.Vector;

import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

public class CheckStatus extends RequestAdapter
{
    /**
     * add stores the constant's name as text, so renaming a constant changes the word that is
     * sent.
     */
    public static enum Status
    {
        Appetizer, FirstCourse, SecondCourse, ThirdCourse, Cleared, Dessert,
        CheckDropped, Paid, BusTable, Done
    }
    
    /**
     * One queued entry; it is an inner class, so instances are created through a CheckStatus
     * instance.
     */
    public class StatusInfo
    {
        protected String tableName = null;
        protected String checkNumber = null;
        protected String status = null;
        
        public StatusInfo(String tableName, String checkNumber, String status)
        {
            this.tableName = tableName;
            this.checkNumber = checkNumber;
            this.status = status;
        }
        
        public String getTableName()
        {
            return tableName;
        }
        
        public void setTableName(String tableName)
        {
            this.tableName = tableName;
        }
        
        public String getCheckNumber()
        {
            return checkNumber;
        }
        
        public void setCheckNumber(String checkNumber)
        {
            this.checkNumber = checkNumber;
        }
        
        public String getStatus()
        {
            return status;
        }
        
        public void setStatus(String status)
        {
            this.status = status;
        }
        
        /**
         * Mixes the three fields so that entries equal under equals hash alike; Objects.hashCode
         * turns a null field into zero.
         */
        @Override
        public int hashCode()
        {
            int hash = 7;
            hash = 73 * hash + Objects.hashCode(this.tableName);
            hash = 73 * hash + Objects.hashCode(this.checkNumber);
            hash = 73 * hash + Objects.hashCode(this.status);
            return hash;
        }
        
        /**
         * Two entries match when this object is an instance of the other object's class and all
         * three strings are equal; add relies on this to skip repeats.
         */
        @Override
        public boolean equals(Object obj)
        {
            boolean equal = false;
            
            if((obj != null) &&
                obj.getClass().isInstance(this) &&
                ((StatusInfo)obj).getTableName().equals(tableName) &&
                ((StatusInfo)obj).getCheckNumber().equals(checkNumber) &&
                ((StatusInfo)obj).getStatus().equals(status))
                equal = true;
            
            return equal;
        }
    }
    
    /**
     * Queued entries in insertion order; getStatus hands out this same vector, so changes made
     * through it appear in the next document.
     */
    protected Vector<StatusInfo> status = new Vector<>();
        
    public CheckStatus(String terminalName, int seqNo, 
        byte protocolVersionMajor, byte protocolVersionMinor)
    {
        super(terminalName, seqNo, protocolVersionMajor, protocolVersionMinor);
    }
    
    /**
     * Example: adding table 5, check 12, Paid twice leaves one queued entry.
     */
    public void add(String tableName, String checkNumber, Status status)
    {
        StatusInfo info = new StatusInfo(tableName, checkNumber, status.toString());
        
        if(!this.status.contains(info))
            this.status.addElement(info);
    }
    
    @Override
    protected Document getDocument() throws ParserConfigurationException
    {
        Element checkStatus = null, tableName = null, checkNumber = null,
            status = null;
        Document doc = super.getDocument();
        StatusInfo info;
        
        // Each pass builds a CheckStatus element with TableName, CheckNumber and Status children
        // in that order and appends it under the root; with no entries only the base elements are
        // sent.
        for(Enumeration e = this.status.elements(); e.hasMoreElements();)
        {
            info = (StatusInfo)e.nextElement();
            
            checkStatus = doc.createElement("CheckStatus");
            tableName = doc.createElement("TableName");
            checkNumber = doc.createElement("CheckNumber");
            status = doc.createElement("Status");
            tableName.appendChild(doc.createTextNode(info.getTableName()));
            checkStatus.appendChild(tableName);
            checkNumber.appendChild(doc.createTextNode(info.getCheckNumber()));
            checkStatus.appendChild(checkNumber);
            status.appendChild(doc.createTextNode(info.getStatus()));
            checkStatus.appendChild(status);
            
            doc.getDocumentElement().appendChild(checkStatus);
        }

        return (doc);
    }
    
    public Vector<StatusInfo> getStatus()
    {
        return status;
    }
}
