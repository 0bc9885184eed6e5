/*
 * Base of every payment host handler. It checks the caller's public key (and, when the trusted host
 * names ask for it, the signature of the calling terminal), decrypts the card data the client sent,
 * and keeps the archive: one XML request file per transaction, a batch file per merchant and a
 * settings file per host, all flat in the archive folder and each handed to the replicator when
 * there is one.
 *
 * Archive layout (archive = the "archive" init parameter, ending in a file separator):
 *   <settings>                                         batch and reference counters of the host,
 *                                                      <settings><merchant id batch reference/>
 *   <host>_batch_<merchant>.phn                        the merchant's open batch (attribute open)
 *                                                      and the references of the last closed one
 *   <host>_batch_<merchant>_<batch>_req_<ref>.phn      one request: <request reference batch date
 *                                                      CHECKSUM_ATTRIBUTE class metaData> with <field>
 *                                                      and child <message> elements
 */
package com.torberix.host;

import com.torberix.net.Security;
import com.torberix.net.XmlHandler;
import com.torberix.util.EmailManager;
import com.torberix.util.FileReplicator;
import com.torberix.util.Formatter;

import java.io.File;
import java.io.FileOutputStream;
import java.io.FilenameFilter;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.nio.charset.StandardCharsets;
import java.security.InvalidKeyException;
import java.security.Key;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.UnrecoverableKeyException;
import java.security.cert.CertificateException;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Base64;
import java.util.Date;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.Hashtable;
import java.util.Map;
import java.util.Vector;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.apache.xmlrpc.WebServer;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.SAXException;

public abstract class PaymentHandlerAdapter implements PaymentHandler {

    /**
     * Name of the request file attribute that ties a file to this installation's key; the same name
     * that mercury and redfin write: the XML request root's prefix followed by "Checksum".
     */
    public static final String CHECKSUM_ATTRIBUTE = com.torberix.net.XmlHandler.DEFAULT_REQUEST_NAME.replace("Request", "Checksum");

    /** Extension of every archive file. */
    public static final String EXTENSION = ".phn";

    /** Handler name under which a replicator made by this class serves its files. */
    public static final String REPLICATOR_NAME = "FileReplicator";

    /** Default wrap-around of batch and reference numbers. */
    protected static final int MAX_NUMBER = 999999;

    protected static DocumentBuilderFactory factory = newFactory();

    /** Host prefix of the archive files, set by the handler. */
    protected String hostName = null;
    /** Name of the settings file in the archive, set by the handler. */
    protected String settings = null;
    /** Config key whose value (terminal serial, TID or MID) is kept with each open batch. */
    protected String serialParam = null;
    /** Archive folder, ending in a file separator. */
    protected String archive = null;
    /** Open batch id by merchant. */
    protected Hashtable batches = new Hashtable();
    /** Last batch number by merchant (Integer), kept in the settings file. */
    protected Hashtable batchNum = new Hashtable();
    /** Last reference number by merchant (Integer), kept in the settings file. */
    protected Hashtable refNum = new Hashtable();
    protected boolean debug = false;

    protected Security.KeyStoreManager keyStoreManager = null;
    protected Security.TrustedHostNames trustedHostNames = null;
    protected FileReplicator replicator = null;
    protected EmailManager emailManager = null;

    /** Date (MMddyy) and time (HHmmss) as the host messages and the request files carry them. */
    protected DateFormat dateOut = new SimpleDateFormat("MMddyy");
    protected DateFormat timeOut = new SimpleDateFormat("HHmmss");

    /** True when the replicator was made here, so init starts it. */
    private boolean ownReplicator = false;

    /**
     * Used by rpc.Service and rpc.Servlet; init(params) then supplies the archive, the key store
     * and the trusted host names.
     */
    public PaymentHandlerAdapter() {
        super();
    }

    public PaymentHandlerAdapter(WebServer webServer, int xmlRpcPort, int replicatorPort, Security.TrustedHostNames trustedHostNames, Security.KeyStoreManager keyStoreManager, EmailManager emailManager) {
        this(new FileReplicator(webServer, xmlRpcPort, replicatorPort), trustedHostNames, keyStoreManager, emailManager);
        ownReplicator = true;
    }

    public PaymentHandlerAdapter(FileReplicator replicator, Security.TrustedHostNames trustedHostNames, Security.KeyStoreManager keyStoreManager, EmailManager emailManager) {
        super();
        this.replicator = replicator;
        this.trustedHostNames = trustedHostNames;
        this.keyStoreManager = keyStoreManager;
        this.emailManager = emailManager;
    }

    private static DocumentBuilderFactory newFactory() {
        DocumentBuilderFactory f = DocumentBuilderFactory.newInstance();
        try {
            f.setFeature("http://xml.org/sax/features/external-general-entities", false);
            f.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
        } catch (ParserConfigurationException e) {
            e.printStackTrace();
        }
        return f;
    }

    // ---------------------------------------------------------------------------------------------
    // Handler

    public boolean ping() {
        return true;
    }

    /**
     * Reads archive and debug, builds what the no-arg constructor left unset (key store manager,
     * trusted host names) from the security.* settings of Security, loads the settings file and
     * rebuilds the open batches of the host.
     */
    public void init(Map params) {
        archive = (String) params.get("archive");
        if (archive == null) {
            archive = "." + File.separator;
        } else if (!archive.endsWith(File.separator)) {
            archive = archive + File.separator;
        }
        new File(archive).mkdirs();
        debug = Boolean.parseBoolean((String) params.get("debug"));

        if (keyStoreManager == null) {
            keyStoreManager = new Security.KeyStoreManager();
        }
        if (trustedHostNames == null) {
            trustedHostNames = new Security.TrustedHostNames();
        }

        if (settings != null) {
            try {
                loadSettings(settings);
                loadBatches();
            } catch (Exception e) {
                e.printStackTrace();
                throw new IllegalStateException("Unable to load the settings or batches of " + hostName + ": " + e.getMessage(), e);
            }
        }

        if (ownReplicator) {
            Hashtable replicatorParams = new Hashtable(params);
            replicatorParams.put("archive", archive);
            replicator.init(replicatorParams);
            replicator.start(REPLICATOR_NAME);
        }
    }

    public InputStream preHandleRequest(String username, String password, String ip, InputStream in) {
        return in;
    }

    public void postHandleRequest(String username, String password, byte[] buf) {
        // noop
    }

    public boolean isDebug() {
        return debug;
    }

    // ---------------------------------------------------------------------------------------------
    // PaymentHandler

    /**
     * The client's public key must be this server's key; when the trusted host names ask for it,
     * the signature must verify for the calling terminal's host.
     */
    public void validate(Vector signature, Hashtable config) throws Exception, PublicKeyMismatchException {
        // The same check as the XML request server's.
        XmlHandler.validate(trustedHostNames, (byte[]) signature.elementAt(SIGNATURE_PUBLIC_KEY),
                (byte[]) signature.elementAt(SIGNATURE_ENCODED), (String) signature.elementAt(SIGNATURE_HOST_NAME));
    }

    public int getApprovalLength() {
        return 6;
    }

    /**
     * Writes the message's class and MetaData class as attributes of elem, each field as a
     * &lt;field name [type] [encoding]&gt; child and each child message as a nested &lt;message&gt;,
     * written through this method again so that overrides treat children too.
     */
    public void writeMessage(Document doc, Element elem, Message m) throws Exception {
        elem.setAttribute("class", m.getClass().getName());
        if (m.getMetaData() != null) {
            elem.setAttribute("metaData", m.getMetaData().getClass().getName());
        }

        for (Enumeration e = m.getFields(); e.hasMoreElements(); ) {
            String name = e.nextElement().toString();
            Object value = m.getValue(name);
            if (value == null) {
                continue;
            }
            Element field = doc.createElement("field");
            field.setAttribute("name", name);
            String type = typeOf(value);
            if (type != null) {
                field.setAttribute("type", type);
            }
            String text = value.toString();
            if (!isXmlSafe(text)) {
                // Control characters (e.g. 0x1C separators) cannot stand in XML 1.0.
                field.setAttribute("encoding", "base64");
                text = Base64.getEncoder().encodeToString(text.getBytes(StandardCharsets.UTF_8));
            }
            field.appendChild(doc.createTextNode(text));
            elem.appendChild(field);
        }

        for (Message child : m.getMessages()) {
            Element nested = doc.createElement("message");
            elem.appendChild(nested);
            writeMessage(doc, nested, child);
        }
    }

    /** Callers pass the card number; every card can be reversed unless the handler says otherwise. */
    public boolean supportsReversal(String transCode) {
        return true;
    }

    public boolean supportsPartialReversal(String transCode) {
        return true;
    }

    public boolean isOrphan(Message msg) {
        return isFlag(msg, "ORPHAN");
    }

    public void setOrphan(Message msg, boolean orphan) throws ProtocolException {
        setFlag(msg, "ORPHAN", orphan);
    }

    public boolean isVoided(Message msg) {
        return isFlag(msg, "VOIDED");
    }

    public void setVoided(Message msg, boolean voided) throws ProtocolException {
        setFlag(msg, "VOIDED", voided);
    }

    public boolean isPending(Message msg) {
        return isFlag(msg, "PENDING");
    }

    /** With the flag set, a pending child message (e.g. a stored partial reversal) counts too. */
    public boolean isPending(Message msg, boolean orphan) {
        if (isPending(msg)) {
            return true;
        }
        if (orphan) {
            for (Message child : msg.getMessages()) {
                if (isPending(child, true)) {
                    return true;
                }
            }
        }
        return false;
    }

    public void setPending(Message msg, boolean pending) throws ProtocolException {
        setFlag(msg, "PENDING", pending);
    }

    public boolean isPartiallyReversed(Message msg) {
        return isFlag(msg, "PARTIALLY_REVERSED");
    }

    public void setPartiallyReversed(Message msg, boolean reversed) throws ProtocolException {
        setFlag(msg, "PARTIALLY_REVERSED", reversed);
    }

    public boolean isPartialAuth(Message msg) {
        return msg.getValue("PARTIAL_AUTH_TOTAL") != null;
    }

    public boolean supportsIncrementalAuth() {
        return false;
    }

    private boolean isFlag(Message msg, String name) {
        Object value = msg.getValue(name);
        return value != null && Boolean.parseBoolean(value.toString());
    }

    private void setFlag(Message msg, String name, boolean flag) throws ProtocolException {
        if (flag) {
            msg.setString(name, "true");
        } else {
            msg.clear(name);
        }
    }

    // ---------------------------------------------------------------------------------------------
    // Helpers

    protected String lPad(String s, char c, int len) {
        return Formatter.lpad(s, c, len);
    }

    protected String rPad(String s, char c, int len) {
        return Formatter.rpad(s, c, len);
    }

    /** Card data the client encrypted with this server's public key, as UTF-8 text. */
    protected static String decryptClientDataToString(byte[] data) throws NoSuchAlgorithmException, InvalidKeyException, IllegalBlockSizeException, UnsupportedEncodingException, NoSuchPaddingException, BadPaddingException {
        if (data == null) return null;
        if (data.length == 0) return "";

        Security sec = Security.getInstance();
        byte[] decryptedBytes = sec.decrypt(data);

        return new String(decryptedBytes, "UTF8");
    }

    protected static byte[] decryptClientDataToBytes(byte[] data) throws NoSuchAlgorithmException, InvalidKeyException, IllegalBlockSizeException, NoSuchPaddingException, BadPaddingException {
        if (data == null) return null;
        if (data.length == 0) return data;

        Security sec = Security.getInstance();
        return sec.decrypt(data);
    }

    /** At-rest encryption with the key store's symmetric key, as Base64 text. */
    protected String encryptData(String data) throws IOException, NoSuchAlgorithmException, KeyStoreException, CertificateException, InvalidKeyException, UnrecoverableKeyException, IllegalBlockSizeException, NoSuchPaddingException, BadPaddingException, Security.KeyStoreManagerException {
        return encryptData(data.getBytes(StandardCharsets.UTF_8));
    }

    protected String encryptData(byte[] data) throws IOException, NoSuchAlgorithmException, KeyStoreException, CertificateException, InvalidKeyException, UnrecoverableKeyException, IllegalBlockSizeException, NoSuchPaddingException, BadPaddingException, Security.KeyStoreManagerException {
        Key key = getSynchronousKey();
        Cipher cipher = Cipher.getInstance(key.getAlgorithm());
        cipher.init(Cipher.ENCRYPT_MODE, key);
        return Base64.getEncoder().encodeToString(cipher.doFinal(data));
    }

    protected String decryptDataToString(String data) throws IOException, NoSuchAlgorithmException, KeyStoreException, CertificateException, InvalidKeyException, UnrecoverableKeyException, IllegalBlockSizeException, NoSuchPaddingException, BadPaddingException, Security.KeyStoreManagerException {
        Key key = getSynchronousKey();
        Cipher cipher = Cipher.getInstance(key.getAlgorithm());
        cipher.init(Cipher.DECRYPT_MODE, key);
        byte[] encrypted;
        try {
            encrypted = Base64.getDecoder().decode(data);
        } catch (IllegalArgumentException e) {
            throw new IllegalBlockSizeException("Not encrypted data: " + e.getMessage());
        }
        return new String(cipher.doFinal(encrypted), StandardCharsets.UTF_8);
    }

    private Key getSynchronousKey() throws IOException, NoSuchAlgorithmException, KeyStoreException, CertificateException, UnrecoverableKeyException, Security.KeyStoreManagerException {
        return Security.getInstance().getSynchronousKey(keyStoreManager.getKeyStorePassword(), keyStoreManager.getKeyAlias(), keyStoreManager.getKeyPassword());
    }

    /** The checksum attribute value: the symmetric key encrypted with itself. */
    private String checksum() throws IOException, NoSuchAlgorithmException, KeyStoreException, CertificateException, InvalidKeyException, UnrecoverableKeyException, IllegalBlockSizeException, NoSuchPaddingException, BadPaddingException, Security.KeyStoreManagerException {
        return encryptData(getSynchronousKey().getEncoded());
    }

    /** Bytes to chars one to one, so binary frames survive. */
    protected char[] toCharArray(byte[] data) {
        char[] chars = new char[data.length];
        for (int i = 0; i < data.length; i++) {
            chars[i] = (char) (data[i] & 0xFF);
        }
        return chars;
    }

    protected byte[] toByteArray(char[] data) {
        byte[] bytes = new byte[data.length];
        for (int i = 0; i < data.length; i++) {
            bytes[i] = (byte) data[i];
        }
        return bytes;
    }

    /** Clears the pending flag on the message and all its child messages. */
    protected void removeAllPendingStates(Message msg) throws ProtocolException {
        setPending(msg, false);
        for (Message child : msg.getMessages()) {
            removeAllPendingStates(child);
        }
    }

    // ---------------------------------------------------------------------------------------------
    // Batches, references and settings

    /** Next batch number of the merchant, saved before it is returned. */
    protected String newBatchId(String settings, String merchant) throws Exception {
        synchronized (batchNum) {
            int b = (batchNum.get(merchant) == null) ? 0 : ((Integer) batchNum.get(merchant)).intValue();
            if (b >= MAX_NUMBER) {
                b = 0;
            }
            batchNum.put(merchant, ++b);
            saveSettings(settings);
            return Long.toString(b);
        }
    }

    /** Keeps the merchant's open batch (and the configured serial) in its batch file. */
    protected void saveBatch(String host, String batchId, String merchant, Hashtable config) throws Exception {
        synchronized (batchLock(host, merchant)) {
            Document doc = readBatchFile(host, merchant);
            Element root = doc.getDocumentElement();
            root.setAttribute("open", batchId);
            root.setAttribute("opened", Long.toString(System.currentTimeMillis()));
            if (serialParam != null && config != null && config.get(serialParam) != null) {
                root.setAttribute("serial", config.get(serialParam).toString());
            }
            write(doc, batchFileName(host, merchant));
        }
    }

    /**
     * Local close after a successful settlement: archives the batch's request files, records
     * their references as the merchant's last closed batch and drops the open batch from the batch
     * file. The flag says whether the client's references all belonged to this batch. Problems are
     * reported in a NonCriticalException once the close is done.
     */
    protected void closeBatch(String host, String batchId, String merchant, boolean allRefsInThisBatch) throws NonCriticalException {
        NonCriticalException error = null;

        try {
            archiveBatch(host, batchId, merchant);
        } catch (Exception e) {
            e.printStackTrace();
            error = new NonCriticalException("Batch " + batchId + " closed with errors");
            error.append("Unable to archive the batch: " + e.getMessage());
        }

        try {
            synchronized (batchLock(host, merchant)) {
                Document doc = readBatchFile(host, merchant);
                Element root = doc.getDocumentElement();
                if (batchId.equals(root.getAttribute("open"))) {
                    root.removeAttribute("open");
                    root.removeAttribute("opened");
                }
                NodeList old = root.getElementsByTagName("closed");
                for (int i = old.getLength() - 1; i >= 0; i--) {
                    root.removeChild(old.item(i));
                }
                Element closed = doc.createElement("closed");
                closed.setAttribute("batch", batchId);
                closed.setAttribute("date", Long.toString(System.currentTimeMillis()));
                closed.setAttribute("complete", Boolean.toString(allRefsInThisBatch));
                for (String reference : getBatchReferences(host, batchId, merchant)) {
                    Element r = doc.createElement("reference");
                    r.appendChild(doc.createTextNode(reference));
                    closed.appendChild(r);
                }
                root.appendChild(closed);
                write(doc, batchFileName(host, merchant));
            }
        } catch (Exception e) {
            e.printStackTrace();
            if (error == null) {
                error = new NonCriticalException("Batch " + batchId + " closed with errors");
            }
            error.append("Unable to record the closed batch: " + e.getMessage());
        }

        if (error != null) {
            throw error;
        }
    }

    /** Hook run by closeBatch; handlers strip card data from the closed batch's files here. */
    protected void archiveBatch(String host, String batchId, String merchant) throws IOException {
        // Nothing by default
    }

    /** References of the merchant's request files that belong to other (earlier) batches. */
    protected Vector getArchiveReferences(String host, String batchId, String merchant) throws IOException {
        Vector references = new Vector();
        String prefix = host + "_batch_" + merchant + "_";
        String[] list = new File(archive).list(new RequestFilter(prefix));
        if (list != null) {
            for (int i = 0; i < list.length; i++) {
                String rest = list[i].substring(prefix.length(), list[i].length() - EXTENSION.length());
                int req = rest.indexOf("_req_");
                if (req > 0 && rest.indexOf('_') == req && !rest.substring(0, req).equals(batchId)) {
                    references.addElement(rest.substring(req + "_req_".length()));
                }
            }
        }
        return references;
    }

    /**
     * True when the references equal those of the merchant's last closed batch (a repeated close).
     * When that close took references from earlier batches too, the extra ones must be in the
     * archive.
     */
    protected boolean equalsArchiveReferences(String host, String merchant, Vector references) {
        try {
            Element closed = null;
            synchronized (batchLock(host, merchant)) {
                NodeList list = readBatchFile(host, merchant).getDocumentElement().getElementsByTagName("closed");
                if (list.getLength() > 0) {
                    closed = (Element) list.item(0);
                }
            }
            if (closed == null) {
                return false;
            }
            HashSet<String> archived = new HashSet<String>();
            NodeList refs = closed.getElementsByTagName("reference");
            for (int i = 0; i < refs.getLength(); i++) {
                archived.add(refs.item(i).getTextContent());
            }
            HashSet<String> sent = new HashSet<String>();
            for (Object r : references) {
                sent.add(r.toString());
            }
            if (Boolean.parseBoolean(closed.getAttribute("complete"))) {
                return sent.equals(archived);
            }
            if (!sent.containsAll(archived)) {
                return false;
            }
            sent.removeAll(archived);
            return getArchiveReferences(host, closed.getAttribute("batch"), merchant).containsAll(sent);
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /** Next reference of the merchant, skipping references that already have a request file. */
    protected int getReferenceNumber(String settings, String host, String batchId, String merchant) throws Exception {
        return getReferenceNumber(settings, host, batchId, merchant, true);
    }

    protected int getReferenceNumber(String settings, String host, String batchId, String merchant, boolean skipExisting) throws Exception {
        return getReferenceNumber(settings, host, batchId, merchant, skipExisting, MAX_NUMBER);
    }

    /**
     * Next reference of the merchant from 1 to max, wrapping after max. With skipExisting (new
     * transactions) a reference whose request file exists in the batch is passed over; a full cycle
     * throws. The counter is saved before it is returned.
     */
    protected int getReferenceNumber(String settings, String host, String batchId, String merchant, boolean skipExisting, int max) throws Exception {
        synchronized (refNum) {
            int start = (refNum.get(merchant) == null) ? 0 : ((Integer) refNum.get(merchant)).intValue();
            int r = start;
            for (int tries = 1; ; tries++) {
                if (r >= max || r < 0) {
                    r = 0;
                }
                r++;
                if (!skipExisting || !new File(archive + requestFileName(host, batchId, merchant, r)).exists()) {
                    break;
                }
                if (tries >= max) {
                    throw new Exception("Reached the maximum number of " + max + " transactions supported by the host. Please close the batch before processing any additional transactions.");
                }
            }
            refNum.put(merchant, r);
            saveSettings(settings);
            return r;
        }
    }

    /** Writes batchNum and refNum per merchant into the settings file. */
    protected synchronized void saveSettings(String settings) throws Exception {
        Hashtable batch = (Hashtable) batchNum.clone();
        Hashtable reference = (Hashtable) refNum.clone();
        HashSet merchants = new HashSet(batch.keySet());
        merchants.addAll(reference.keySet());

        Document doc = factory.newDocumentBuilder().newDocument();
        Element root = doc.createElement("settings");
        if (hostName != null) {
            root.setAttribute("host", hostName);
        }
        doc.appendChild(root);
        for (Object merchant : merchants) {
            Element m = doc.createElement("merchant");
            m.setAttribute("id", merchant.toString());
            if (batch.get(merchant) != null) {
                m.setAttribute("batch", batch.get(merchant).toString());
            }
            if (reference.get(merchant) != null) {
                m.setAttribute("reference", reference.get(merchant).toString());
            }
            root.appendChild(m);
        }
        write(doc, settings);
    }

    /** Reads the counters written by saveSettings; a missing file leaves them empty. */
    private void loadSettings(String settings) throws IOException, ParserConfigurationException, SAXException {
        File file = archiveFile(settings);
        if (!file.exists()) {
            return;
        }
        NodeList list = factory.newDocumentBuilder().parse(file).getDocumentElement().getElementsByTagName("merchant");
        for (int i = 0; i < list.getLength(); i++) {
            Element m = (Element) list.item(i);
            String id = m.getAttribute("id");
            if (m.getAttribute("batch").length() > 0) {
                batchNum.put(id, Integer.valueOf(m.getAttribute("batch")));
            }
            if (m.getAttribute("reference").length() > 0) {
                refNum.put(id, Integer.valueOf(m.getAttribute("reference")));
            }
        }
    }

    /** Rebuilds the open batches of this host from its batch files. */
    private void loadBatches() throws IOException, ParserConfigurationException, SAXException {
        String prefix = hostName + "_batch_";
        String[] list = new File(archive).list(new RequestFilter(prefix));
        if (list == null) {
            return;
        }
        for (int i = 0; i < list.length; i++) {
            if (list[i].contains("_req_")) {
                continue;
            }
            Element root = factory.newDocumentBuilder().parse(new File(archive + list[i])).getDocumentElement();
            String merchant = root.getAttribute("merchant");
            String open = root.getAttribute("open");
            if (hostName.equals(root.getAttribute("host")) && open.length() > 0) {
                batches.put(merchant, open);
                if (debug) {
                    System.out.println("Open " + hostName + " batch " + open + " for merchant " + merchant);
                }
            }
        }
    }

    private String batchFileName(String host, String merchant) {
        return host + "_batch_" + merchant + EXTENSION;
    }

    private String requestFileName(String host, String batchId, String merchant, long reference) {
        return host + "_batch_" + merchant + "_" + batchId + "_req_" + reference + EXTENSION;
    }

    private final Hashtable<String, Object> batchLocks = new Hashtable<String, Object>();

    private Object batchLock(String host, String merchant) {
        synchronized (batchLocks) {
            String name = batchFileName(host, merchant);
            Object lock = batchLocks.get(name);
            if (lock == null) {
                lock = new Object();
                batchLocks.put(name, lock);
            }
            return lock;
        }
    }

    /** The merchant's batch file, or a new empty one. */
    private Document readBatchFile(String host, String merchant) throws IOException, ParserConfigurationException, SAXException {
        File file = archiveFile(batchFileName(host, merchant));
        if (file.exists()) {
            return factory.newDocumentBuilder().parse(file);
        }
        Document doc = factory.newDocumentBuilder().newDocument();
        Element root = doc.createElement("batch");
        root.setAttribute("host", host);
        root.setAttribute("merchant", merchant);
        doc.appendChild(root);
        return doc;
    }

    /** References of the batch's request files. */
    private Vector<String> getBatchReferences(String host, String batchId, String merchant) {
        Vector<String> references = new Vector<String>();
        String prefix = host + "_batch_" + merchant + "_" + batchId + "_req_";
        String[] list = new File(archive).list(new RequestFilter(prefix));
        if (list != null) {
            for (int i = 0; i < list.length; i++) {
                references.addElement(list[i].substring(prefix.length(), list[i].length() - EXTENSION.length()));
            }
        }
        return references;
    }

    /** A file directly in the archive folder; names that would leave it are refused. */
    private File archiveFile(String name) throws IOException {
        if (name.indexOf('/') >= 0 || name.indexOf('\\') >= 0 || name.indexOf(File.separatorChar) >= 0 || name.startsWith("..")) {
            throw new IOException("Invalid archive file name: " + name);
        }
        return new File(archive + name);
    }

    /** Writes a document into the archive and hands the file to the replicator. */
    private void write(Document doc, String name) throws IOException, TransformerException {
        File file = archiveFile(name);
        OutputStream out = new FileOutputStream(file);
        try {
            TransformerFactory.newInstance().newTransformer().transform(new DOMSource(doc), new StreamResult(out));
        } finally {
            out.close();
        }
        if (debug) {
            System.out.println("Saved: " + file.getPath());
        }
        if (replicator != null) {
            replicator.fireEvent(name);
        }
    }

    // ---------------------------------------------------------------------------------------------
    // Request files

    /**
     * Writes the message as archive + host_batch_merchant_batchId_req_reference.phn. With the flag
     * the file carries the checksum attribute, which load checks; archived copies are saved
     * without it.
     */
    protected void saveMessage(String host, String batchId, String merchant, Message m, long reference, boolean withChecksum) throws Exception {
        Document doc = factory.newDocumentBuilder().newDocument();
        Element root = doc.createElement("request");
        root.setAttribute("reference", Long.toString(reference));
        root.setAttribute("batch", batchId);
        Date now = new Date();
        synchronized (dateOut) {
            root.setAttribute("date", dateOut.format(now) + timeOut.format(now));
        }
        if (withChecksum) {
            root.setAttribute(CHECKSUM_ATTRIBUTE, checksum());
        }
        doc.appendChild(root);
        writeMessage(doc, root, m);
        write(doc, requestFileName(host, batchId, merchant, reference));
    }

    /**
     * Reads a request file into the message. With the flag a checksum attribute, when present,
     * must match this installation's key. A message without MetaData gets the one named in the
     * file.
     */
    protected void load(Message m, String fileName, boolean checkChecksum) throws IOException, ParserConfigurationException, ProtocolException, SAXException, NoSuchAlgorithmException, KeyStoreException, CertificateException, InvalidKeyException, UnrecoverableKeyException, IllegalBlockSizeException, NoSuchPaddingException, BadPaddingException, Security.KeyStoreManagerException, ClassNotFoundException, NoSuchMethodException, InstantiationException, IllegalAccessException, InvocationTargetException {
        Element root = factory.newDocumentBuilder().parse(new File(fileName)).getDocumentElement();
        String checksum = root.getAttribute(CHECKSUM_ATTRIBUTE);
        if (checkChecksum && checksum.length() != 0 && !checksum().equals(checksum)) {
            throw new IOException(CHECKSUM_ATTRIBUTE + " mismatch.");
        }
        root.removeAttribute(CHECKSUM_ATTRIBUTE);
        readMessage(root, m);
    }

    /** Inverse of writeMessage; child messages are made by reflection and read through this method. */
    protected void readMessage(Element parent, Message m) throws IOException, ParserConfigurationException, ProtocolException, SAXException, NoSuchAlgorithmException, KeyStoreException, CertificateException, InvalidKeyException, UnrecoverableKeyException, IllegalBlockSizeException, NoSuchPaddingException, BadPaddingException, Security.KeyStoreManagerException, ClassNotFoundException, NoSuchMethodException, InstantiationException, IllegalAccessException, InvocationTargetException {
        String metaDataClass = parent.getAttribute("metaData");
        if (m.getMetaData() == null && metaDataClass.length() > 0) {
            m.setMetaData((MetaData) newInstance(metaDataClass, MetaData.class));
        }

        NodeList children = parent.getChildNodes();
        for (int i = 0; i < children.getLength(); i++) {
            Node node = children.item(i);
            if (!(node instanceof Element)) {
                continue;
            }
            Element e = (Element) node;
            if (e.getTagName().equals("field")) {
                String text = e.getTextContent();
                if ("base64".equals(e.getAttribute("encoding"))) {
                    text = new String(Base64.getDecoder().decode(text), StandardCharsets.UTF_8);
                }
                setValue(m, e.getAttribute("name"), e.getAttribute("type"), text);
            } else if (e.getTagName().equals("message")) {
                Message child = (Message) newInstance(e.getAttribute("class"), Message.class);
                readMessage(e, child);
                m.addMessage(child);
            }
        }
    }

    private static String typeOf(Object value) {
        if (value instanceof Integer) return "int";
        if (value instanceof Long) return "long";
        if (value instanceof Short) return "short";
        if (value instanceof Boolean) return "boolean";
        if (value instanceof Byte) return "byte";
        return null;
    }

    private static void setValue(Message m, String name, String type, String text) throws ProtocolException {
        if (type.equals("int")) {
            m.setInt(name, Integer.parseInt(text));
        } else if (type.equals("long")) {
            m.setLong(name, Long.parseLong(text));
        } else if (type.equals("short")) {
            m.setShort(name, Short.parseShort(text));
        } else if (type.equals("boolean")) {
            m.setBoolean(name, Boolean.parseBoolean(text));
        } else if (type.equals("byte")) {
            m.setByte(name, Byte.parseByte(text));
        } else {
            m.setString(name, text);
        }
    }

    private static boolean isXmlSafe(String text) {
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            if ((c < 0x20 && c != '\t' && c != '\n') || (c >= 0x7F && c <= 0x9F) || c > 0xFFFD) {
                return false;
            }
        }
        return true;
    }

    /** Makes a Message or MetaData named in a request file, with its no-argument constructor. */
    private static Object newInstance(String className, Class type) throws ClassNotFoundException, NoSuchMethodException, InstantiationException, IllegalAccessException, InvocationTargetException {
        Class c = Class.forName(className, false, PaymentHandlerAdapter.class.getClassLoader());
        if (!type.isAssignableFrom(c)) {
            throw new ClassNotFoundException(className + " is not a " + type.getName());
        }
        Constructor constructor = c.getDeclaredConstructor();
        constructor.setAccessible(true);
        return constructor.newInstance();
    }

    // ---------------------------------------------------------------------------------------------
    // Nested types

    /** Thrown by a handler's batch lookup when the merchant has no open batch. */
    public static class BatchNotFoundException extends Exception {
        public BatchNotFoundException(String message) {
            super(message);
        }
    }

    /** Accepts the request files whose names start with the prefix. */
    public static class RequestFilter implements FilenameFilter {
        private final String prefix;

        public RequestFilter(String prefix) {
            this.prefix = prefix;
        }

        public boolean accept(File dir, String name) {
            return name.startsWith(prefix) && name.endsWith(EXTENSION);
        }
    }
}
