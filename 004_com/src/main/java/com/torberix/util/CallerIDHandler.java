/*
 * Tracks the calls currently active on phone lines and keeps that view in step across machines. A
 * master instance registers as read listener on a CallerIDDotCom or CallerIDDotComUDP device and
 * passes each incoming CallData through add. When add reports a change, it notifies local
 * CallerIdChangeListener objects and multicasts the record through EventMultiCaster. Every
 * instance, master or not, also runs an EventReceiver whose decoded events re-enter add without
 * being sent again; the nested EventObjectEncoder defines the byte format both sides use.
 * currentLines (line number to call) and calls (id to call) are shared state guarded by the
 * currentLines lock, and setMaster must come before start because start only attaches to a device
 * when master is already set.
 */
package com.torberix.util;

import com.torberix.device.CallData;
import com.torberix.device.CallerIDDotCom;
import com.torberix.device.CallerIDDotComUDP;
import com.torberix.device.CallerIDReadListener;
import com.torberix.net.EventMultiCaster;
import com.torberix.net.EventObjectEncoderAdapter;
import com.torberix.net.EventReceiver;
import com.torberix.rpc.Handler;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputFilter;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.Date;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.Map;
import java.util.TreeMap;
import java.util.TreeSet;
import java.util.Vector;

public class CallerIDHandler extends TaskManager implements Handler,EventObjectListener,CallerIDReadListener {
    public static final String PARAM_DEBUG = "debug";

    /**
     * Column indexes into each row that getCurrentLines builds; these values follow the order in
     * which that method adds the row's elements.
     */
    public static final int ID = 0;
    public static final int LINE_NUMBER = 1;
    public static final int INBOUND_OUTBOUND = 2;
    public static final int START_END = 3;
    public static final int DURATION = 4;
    public static final int RING_TYPE = 5;
    public static final int CALL_DATE = 6;
    public static final int PHONE = 7;
    public static final int NAME = 8;
    public static final int NAME_MATCH = 9;
    public static final int PROCESSED = 10;
    public static final int PARENT_ID = 11;
    public static final int EXTENSION = 12;

    /**
     * Applied to both the multicaster and the receiver by every constructor; setPort overrides it
     * for both and for the UDP device.
     */
    private static int DEFAULT_PORT = 4450;
    /**
     * Static, so setDebug, or init on any instance, changes the flag for every instance.
     */
    private static boolean debug = false;

    protected CallerIDDotCom callerID = null;
    protected CallerIDDotComUDP callerIDUDP = null;
    /**
     * Only a master attaches to the device and runs the periodic task, and fireEvent broadcasts
     * from a non-master only when forced.
     */
    protected boolean master = false;

    protected EventObjectEncoder eventObjectEncoder = null;
    protected EventMultiCaster eventMultiCaster = null;
    protected EventReceiver eventReceiver = null;

    /**
     * Notified by fireChange in registration order; Vector keeps duplicates, so a listener added
     * twice is called twice, and remove drops only the first occurrence.
     */
    protected final Vector<CallerIdChangeListener> eventListeners = new Vector<CallerIdChangeListener>();

    /**
     * Active top-level calls keyed by line number; this map is also the lock for every read and
     * write of both maps. A child call (one with a parent id) gets no key here: it is handed to
     * the parent's add and found later through the parent's getCallData.
     */
    protected final TreeMap<Integer,CallData> currentLines = new TreeMap<Integer,CallData>();
    /**
     * The same top-level calls keyed by id, updated alongside currentLines in add and doTask.
     */
    protected final TreeMap<String,CallData> calls = new TreeMap<String,CallData>();

    public CallerIDHandler(CallerIDDotCom callerIDDotCom) {
        // Chaining to this() means the encoder, multicaster and receiver exist whichever device
        // type is passed.
        this();
        this.callerID = callerIDDotCom;
    }

    public CallerIDHandler(CallerIDDotComUDP callerIDDotComUDP) {
        this();
        this.callerIDUDP = callerIDDotComUDP;
    }

    public CallerIDHandler() {
        eventObjectEncoder = new EventObjectEncoder();
        eventMultiCaster = new EventMultiCaster(eventObjectEncoder);
        eventReceiver = new EventReceiver(eventObjectEncoder);

        // Sender and receiver share one port, so instances left on the default settings hear each
        // other.
        eventMultiCaster.setPort(DEFAULT_PORT);
        eventReceiver.setPort(DEFAULT_PORT);
    }

    // Handler interface

    @Override
    public InputStream preHandleRequest(String username,String password,String remoteAddr, InputStream in) {
        // The request stream is returned unchanged; nothing is checked or rewritten here.
        return in;
    }

    @Override
    public void postHandleRequest(String username,String password,byte[] result) {
    }

    public void resetReceiverSocket() {
        if (eventReceiver != null) {
            eventReceiver.resetSocket();
        }
    }

    public static void setDebug(boolean d) {
        debug = d;
    }

    public boolean isDebug() {
        return debug;
    }

    public void setPort(int port) {
        if (eventMultiCaster != null) {
            eventMultiCaster.setPort(port);
        }
        if (eventReceiver != null) {
            eventReceiver.setPort(port);
        }
        if (callerIDUDP != null) {
            callerIDUDP.setPort(port);
        }
    }

    public int getPort() {
        // Prefers the multicaster's port, then the UDP device's port, and returns -1 when neither
        // exists.
        return eventMultiCaster == null ? callerIDUDP == null ? -1 : callerIDUDP.getPort() : eventMultiCaster.getPort();
    }

    public void addEventListener(CallerIdChangeListener listener)   {
        eventListeners.addElement(listener);
    }

    public void removeEventListener(CallerIdChangeListener listener)    {
        eventListeners.remove(listener);
    }

    public void removeEventListeners()  {
        eventListeners.clear();
    }

    @Override
    public boolean ping() {
        return true;
    }

    public static void main(String [] argv) {
    }

    // Task Driver methods

    public void init(Map params) {
        // Boolean.parseBoolean ignores case and returns false for null, so a missing or non-"true"
        // value turns debug off.
        debug = Boolean.parseBoolean((String)params.get(PARAM_DEBUG));
        // rpc.Service builds this handler with the no-arg constructor and calls only init, so a
        // handler without a device reads the UDP caller-ID device as master and starts here.
        if (callerID == null && callerIDUDP == null) {
            callerIDUDP = new CallerIDDotComUDP();
            setMaster(true);
            start();
        }
    }

    public void doTask() throws Exception {
        // Holding the lock stops add from changing the maps mid-scan; listeners and the multicast
        // also run while it is held, so a listener that blocks delays every other add.
        synchronized(currentLines) {
            for(Iterator iter = currentLines.values().iterator();iter.hasNext();) {
                CallData callData = (CallData)iter.next();
                // drop calls that have been open for more than 10 minutes (600,000 ms)
                if (callData.getElapsed() > 600000) {
                    System.out.println("********************** CALLER ID **********************");
                    System.out.println("Removed call from currentLines. Line: " + callData.getLineNum());
                    System.out.println("******************************************************");
                    // Setting "E" before the broadcast stops a receiver's add from putting the
                    // line back through its "S" branch.
                    callData.setStartEnd("E");
                    // Removing through the iterator avoids a ConcurrentModificationException on
                    // the TreeMap's values view.
                    iter.remove();
                    calls.remove(callData.getId());

                    fireChange();
                    fireEvent(callData);
                }
            }
        }
    }

    public void start() {
        // Only a master reads from a device and starts the task thread named CallerIDHandler; the
        // UDP device also needs its own start call.
        if (isMaster()) {
            if (callerID != null) {
                callerID.addReadListener(this);
                super.start("CallerIDHandler");
            } else if (callerIDUDP != null) {
                callerIDUDP.addReadListener(this);
                callerIDUDP.start();
                super.start("CallerIDHandler");
            }
        }
        // Every instance listens for multicast events, which the receiver delivers through the
        // EventObjectListener callback fireEvent(EventObject).
        if (eventReceiver != null) {
            eventReceiver.addEventObjectListener(this);
            eventReceiver.setName("CallerIDHandler EventReceiver");
            eventReceiver.start();
        }
    }

    public void shutdown() {
        if (eventReceiver != null) {
            eventReceiver.shutdown();
            eventReceiver.removeEventObjectListener(this);
        }
        // Device references are set to null afterwards, so later setPort and getPort calls skip
        // them.
        if (callerID != null) {
            callerID.disconnect();
            callerID = null;
        }
        if (callerIDUDP != null) {
            callerIDUDP.shutdown();
            callerIDUDP = null;
        }
        super.shutdown();
    }

    @Override
    public void read(EventObject event) {
        // Only events whose source is one of the device classes are handled; their data is a
        // Vector of CallData records, and each one is processed in order. The Exception of a failed
        // read is skipped.
        if ((event.getSource() instanceof CallerIDDotCom || event.getSource() instanceof CallerIDDotComUDP)
            && event.getData() instanceof Vector) {
            Vector callDataRecs = (Vector)event.getData();
            Enumeration e = callDataRecs.elements();
            while (e.hasMoreElements()) {
                CallData callData = (CallData)e.nextElement();
                process(callData);
            }
        }
    }

    public void process(CallData callData) {
        // Listeners and the network hear about a record only when add reports that it changed the
        // tracked state.
        if (add(callData)) {
            fireChange();
            fireEvent(callData);
        }
    }

    public void fireEvent(CallData callData) {
        fireEvent(callData,false);
    }

    public void fireEvent(CallData callData,boolean force) {

        // Sends only from the master unless force is set. The event carries this host's address
        // and the current time; if the local host can't be resolved, the trace is printed and the
        // event is dropped.
        if (eventMultiCaster != null && (master || force)) {
            try {
                InetAddress localAddress = InetAddress.getLocalHost();
                eventMultiCaster.fireEvent(new EventObjectEncoder.CallDataEvent(
                        callData,
                        localAddress.getHostAddress(),
                        new Date()
                ));
            } catch(UnknownHostException uhe) {
                uhe.printStackTrace();
            }
        }
    }

    @Override
    public void fireEvent(EventObject event) {
        // Events from the network only update local state and listeners and are never multicast
        // again, so instances do not echo each other's broadcasts.
        if (event instanceof ChangeEventObject) {
            if (event instanceof EventObjectEncoder.CallDataEvent) {
                CallData callData = (CallData)((EventObjectEncoder.CallDataEvent)event).getSource();
                if (add(callData)) {
                    fireChange();
                }
            }
        }
    }

    /**
     * Merges one record into the tracked calls and reports whether anything changed. A line number
     * of -1 means the line is unknown, so the call must be found by its own id, by its parent id,
     * or through a parent's child lookup; any other number is taken as the line itself.
     */
    private boolean add(CallData callData) {
        synchronized(currentLines) {
            boolean changed = false;
            int lineNum = callData.getLineNum();
            if (lineNum == -1) {
                CallData current = null;
                CallData parent = null;
                // Each pass checks c for the call itself, for its parent, and for a child of c
                // with the same id, and stops once a match is found.
                for(CallData c : currentLines.values()) {
                    if (c.getId().equals(callData.getId())) {
                        current = c;
                    }
                    if (callData.getParentId() != null && callData.getParentId().equals(c.getId())) {
                        parent = c;
                    }
                    if (current == null) {
                        current = c.getCallData(callData.getId());
                    }
                    if (current != null) {
                        break;
                    }
                    // Reached only while no match exists yet: the new child takes the parent's
                    // line, current becomes non-null, and the record is handled below as an
                    // existing call.
                    if (parent != null) {
                        // new child call shares the parent's line
                        current = callData;
                        current.setLineNum(parent.getLineNum());
                        parent.add(current);
                    }
                }
                if (current == null) {
                    // Unmatched records are added only when they are top-level starts; an
                    // unmatched child or a non-start record is ignored and changed stays false.
                    if (callData.getParentId() == null && callData.getStartEnd().equals("S")) {
                        // take the lowest free line number
                        for(int i=1;i<=currentLines.size() + 1;i++) {
                            if (!currentLines.containsKey(i)) {
                                lineNum = i;
                                break;
                            }
                        }
                        callData.setLineNum(lineNum);
                        currentLines.put(lineNum,callData);
                        calls.put(callData.getId(),callData);
                        changed = true;
                    }
                } else {
                    lineNum = current.getLineNum();
                    // Processing only moves one way: a processed record marks the tracked call and
                    // its parent processed and copies the child's extension onto the parent, while
                    // an unprocessed record never clears the flag.
                    if (callData.isProcessed() && !current.isProcessed()) {
                        current.setProcessed(true);
                        if (parent != null) {
                            parent.setProcessed(true);
                            parent.setExtension(current.getExtension());
                        }
                        changed = true;
                    }
                    // An end record on a child only removes it from its parent and leaves the
                    // parent's line active; a top-level call frees both its line and its id.
                    if ("E".equals(callData.getStartEnd())) {
                        if (parent != null) {
                            parent.remove(current);
                        } else {
                            currentLines.remove(lineNum);
                            calls.remove(current.getId());
                        }
                        changed = true;
                    }
                    // Runs on every matched update, even one just ended. A phone value of six
                    // characters or fewer marks the call "O" and always reports a change;
                    // otherwise a child of an "O" parent copies its name and phone onto the
                    // parent.
                    if (current.getPhone().length() <= 6) {
                        current.setInboundOutbound("O");
                        changed = true;
                    } else if (parent != null && parent.getInboundOutbound().equals("O")) {
                        parent.setName(current.getName());
                        parent.setPhone(current.getPhone());
                        changed = true;
                    }
                }
            } else {
                CallData removed = currentLines.remove(lineNum);
                changed = removed != null;
                if (removed != null) {
                    calls.remove(removed.getId());
                }
                if (callData.isProcessed() && !"E".equals(callData.getStartEnd())) {
                    currentLines.put(lineNum,callData);
                    calls.put(callData.getId(),callData);
                    changed = true;
                } else if ("S".equals(callData.getStartEnd())) {
                    currentLines.put(lineNum,callData);
                    calls.put(callData.getId(),callData);
                    changed = true;
                }
            }
            return changed;
        }
    }

    public void fireChange()    {
        // All listeners share one event instance whose source is the handler, so they read the new
        // state back through the getters.
        CalledIdChangeEvent event = new CalledIdChangeEvent();
        for(Enumeration listenersEnum = eventListeners.elements();
            listenersEnum.hasMoreElements();)   {
            CallerIdChangeListener listener = (CallerIdChangeListener)listenersEnum.nextElement();
            listener.fireChange(event);
        }
    }

    public void setMaster(boolean master) {
        this.master = master;
    }

    public boolean isMaster() {
        return master;
    }

    public boolean isInUse(int lineNum) {
        synchronized(currentLines) {
            return currentLines.get(lineNum) != null;
        }
    }

    public CallData getCallData(int lineNum) {
        synchronized(currentLines) {
            return currentLines.get(lineNum);
        }
    }

    public TreeSet<CallData> getCurrentCallsList() {
        synchronized(currentLines) {
            // Returns a copy ordered by CallData's compareTo, so callers can iterate without the
            // lock; records that compare equal collapse into one.
            return new TreeSet<CallData>(currentLines.values());
        }
    }

    public void setCurrentCallList(TreeSet<CallData> lines) {
        synchronized(currentLines) {
            // Rebuilds the lines by passing each record through add, so the usual line-assignment
            // rules apply; no listeners are notified.
            currentLines.clear();
            calls.clear();
            for(Iterator iter = lines.iterator();iter.hasNext();) {
                add((CallData)iter.next());
            }
        }
    }

    public Vector getCurrentLines() {
        synchronized(currentLines) {
            // Builds one Vector per active call with its fields at the positions named by the ID
            // to EXTENSION constants; the call date is sent as its epoch milliseconds in string
            // form.
            Vector result = new Vector();
            for(CallData callData : getCurrentCallsList()) {
                Vector data = new Vector();
                data.addElement(callData.getId());
                data.addElement(callData.getLineNum());
                data.addElement(callData.getInboundOutbound());
                data.addElement(callData.getStartEnd());
                data.addElement(callData.getDuration());
                data.addElement(callData.getRingType());
                data.addElement(Long.toString(callData.getCallDate().getTime()));
                data.addElement(callData.getPhone());
                data.addElement(callData.getName());
                data.addElement(callData.isNameMatch());
                data.addElement(callData.isProcessed());
                // XML-RPC cannot send null, so a top-level call's missing parent id and extension go as "".
                data.addElement(callData.getParentId() == null ? "" : callData.getParentId());
                data.addElement(callData.getExtension() == null ? "" : callData.getExtension());
                result.add(data);
            }
            return result;
        }
    }

    public int getMaxLineNumber() {
        // Highest occupied line number, or 0 when no call is active.
        synchronized(currentLines) {
            return currentLines.isEmpty() ? 0 : currentLines.lastKey().intValue();
        }
    }

    /**
     * Turns CallDataEvent objects into bytes for the multicaster and back for the receiver. encode
     * and decode first try the adapter and use this format only when it returns null: an int type
     * tag, the adapter's header, then the CallData fields in a fixed order that decode must read
     * back exactly.
     */
    public static class EventObjectEncoder extends EventObjectEncoderAdapter {
        private static final int MAX_ENCODED_LENGTH = 2048;
        private static final int CALL_DATA = 1;
        /**
         * Deserialization filter that admits java.lang classes and java.util.Date and rejects
         * every other class in the stream.
         */
        private static final ObjectInputFilter EVENT_FILTER =
                ObjectInputFilter.Config.createFilter("java.lang.*;java.util.Date;!*");

        public byte[] encode(ChangeEventObject event) {
            byte [] result = super.encode(event);
            ByteArrayOutputStream out = null;
            ObjectOutputStream objOut = null;
            if (result == null) {
                try {
                    out = new ByteArrayOutputStream();
                    objOut = new ObjectOutputStream(out);

                    // The field order here is the wire format; changing or adding a field needs
                    // the same change at the matching position in decode.
                    if (event instanceof CallDataEvent) {
                        CallData callData = (CallData)event.getSource();
                        objOut.writeInt(CALL_DATA);
                        writeHeader(objOut,event);
                        objOut.writeObject(callData.getId());
                        objOut.writeObject(callData.getParentId());
                        objOut.writeObject(callData.getExtension());
                        objOut.writeInt(callData.getLineNum());
                        objOut.writeObject(callData.getInboundOutbound());
                        objOut.writeObject(callData.getStartEnd());
                        objOut.writeInt(callData.getDuration());
                        objOut.writeObject(callData.getRingType());
                        objOut.writeLong(callData.getCallDate().getTime());
                        objOut.writeObject(callData.getPhone());
                        objOut.writeObject(callData.getName());
                        objOut.writeBoolean(callData.isNameMatch());
                        objOut.writeBoolean(callData.isProcessed());
                    } else {
                        // Caught below, where the trace is printed and encode returns null.
                        throw new Exception("Unsupported Event");
                    }

                    // The flush is needed before toByteArray because ObjectOutputStream buffers
                    // block data.
                    objOut.flush();
                    result = out.toByteArray();
                } catch(Exception e) {
                    e.printStackTrace();
                } finally {
                    try {
                        if (objOut != null) { objOut.close(); }
                        if (out != null) { out.close(); }
                    } catch(IOException ioe) {
                        ioe.printStackTrace();
                    }
                }
            }
            return result;
        }

        public ChangeEventObject decode(byte [] raw) {
            ChangeEventObject event = super.decode(raw);
            ByteArrayInputStream in = null;
            ObjectInputStream objIn = null;
            if (event == null) {
                try {
                    in = new ByteArrayInputStream(raw);
                    objIn = new ObjectInputStream(in);
                    objIn.setObjectInputFilter(EVENT_FILTER);

                    // The type tag and header are read before the fields, in the same order encode
                    // wrote them.
                    int type = objIn.readInt();
                    ChangeEventObject inEvt = readHeader(objIn);
                    switch(type) {
                        case CALL_DATA : {
                            CallData callData = new CallData();
                            callData.setId((String)objIn.readObject());
                            callData.setParentId((String)objIn.readObject());
                            callData.setExtension((String)objIn.readObject());
                            callData.setLineNum(objIn.readInt());
                            callData.setInboundOutbound((String)objIn.readObject());
                            callData.setStartEnd((String)objIn.readObject());
                            callData.setDuration(objIn.readInt());
                            callData.setRingType((String)objIn.readObject());
                            callData.setCallDate(new Date(objIn.readLong()));
                            callData.setPhone((String)objIn.readObject());
                            callData.setName((String)objIn.readObject());
                            callData.setNameMatch(objIn.readBoolean());
                            callData.setProcessed(objIn.readBoolean());
                            // The rebuilt event keeps the sender's host address, date and sequence
                            // number from the header rather than local values.
                            event = new CallDataEvent(callData,inEvt.getHostAddress(),inEvt.getDate());
                            event.setSeq(inEvt.getSeq());
                        }
                        break;
                        default : {
                            // Unknown tags, filter rejections and bad casts all end in the catch
                            // below, so decode returns null.
                            throw new Exception("Unsupported Event");
                        }
                    }
                } catch(Exception ex) {
                    ex.printStackTrace();
                } finally {
                    try {
                        if (objIn != null) { objIn.close(); }
                        if (in != null) { in.close(); }
                    } catch(IOException e) {
                        e.printStackTrace();
                    }
                }
            }
            return event;
        }

        public int getMaxEncodedLength() {
            return MAX_ENCODED_LENGTH;
        }


        public static class CallDataEvent extends OneShotChangeEventObject {
            public CallDataEvent(Object source,String hostAddress,Date date) {
                super(source,hostAddress,date);
            }
        }
    }

    /**
     * Implemented by code that must react when the set of active calls changes; fireChange calls
     * it with a CalledIdChangeEvent.
     */
    public interface CallerIdChangeListener {
        void fireChange(EventObject event);
    }

    /**
     * An inner class, so each event's source is the enclosing handler instance.
     */
    public class CalledIdChangeEvent extends EventObject	{
        public CalledIdChangeEvent()	{
            super(CallerIDHandler.this);
        }
    }
}
