package com.torberix.util.lpr;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.net.Socket;
import java.util.Vector;

/**
 * Line printer client (RFC 1179). Jobs queued with print() are sent by runPrintJobs() to the line
 * printer daemon through the "receive a printer job" command: a control file, then the data file.
 * <p>
 * E.g. <BR>
 * LPR lpr = new LPR("printer.example", 515, "root");<BR>
 * lpr.print("lpt1", data, "Receipt", false);<BR>
 * lpr.runPrintJobs();<BR>
 */
public class LPR
{
    private static final int MAX_NAME_LENGTH = 31; // RFC 1179 limit for host and user names

    private static int jobNumber = 0;

    private String host = null;
    private int port = 515;
    private String user = null;
    private int connTimeout = 0;
    private int timeout = 0;
    private int retries = 0;

    private final Vector jobs = new Vector();

    // One queued print job.
    private class Job
    {
        String queue;
        byte[] data;
        String documentName;
        boolean text;
    }

    /**
     * @param host - the host of the line printer daemon
     * @param port - its port (515 by default)
     * @param user - the user name sent with each job
     */
    public LPR(String host, int port, String user)
    {
        this.host = host;
        this.port = port;
        this.user = user;
    }

    /**
     * @param connTimeout - connect timeout in milliseconds (0 waits for ever)
     */
    public void setConnTimeout(int connTimeout)
    {
        this.connTimeout = connTimeout;
    }

    /**
     * @param timeout - read timeout in milliseconds for the daemon's acknowledgements (0 waits for ever)
     */
    public void setTimeout(int timeout)
    {
        this.timeout = timeout;
    }

    /**
     * @param retries - how many more times a job is sent after a failed try
     */
    public void setRetries(int retries)
    {
        this.retries = retries;
    }

    /**
     * Queues a job; runPrintJobs() sends it.
     *
     * @param queue - the printer queue on the daemon
     * @param data - the bytes to print
     * @param documentName - the job and file name shown by the daemon
     * @param text - true to have the data printed as text (f), false to send it as is, control
     * characters included (l)
     */
    public void print(String queue, byte[] data, String documentName, boolean text)
    {
        Job job = new Job();
        job.queue = queue;
        job.data = data;
        job.documentName = documentName;
        job.text = text;
        jobs.addElement(job);
    }

    /**
     * Sends the queued jobs, each tried up to 1 + retries times. A job that still fails is dropped,
     * and the last error is thrown once the other jobs have been sent.
     */
    public void runPrintJobs() throws IOException
    {
        IOException failure = null;

        synchronized (jobs)
        {
            while (!jobs.isEmpty())
            {
                Job job = (Job) jobs.firstElement();
                jobs.removeElementAt(0);

                for (int tries = 0; tries <= retries; tries++)
                {
                    try
                    {
                        send(job);
                        break;
                    }
                    catch (IOException e)
                    {
                        if (tries == retries)
                        {
                            failure = e;
                        }
                    }
                }
            }
        }

        if (failure != null)
        {
            throw failure;
        }
    }

    private void send(Job job) throws IOException
    {
        String localHost = limit(localHostName());
        String number = nextJobNumber();
        String dataFile = "dfA" + number + localHost;
        String controlFile = "cfA" + number + localHost;

        StringBuffer control = new StringBuffer();
        control.append('H').append(localHost).append('\n');
        control.append('P').append(limit(user)).append('\n');
        control.append('J').append(job.documentName).append('\n');
        control.append('N').append(job.documentName).append('\n');
        control.append(job.text ? 'f' : 'l').append(dataFile).append('\n');
        control.append('U').append(dataFile).append('\n');

        Socket socket = new Socket(Proxy.NO_PROXY);
        try
        {
            socket.connect(new InetSocketAddress(host, port), connTimeout);
            socket.setSoTimeout(timeout);

            OutputStream out = socket.getOutputStream();
            InputStream in = socket.getInputStream();

            // 02 Receive a printer job
            command(out, in, "\002" + job.queue + "\n", null);
            // 02 Receive control file, 03 Receive data file
            command(out, in, "\002" + control.length() + " " + controlFile + "\n", control.toString().getBytes("ISO-8859-1"));
            command(out, in, "\003" + job.data.length + " " + dataFile + "\n", job.data);
        }
        finally
        {
            socket.close();
        }
    }

    // Sends a command line and, if given, the file that follows it; each must be acknowledged
    // with a zero octet.
    private void command(OutputStream out, InputStream in, String line, byte[] file) throws IOException
    {
        out.write(line.getBytes("ISO-8859-1"));
        out.flush();
        acknowledged(in, line);

        if (file != null)
        {
            ByteArrayOutputStream buffer = new ByteArrayOutputStream(file.length + 1);
            buffer.write(file);
            buffer.write(0);
            out.write(buffer.toByteArray());
            out.flush();
            acknowledged(in, line);
        }
    }

    private void acknowledged(InputStream in, String line) throws IOException
    {
        int ack = in.read();

        if (ack != 0)
        {
            throw new IOException("Line printer daemon " + host + ":" + port + " refused "
                    + line.substring(1).trim() + (ack == -1 ? " (connection closed)" : " (" + ack + ")"));
        }
    }

    private static synchronized String nextJobNumber()
    {
        jobNumber = (jobNumber + 1) % 1000;
        String number = "00" + jobNumber;
        return number.substring(number.length() - 3);
    }

    private static String localHostName()
    {
        try
        {
            return InetAddress.getLocalHost().getHostName();
        }
        catch (IOException e)
        {
            return "localhost";
        }
    }

    private static String limit(String name)
    {
        return name.length() > MAX_NAME_LENGTH ? name.substring(0, MAX_NAME_LENGTH) : name;
    }
}
