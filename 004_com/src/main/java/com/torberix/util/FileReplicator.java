/*
 * Keeps one flat directory in step between a master node and its slave nodes. UDP multicast
 * carries change notices and XML-RPC carries the file contents. The master broadcasts a
 * FileChangeEvent for each changed file, with that file's modification time, or with an empty name
 * to ask for a full resynchronization. On a slave, fireEvent(EventObject) only queues work. doTask
 * later drains the queues: single files through getFile(url, name), then full passes through
 * replicate, which compares the master's file list with the local one. The master serves getFile
 * and getFileList through the embedded WebServer under the handler name passed to start, so start
 * must run before any remote call.
 */
package com.torberix.util;

import com.torberix.net.EventMultiCaster;
import com.torberix.net.EventObjectEncoderAdapter;
import com.torberix.net.EventReceiver;
import com.torberix.rpc.Handler;

import java.io.BufferedInputStream;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputFilter;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.net.InetAddress;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLStreamHandler;
import java.net.UnknownHostException;
import java.util.Date;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Map;
import java.util.Vector;

import org.apache.xmlrpc.WebServer;
import org.apache.xmlrpc.XmlRpc;
import org.apache.xmlrpc.XmlRpcClient;
import org.apache.xmlrpc.XmlRpcException;

public class FileReplicator extends TaskManager implements Handler, EventObjectListener {
    /**
     * UDP port shared by the multicaster and the receiver; sender and listeners must use the same
     * value to hear each other.
     */
    public static int DEFAULT_PORT = 4449;

    /**
     * Local files ending in this suffix are never deleted by replicate, even when the master has
     * no file of that name.
     */
    public static String BAK_FILE_SUFFIX = ".bak";
    /**
     * A FileChangeEvent whose name equals this pattern, ignoring case, is a command to delete
     * local .bak files, not a file to copy.
     */
    public static String WILDCARD_BAK_FILE_SUFFIX = "*.bak";

    /**
     * Each failed full pass lowers the count by one, so a host is retried 10 times: 10, 9, ... 1,
     * then it is dropped.
     */
    private static int SYNCHRONIZE_ALL_TRIES = 10; // audit synchronization if replication fails

    /**
     * Static, so every FileReplicator in the JVM shares one debug flag; init and setDebug both
     * overwrite it.
     */
    private static boolean debug = false;

    /**
     * After init this always ends with File.separator, so archive + name forms a path inside the
     * directory without adding a separator.
     */
    protected String archive = null;

    protected boolean master = false;

    /**
     * One encoder instance is shared by the multicaster and the receiver, so both sides encode and
     * decode in the same format.
     */
    protected EventObjectEncoder eventObjectEncoder = null;
    protected EventMultiCaster eventMultiCaster = null;
    protected EventReceiver eventReceiver = null;

    protected WebServer webServer = null;

    // Manage data for replication
    protected final Hashtable fileQueue = new Hashtable();
    /**
     * Maps a master's host address to an Integer count of full-replication tries left; fileQueue
     * maps a host address to a Vector of file names still to fetch.
     */
    protected final Hashtable replicateQueue = new Hashtable();

    /**
     * Peer URLs are built from this local value, so every node must run its XML-RPC server on the
     * same port.
     */
    protected int xmlRpcPort = 9090;

    /**
     * Set by start; remote calls are sent as handlerName + ".getFile" and so on, so master and
     * slave must start with the same name.
     */
    protected String handlerName = null;

    /**
     * The <code>Constructor&lt;rep1&gt;</code> default class constructor
     * that creates a FileReplicator with the default port.
     *
     * @param webServer - handles XmlRpc requests. Requires the FileReplicator is added as a Handler
     * and the WebServer is started
     * @param xmlRpcPort - port that the embedded web server is listening to
     */
    public FileReplicator(WebServer webServer, int xmlRpcPort) {
        // Delegates with DEFAULT_PORT, so multicast uses 4449 unless setPort is called later.
        this(webServer, xmlRpcPort, DEFAULT_PORT);
    }

    /**
     * The <code>Constructor&lt;rep2&gt;</code> alternative class constructor
     * that creates a FileReplicator with the specified port.
     *
     * @param webServer - handles XmlRpc requests. Requires the FileReplicator is added as a Handler
     * and the WebServer is started
     * @param xmlRpcPort - port that the embedded web server is listening to
     * @param port - port used for broadcasting event changes
     */
    public FileReplicator(WebServer webServer, int xmlRpcPort, int port) {
        eventObjectEncoder = new EventObjectEncoder();
        eventMultiCaster = new EventMultiCaster(eventObjectEncoder);
        eventReceiver = new EventReceiver(eventObjectEncoder);

        this.webServer = webServer;
        this.xmlRpcPort = xmlRpcPort;

        // Both ends get the same port, so a node's receiver listens where its own multicaster
        // sends.
        eventMultiCaster.setPort(port);
        eventReceiver.setPort(port);
    }

    /**
     * The <code>preHandleRequest</code> method allows you to process to the input stream
     * before it is handed over to the XMLReader for processing.
     *
     *
     * @param username - used for authorization if required
     * @param password - used for authorization if required
     * @param remoteAddr - Address of the remote client proxied via HTTP (if required)
     * @param in - an InputStream instance
     * placed on the Handler before passing control to it.
     */
    public InputStream preHandleRequest(String username, String password, String remoteAddr, InputStream in) {
        // Returns the stream unchanged; no authorization or filtering is done on incoming
        // requests.
        return in;
    }

    /**
     * The <code>postHandleRequest</code> method allows you to manipulate the response.
     *
     *
     * @param username - used for authorization if required
     * @param password - used for authorization if required
     * @param response - an array of bytes containing the XML result from the request
     */
    public void postHandleRequest(String username, String password, byte[] response) {
    	// noop
    }

    /**
     * The <code>resetReceiverSocket</code> method closes down, re-creates the UDP socket.
     *
     */
	public void resetReceiverSocket() {
		// The receiver is created in the constructor, so the null check only matters if a subclass
		// clears the field.
		if (eventReceiver != null)
			eventReceiver.resetSocket();
	}

    /**
     * The <code>setDebug</code> method turns on/off debug output.
     *
     *
     * @param d true to turn on; false to turn off debug output
     */
    public static void setDebug(boolean d) {
        debug = d;
    }

    /**
     * The <code>isDebug</code> method identifies whether debug output is on/off.
     *
     *
     * @return true if debug output is on; false otherwise
     */
    public boolean isDebug() {
        return debug;
    }

    /**
     * The <code>setPort</code> method sets the port used for broadcasting event changes.
     *
     *
     * @param port used for broadcasting event changes
     */
    public void setPort(int port) {
        // Updates sender and receiver together so they keep matching; the change applies to
        // traffic from then on.
        eventMultiCaster.setPort(port);
        eventReceiver.setPort(port);
    }

    /**
     * The <code>getPort</code> method returns the port used for broadcasting event changes.
     *
     *
     * @return port used for broadcasting event changes
     */
    public int getPort() {
        // Read from the multicaster alone, which setPort keeps equal to the receiver's port.
        return eventMultiCaster.getPort();
    }

    /* (non-Javadoc)
     * @see com.torberix.rpc.Handler#ping()
     */
    public boolean ping() {
        // Always answers true and checks no state, so a reply only shows the XML-RPC handler can
        // be reached.
        return true;
    }

    public static void main(String argv[]) {
        try {
            // argv[0] is the source folder and argv[1] the destination folder; both are required
            // even though each node uses only one.
            if (argv == null || argv.length < 2 || argv[0] == null || argv[1] == null)
                throw new Exception("Missing configuration, please specify source, destination");

            // Selects the XML parser driver XmlRpc uses, before the server is created.
            XmlRpc.setDriver("uk.co.wilson.xml.MinML");
            // Listens on 9090, the same port passed as xmlRpcPort below; a mismatch would make
            // peers build wrong URLs.
            WebServer webServer = new WebServer(9090);

            Hashtable params = new Hashtable();
            FileReplicator rep = new FileReplicator(webServer, 9090);
            // Example: on the machine where argv[0] exists as a directory, master is true and
            // argv[0] is served; elsewhere argv[1] becomes the local archive that receives copies.
            boolean master = new File(argv[0]).isDirectory(); // the node that holds the source folder is the master
            params.put("archive", master ? argv[0] : argv[1]);
            params.put("recursive", "true");
            // init runs before setMaster so that archive is set before any event is sent or
            // handled.
            rep.init(params);
            rep.setMaster(master);

            // Must come after init, because init resets debug from the absent "debug" parameter,
            // which parses as false.
            FileReplicator.setDebug(true);

            // Starts receiver, multicaster, task loop and web server, then sends a resync request
            // if this node is master.
            rep.start("FileReplicator");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The <code>init</code> initializes the timer task.
     *
     *
     * @param params configuration values
     */
    public void init(Map params) {
        // Reads the optional "interval", the "debug" flag and the required "archive" path from
        // params.
        String value = null;

        if ((value = (String) params.get("interval")) != null) {
            // Integer.parseInt throws NumberFormatException on a non-numeric interval, which stops
            // init before archive is read.
            setSleepInterval(Integer.parseInt(value));
        }

        // Boolean.parseBoolean returns false for a missing or non-"true" value, so this always
        // overwrites debug.
        debug = Boolean.parseBoolean((String) params.get("debug"));

        archive = (String) params.get("archive");
        // archive must be present: a null value throws NullPointerException here. Example:
        // "/data/files" becomes "/data/files/".
        if (!archive.endsWith(File.separator)) {
            archive = archive + File.separator;
        }
    }

    public void start(String handlerName) {
        this.handlerName = handlerName;

        // The listener is registered before the receiver starts, so events that arrive at once are
        // passed on rather than dropped.
        eventReceiver.addEventObjectListener(this);
        eventReceiver.start();
        eventReceiver.setName(handlerName + " EventReceiver");

        eventMultiCaster.start(handlerName + " EventMultiCaster");
        // super.start is called only after the network threads are running.
        super.start(handlerName);

        // The handler is registered under handlerName before the server starts, so the first
        // remote getFile or getFileList call can be dispatched.
        webServer.addHandler(handlerName, this);
        webServer.start();

        // Send out Synchronise All event (if master)
        fireEvent("");
    }

    public void shutdown() {
        // The base task is stopped first, then the sender, then the receiver, which is finally
        // detached from this listener.
        super.shutdown();

        eventMultiCaster.shutdown();

        eventReceiver.shutdown();
        eventReceiver.removeEventObjectListener(this);
    }

    public void doTask() throws Exception {
        // The unlocked size check skips locking when there is nothing queued; the real work runs
        // under the fileQueue lock.
        if (fileQueue.size() > 0) {
            synchronized (fileQueue) {
                Enumeration e = fileQueue.keys();

                while (e.hasMoreElements()) {
                    String hostAddress = (String) e.nextElement();

                    Vector files = (Vector) fileQueue.get(hostAddress);

                    if (files != null) {
                        Iterator iter = files.iterator();

                        while (iter.hasNext()) {
                            String filename = (String) iter.next();

                            try {
                                // Fetches one file from the host that announced it; the URL is
                                // rebuilt from its address and the local xmlRpcPort.
                                getFile(getUrl(hostAddress), filename);
                            } catch (Exception ex) { // Pause replicator until successful comms??
                                // A single failed fetch schedules a full replication with that
                                // host instead of retrying the one file.
                                replicateQueue.put(hostAddress, SYNCHRONIZE_ALL_TRIES);
                            }

                            // Removes the name through the iterator, because the Vector must not
                            // be changed in any other way while it is being iterated.
                            iter.remove();
                        }
                    }
                }

                // Every host's list has been processed by this point, so the whole queue is
                // cleared under the same lock.
                fileQueue.clear();
            }
        }

        // Full passes run only when no single-file work is pending, so a cheap per-file update is
        // not followed at once by a full scan.
        if (fileQueue.isEmpty()) {
            if (!replicateQueue.isEmpty()) {
                synchronized (replicateQueue) {
                    // Keys are copied first, because the loop below removes and replaces Hashtable
                    // entries and must not do so while enumerating its keys.
                    Vector keys = new Vector();

                    Enumeration e = replicateQueue.keys();

                    while (e.hasMoreElements()) {
                        keys.addElement((String) e.nextElement());
                    }

                    e = keys.elements();

                    while (e.hasMoreElements()) {
                        String hostAddress = (String) e.nextElement();

                        Integer triesLeft = (Integer) replicateQueue.get(hostAddress);

                        if (triesLeft != null) {
                            try {
                                // A successful pass removes the host; any exception falls through
                                // to the retry count below.
                                replicate(hostAddress);
                                replicateQueue.remove(hostAddress);
                            } catch (Exception ex) {
                                // Pause replicator until successful comms??
                                if (triesLeft.intValue() > 1) {
                                    // Example: a count of 3 that fails is stored as 2; a count of
                                    // 1 that fails is removed, so no further tries are made.
                                    replicateQueue.put(hostAddress, triesLeft.intValue() - 1);
                                } else {
                                    replicateQueue.remove(hostAddress);
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    private String getUrl(String hostAddress) {
        return "http://" +  hostAddress + ":" + xmlRpcPort + "/RPC2";
    }

    /**
     * Resolves a remote-supplied name to a File and rejects any name whose canonical path leaves
     * the archive.
     */
    private File archiveFile(String filename) throws IOException {
        // The base gets a trailing separator so that a sibling such as "/data/filesX" does not
        // pass a prefix test against "/data/files".
        String basePath = new File(archive).getCanonicalPath();
        if (!basePath.endsWith(File.separator)) {
            basePath = basePath + File.separator;
        }

        File canonical = new File(archive + filename).getCanonicalFile();
        // Example: archive "/data/a/" and name "../b/x" resolve to "/data/b/x", which lacks the
        // "/data/a/" prefix, so an IOException is thrown.
        if (!canonical.getPath().startsWith(basePath)) {
            throw new IOException("File is outside the archive: " + filename);
        }

        // On macOS the canonical form is returned, matching the canonical paths used elsewhere for
        // that system; on other systems the plain joined path is returned.
        return OS.isMacOS ? canonical : new File(archive + filename);
    }

    /**
     * Synchronized on this with removeBakFiles, so a full pass and a .bak cleanup never interleave
     * on the same directory.
     */
    private synchronized void replicate(String hostAddress) throws MalformedURLException, IOException, XmlRpcException {
        // The remote map is mutated below: each matched name is removed, so the names left at the
        // end are those missing locally.
        Hashtable fileList = getFileList(getUrl(hostAddress));

        String[] list = null;

        if (OS.isMacOS)
            list = new File(archive).getCanonicalFile().list();
        else
            list = new File(archive).list();

        // A missing archive directory is created and treated as empty, so every remote file is
        // then fetched by the final loop.
        if (list == null) {
            new File(archive).mkdirs();
            list = new String[0];
        }

        for (int i = 0; i < list.length; i++) {
            File current = new File(archive + list[i]);

            if (OS.isMacOS) {
                try {
                    current = current.getCanonicalFile();
                } catch (IOException io) {
                    io.printStackTrace();
                }
            }

            long modified = current.lastModified();

            String name = current.getName();

            // Only regular files take part; subdirectories are neither copied nor deleted.
            if (current.isFile()) {
                if (fileList.containsKey(name)) {
                    long remoteModified = ((Long) fileList.get(name)).longValue();

                    // Fetches only when the master's copy is strictly newer. Example: remote 2000
                    // and local 1500 fetches; equal times skip, since getFile copies the remote
                    // timestamp onto the local file.
                    if (remoteModified > modified) {
                        getFile(getUrl(hostAddress), name);

                        if (debug) {
                            System.out.println(new Date() + ": Replicated " + archive + name);
                        }
                    }

                    // The name is removed whether or not a fetch happened, so the final loop does
                    // not fetch it again.
                    fileList.remove(name);
                } else if (!name.endsWith(BAK_FILE_SUFFIX)) {
                    // A local file the master does not list is deleted unless it ends in .bak; a
                    // failed delete is only reported in debug output.
                    boolean deleted = current.delete();

                    if (debug) {
                        if (deleted) {
                            System.out.println(new Date() + ": Cleaned " + archive + name);
                        } else {
                            System.out.println(new Date() + ": Unable to clean " + archive + name);
                        }
                    }
                }
            }
        }

        Enumeration e = fileList.keys();

        while (e.hasMoreElements()) { // Get files the master has that the slave doesn't
            String name = (String) e.nextElement();

            // Any failure here throws out of replicate, and doTask counts it as a failed try for
            // this host.
            getFile(getUrl(hostAddress), name);
        }
    }

    private synchronized void removeBakFiles() throws IOException {
        // Get the list of files in the archive
        String[] list = null;

        if (OS.isMacOS)
            list = new File(archive).getCanonicalFile().list();
        else
            list = new File(archive).list();

        // A missing or unreadable archive means there is nothing to clean.
        if (list == null)
            return;

        for (int i = 0; i < list.length; i++) {
            File current = new File(archive + list[i]);

            if (OS.isMacOS) {
                try {
                    current = current.getCanonicalFile();
                } catch (IOException io) {
                    io.printStackTrace();
                }
            }

            String name = current.getName();

            // Deletes only regular files whose names end in ".bak"; other files and subdirectories
            // are left alone.
            if (current.isFile() && name.endsWith(BAK_FILE_SUFFIX)) {
                boolean deleted = current.delete();

                if (debug) {
                    if (deleted) {
                        System.out.println(new Date() + ": Cleaned " + archive + name);
                    } else {
                        System.out.println(new Date() + ": Unable to clean " + archive + name);
                    }
                }
            }
        }
    }

    public void fireEvent(EventObject event) {
        // Only slaves act on received events; a master ignores them, including its own broadcasts.
        if (!isMaster() && event instanceof ChangeEventObject) {
            Date date = ((ChangeEventObject) event).getDate();

            String hostAddress = ((ChangeEventObject) event).getHostAddress();

            if (event instanceof EventObjectEncoder.FileChangeEvent) {
                String filename = (String) ((EventObjectEncoder.FileChangeEvent) event).getSource();

                // An empty name is the master's resync request; it resets the host's tries to the
                // full count even if a count was already queued.
                if (filename == null || filename.length() == 0) {
                    synchronized (replicateQueue) {
                        replicateQueue.put(hostAddress, SYNCHRONIZE_ALL_TRIES);
                    }
                } else {
                    if (filename.equalsIgnoreCase(WILDCARD_BAK_FILE_SUFFIX)) {
                        try {
                            // Runs the cleanup at once on the receiver's thread instead of queuing
                            // it.
                            removeBakFiles();
                        } catch (IOException io) {
                            io.printStackTrace();
                        }
                    } else {
                        try {
                            // Checks the name against the archive before queuing, so a name
                            // outside it is rejected here with a printed IOException and never
                            // fetched.
                            File file = archiveFile(filename);

                            // A missing local file has lastModified 0, so any announced date after
                            // the epoch queues it. Example: local 1000 and event 2000 queues the
                            // file; local 2000 does not.
                            if (file.lastModified() < date.getTime()) {
                                synchronized (fileQueue) {
                                    Vector files = (Vector) fileQueue.get(hostAddress);

                                    if (files == null) {
                                        files = new Vector();
                                        fileQueue.put(hostAddress, files);
                                    }

                                    // Repeated announcements of the same file add duplicate names;
                                    // each copy is fetched in turn by doTask.
                                    files.addElement(filename);
                                }
                            }
                        } catch (IOException io) {
                            io.printStackTrace();
                        }
                    }
                }
            } else if (event instanceof EventObjectEncoderAdapter.SynchronizeAllEvent) {
                // Only a SynchronizeAllEvent wrapping a FileChangeEvent, as built by setMaster,
                // starts a full pass.
                if (((EventObjectEncoderAdapter.SynchronizeAllEvent) event).getSource() instanceof EventObjectEncoder.FileChangeEvent) {
                    synchronized (replicateQueue) {
                        replicateQueue.put(hostAddress, SYNCHRONIZE_ALL_TRIES);
                    }
                }
            }
        }
    }

    public void fireEvent(String filename) {
        try {
            InetAddress localAddress = InetAddress.getLocalHost();

            // Only a master broadcasts; on a slave this method does nothing.
            if (isMaster()) {
                EventObjectEncoder.FileChangeEvent event = null;

                if (filename == null || filename.length() == 0) {
                    // Date(0) is sent with the empty resync name; slaves do not compare the date
                    // for an empty name.
                    event = new EventObjectEncoder.FileChangeEvent("", localAddress.getHostAddress(), new Date(0));
                } else {
                    if (filename.equalsIgnoreCase(WILDCARD_BAK_FILE_SUFFIX)) {
                        event = new EventObjectEncoder.FileChangeEvent(filename, localAddress.getHostAddress(), new Date(0));
                    } else {
                        try {
                            File file = null;

                            if (OS.isMacOS)
                                file = new File((archive + filename)).getCanonicalFile();
                            else
                                file = new File((archive + filename));

                            // The event carries the file's own modification time, which slaves
                            // compare with their copy; a missing file gives 0 and so triggers no
                            // fetch.
                            event = new EventObjectEncoder.FileChangeEvent(filename, localAddress.getHostAddress(), new Date(file.lastModified()));
                        } catch (IOException io) {
                            io.printStackTrace();
                        }
                    }
                }

                eventMultiCaster.fireEvent(event);
            }
        } catch (UnknownHostException uhe) {
            uhe.printStackTrace();
        }
    }

    public void setMaster(boolean master) {
        // Broadcasts only on a false-to-true change, so repeated setMaster(true) calls send one
        // resync request, and demotion sends none.
        if (master && this.master != master) {
            try {
                Date now = new Date();
                InetAddress localAddress = InetAddress.getLocalHost();

                EventObjectEncoder.FileChangeEvent fileChangeEvent = new EventObjectEncoder.FileChangeEvent("", localAddress.getHostAddress(), now);
                // The FileChangeEvent is wrapped as the source, which the slave test in
                // fireEvent(EventObject) requires before queuing a full pass.
                EventObjectEncoderAdapter.SynchronizeAllEvent synchronizeAllEvent = new EventObjectEncoderAdapter.SynchronizeAllEvent(fileChangeEvent, localAddress.getHostAddress(), now);

                eventMultiCaster.fireEvent(synchronizeAllEvent);
            } catch (UnknownHostException uhe) {
                uhe.printStackTrace();
            }
        }

        this.master = master;
    }

    public boolean isMaster() {
        return master;
    }

    /**
     * Served over XML-RPC: returns a two-element Vector of the file's bytes and its modification
     * time as a decimal string.
     */
    public Vector getFile(String filename) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();

        Vector f = new Vector();
        long lastModified = 0;

        // A null name yields an empty byte array and "0" instead of an error.
        if (filename != null) {
            // Rejects names outside the archive before opening anything.
            File file = archiveFile(filename);

            FileInputStream in = null;
            BufferedInputStream bin = null;

            byte[] buffer = new byte[1024];

            try {
                in = new FileInputStream(file);
                bin = new BufferedInputStream(in);

                int read;

                while ((read = bin.read(buffer)) != -1) {
                    out.write(buffer, 0, read);
                }

                out.flush();
                // The time is read after the contents, so it matches the bytes just read unless
                // the file changes during the read.
                lastModified = file.lastModified();
            } finally {
                out.close();

                if (bin != null)
                    bin.close();

                if (in != null)
                    in.close();
            }
        }

        f.addElement(out.toByteArray());
        // XML-RPC's int is 32-bit, so the millisecond timestamp is sent as a string and parsed
        // back with Long.parseLong.
        f.addElement(Long.toString(lastModified));

        return f;
    }

    /**
     * Served over XML-RPC: returns one Vector of [name, modified-as-string] per regular file at
     * the top level of the archive.
     */
    public Vector getFileList() {
        Vector files = new Vector();

        try {
            // Get the list of files in the archive
            String[] list = null;

            if (OS.isMacOS)
                list = new File(archive).getCanonicalFile().list();
            else
                list = new File(archive).list();

            // Errors are printed, not thrown, so a missing archive yields an empty list, which
            // makes a slave delete its own non-.bak files.
            if (list != null) {
                for (int i = 0; i < list.length; i++) {
                    File file = null;

                    if (OS.isMacOS) {
                        try {
                            file = new File(archive + list[i]).getCanonicalFile();
                        } catch (IOException io) {
                            io.printStackTrace();
                        }
                    } else {
                        file = new File(archive + list[i]);
                    }

                    if (file != null && file.isFile()) {
                        Vector fileProps = new Vector();

                        // The raw directory entry is sent, not the canonical file's name, so names
                        // stay relative to the archive.
                        fileProps.addElement(list[i]);
                        fileProps.addElement(Long.toString(file.lastModified()));
                        files.addElement(fileProps);
                    }
                }
            }
        } catch (IOException io) {
            io.printStackTrace();
        }

        return files;
    }

    /**
     * Client side of getFile: pulls one file from the peer at url, writes it into the archive and
     * returns true; failures are thrown.
     */
    public boolean getFile(String url, String filename) throws MalformedURLException, IOException, XmlRpcException {
        Vector params = new Vector();

        params.addElement(filename);

        // 500 ms to connect and 2000 ms to read bound each call, so an unreachable master fails
        // quickly and counts as a failed try.
        XmlRpcClient xmlrpc = new XmlRpcClient(timeoutUrl(url, 500, 2000));

        Vector result = (Vector) xmlrpc.execute(handlerName + ".getFile", params);

        FileOutputStream out = null;

        try {
            byte[] contents = (byte[]) result.elementAt(0);
            long modified = Long.parseLong((String) result.elementAt(1));

            // The name is checked against the local archive before anything is written.
            File file = archiveFile(filename);

            out = new FileOutputStream(file);
            out.write(contents, 0, contents.length);
            out.close();

            // Copies the master's timestamp onto the local file, so later comparisons in replicate
            // and fireEvent see it as current and do not fetch it again.
            file.setLastModified(modified);
        } finally {
            if (out != null)
                out.close();
        }

        return true;
    }

    // XmlRpcClient 1.2 has no timeout setters: its URL's handler sets them on each connection.
    private static URL timeoutUrl(String url, final int connectTimeout, final int readTimeout) throws MalformedURLException {
        // The custom handler is called for each connection XmlRpcClient opens; it reopens the same
        // address through the default handler and sets both timeouts there.
        return new URL(null, url, new URLStreamHandler() {
            protected URLConnection openConnection(URL u) throws IOException {
                URLConnection connection = new URL(u.toExternalForm()).openConnection();
                connection.setConnectTimeout(connectTimeout);
                connection.setReadTimeout(readTimeout);
                return connection;
            }
        });
    }

    /**
     * Client side of getFileList: turns the peer's [name, time-string] pairs into a Hashtable from
     * name to Long, which replicate then consumes.
     */
    public Hashtable getFileList(String url) throws MalformedURLException, IOException, XmlRpcException {
        Hashtable fileList = new Hashtable();

        XmlRpcClient xmlrpc = new XmlRpcClient(timeoutUrl(url, 500, 2000));

        Vector result = (Vector) xmlrpc.execute(handlerName + ".getFileList", new Vector());

        Enumeration e = result.elements();

        while (e.hasMoreElements()) {
            Vector file = (Vector) e.nextElement();

            // A duplicate name in the reply keeps only its last time.
            fileList.put(file.elementAt(0), new Long((String) file.elementAt(1)));
        }

        return fileList;
    }

    /**
     * <code>EventObjectEncoder</code> holds the encoding function for the
     * FileReplicator.
     *
     */
    public static class EventObjectEncoder extends EventObjectEncoderAdapter {
        /**
         * Upper bound on one encoded event in bytes, reported through getMaxEncodedLength.
         */
        private static final int MAX_ENCODED_LENGTH = 2048;

        private static final int FILE_CHANGE = 1;

        /* (non-Javadoc)
         * @see com.torberix.net.EventObjectEncoderAdapter#encode(com.torberix.net.ChangeEventObject)
         */
        public byte[] encode(ChangeEventObject event) {
            // The adapter's encoding is tried first; this class encodes only when that yields
            // null.
            byte[] result = super.encode(event);

            if (result == null) {
                ByteArrayOutputStream out = null;
                ObjectOutputStream objOut = null;

                try {
                    try {
                        out = new ByteArrayOutputStream();
                        objOut = new ObjectOutputStream(out);

                        if (event instanceof FileChangeEvent) {
                            // Field order is type code, header, then file name; decode reads them
                            // back in exactly this order.
                            objOut.writeInt(FILE_CHANGE);
                            writeHeader(objOut, event);
                            objOut.writeObject((String) event.getSource());
                        } else {
                            // Any other event type is reported and leaves result null.
                            throw new Exception("Unsupported Event");
                        }

                        objOut.flush();
                        result = out.toByteArray();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } finally {
                    try {
                        if (objOut != null)
                            objOut.close();

                        if (out != null)
                            out.close();
                    } catch (IOException ioe) {
                        ioe.printStackTrace();
                    }
                }
            }

            return result;
        }

        /* (non-Javadoc)
         * @see com.torberix.net.EventObjectEncoderAdapter#decode(byte[])
         */
        public ChangeEventObject decode(byte[] raw) {
            // The adapter's decoding is tried first; the local format is attempted only when it
            // yields null.
            ChangeEventObject event = super.decode(raw);

            if (event == null) {
                ByteArrayInputStream in = null;
                ObjectInputStream objIn = null;

                try {
                    try {
                        in = new ByteArrayInputStream(raw);
                        objIn = new ObjectInputStream(in);
                        // Only the Strings of the header and the file name may be deserialized.
                        objIn.setObjectInputFilter(ObjectInputFilter.Config.createFilter("java.lang.String;!*"));

                        int type = objIn.readInt();

                        ChangeEventObject inEvt = readHeader(objIn);

                        switch (type) {
                            case FILE_CHANGE:
                                // The name read last becomes the source, while address and date
                                // come from the header, as encode wrote them.
                                event = new FileChangeEvent((String) objIn.readObject(), inEvt.getHostAddress(), inEvt.getDate());
                                // Copies the sequence number from the header onto the rebuilt
                                // event.
                                event.setSeq(inEvt.getSeq());

                                break;
                            default:
                                throw new Exception("Unsupported Event");
                        }
                    } catch (Exception ex) {
                        // Any read error or unknown type code is printed, and null is returned.
                        ex.printStackTrace();
                    }
                } finally {
                    try {
                        if (objIn != null)
                            objIn.close();

                        if (in != null)
                            in.close();
                    } catch (IOException ioe) {
                        ioe.printStackTrace();
                    }
                }
            }

            return event;
        }

        /* (non-Javadoc)
         * @see com.torberix.net.EventObjectEncoderAdapter#getMaxEncodedLength()
         */
        public int getMaxEncodedLength() {
            return MAX_ENCODED_LENGTH;
        }

        /**
         * Carries a file name, or "" or "*.bak", as its source, plus the sender's address and a
         * date.
         */
        public static class FileChangeEvent extends ChangeEventObject {
            protected Vector files = new Vector();

            public FileChangeEvent(Object source, String hostAddress, Date date) {
                super(source, hostAddress, date);
            }
        }
    }
}
