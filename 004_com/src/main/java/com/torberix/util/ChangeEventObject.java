/*
 * Event that carries an origin host address, a date and a sequence number alongside the source and
 * optional data passed to EventObject. CallerIDHandler's decoder copies all three from a received
 * header onto the event it rebuilds. seq stays 0 unless setSeq is called.
 */
package com.torberix.util;

import java.util.Date;

public class ChangeEventObject extends EventObject {
    protected String hostAddress = null;
    protected Date date = null;
    protected int seq = 0;

    public ChangeEventObject(Object source) {
        super(source);
    }
    public ChangeEventObject(Object source,String hostAddress,Date date) {
        super(source);
        this.hostAddress = hostAddress;
        this.date = date;
    }
    public ChangeEventObject(Object source,Object data,String hostAddress,Date date) {
        super(source,data);
        this.hostAddress = hostAddress;
        this.date = date;
    }

    public void setHostAddress(String hostAddress) {
        this.hostAddress = hostAddress;
    }

    public String getHostAddress() {
        return hostAddress;
    }

    public void setDate(Date date)  {
        this.date = date;
    }

    public Date getDate() {
        return date;
    }

    public void setSeq(int seq) {
        this.seq = seq;
    }

    public int getSeq() {
        return seq;
    }
}
