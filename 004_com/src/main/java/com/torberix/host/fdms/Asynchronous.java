/*
 * Runs a framed request and response exchange with the host over caller-supplied streams. Both
 * send and sendBatch first call readEnquire, which polls for an ENQ byte, then write an STX-framed
 * message, pause, and hand the input to response.read; a parse failure sends NAK and retries the
 * read, a NAKException resends the whole frame, and success is answered with ACK followed by
 * reading one more byte. addBatch appends encoded messages to batchStream, which sendBatch
 * transmits in one frame and resets only after a successful reply, so a failed batch stays
 * buffered for another attempt or for clearBatch.
 */
package com.torberix.host.fdms;

import com.torberix.host.BatchFullException;
import com.torberix.host.NAKException;
import com.torberix.host.Protocol;
import com.torberix.host.ProtocolException;
import com.torberix.host.ValidationException;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * <p>Title: FDMS Asynchronous</p>
 * <p>Description: Implementation of the Asynchronous protocol for FDMS.</p>
 */
public class Asynchronous implements Protocol
{
    private int batchSize = 2000;
    private int timeout = 10;
    private ByteArrayOutputStream batchStream;
    private String merchant;
    private String serial;

    private static final String name = "FDMS";
    private static final String msgId = "NB.";

    /**
     * With MAX_NAK at 3 a response gets at most three read attempts and two NAKs before the
     * exchange fails; MAX_SEND_RETRIES caps whole-frame sends at four.
     */
    private static final int MAX_NAK = 3;
    private static final int MAX_SEND_RETRIES = 4;
    /**
     * readEnquire polls at most MAX_ENQ_DELAYS times and waits ENQ_DELAY ms after each miss, so it
     * gives up after about 5 × 2250 = 11250 ms.
     */
    private static final int MAX_ENQ_DELAYS = 5;
    private static final int ENQ_DELAY = 2250;
	/**
	 * Paused before every response read attempt, including each one after a NAK, so three failed
	 * reads cost about 6 seconds of waiting.
	 */
	private static final int RESPONSE_DELAY = 2000;
    private static final int MAX_RESPONSE_DELAY = 30000;

    /**
     * Sets the merchant number and terminal serial.
     * @param merchant the merchant number
     * @param serial the terminal serial
     * @param batchSize the largest batch allowed
     */
    public Asynchronous(String merchant, String serial, int batchSize)
    {
        super();

        this.merchant = merchant;
        this.serial = serial;
        this.batchSize = batchSize;
        // The batch buffer starts with batchSize bytes of capacity but still grows if more is
        // added, and a later setBatchSize changes only the value getBatchSize reports.
        batchStream = new ByteArrayOutputStream(batchSize);
    }

    public void setTimeout(int timeout)
    {
        this.timeout = timeout;
    }

    public void setBatchSize(int size)
    {
        batchSize = size;
    }

    public int getBatchSize()
    {
        return batchSize;
    }

    public String getName()
    {
        return name;
    }

    /**
     * <p>Sends a non-batched message.</p>
     * <p>Waits for an enquire.</p>
     * <p>For response awaits 2 seconds, sends a NAK, waits another two and sends a fatal if no response.</p>
     */
    public void send(InputStream in, OutputStream out, com.torberix.host.Message request, com.torberix.host.Response response) throws ProtocolException, IOException, ValidationException
    {
        // Without an ENQ inside the polling window nothing is written and the exchange fails at
        // once.
        if (!readEnquire(in))
        {
            throw new ProtocolException("No ENQ sent by host");
        }

        int sendRetries = MAX_SEND_RETRIES;
        boolean done = false;

        do
        {
            // The checksum XORs the msgId bytes, the value request.write returns for the fields,
            // and the ETX byte 3, leaving STX out; e.g. 'N' ^ 'B' ^ '.' = 0x22 before the fields.
            // out.write keeps only its low 8 bits when the result goes out after ETX.
            int checkSum = 0;

            // write start of message (STX)
            out.write(2);

            // write message type
            byte[] typeBuffer = msgId.getBytes();

            for (int i = 0; i < typeBuffer.length; i++)
            {
                checkSum ^= typeBuffer[i];
            }

            out.write(typeBuffer);

            // write fields
            checkSum ^= request.write(out);

            // write end of message (ETX)
            out.write(3);

            // append end of message to checksum
            checkSum ^= 3;
            out.write(checkSum);

            // A NAKException thrown out of the read loop lands in the catch at the bottom of this
            // try, which counts a send retry and lets the do-while rewrite the entire frame with a
            // freshly computed checksum.
            try
            {
                int nakCount = MAX_NAK;

                while(true)
                {
                    synchronized(this)
                    {
                        try
                        {
                            // Gives the host RESPONSE_DELAY ms to reply before parsing; an
                            // interrupt only ends the pause early and the read still goes ahead.
                            this.wait(RESPONSE_DELAY);
                        }
                        catch (InterruptedException g)
                        {
                            // todo: log this
                            g.printStackTrace();
                        }
                    }

                    // read the response
                    try
                    {
                        response.read(in);

                        // acknowledge the response (ACK)
                        out.write(6);
                        // ACK is flushed before blocking on the next byte so the host has it and
                        // can answer; the byte read next is taken as EOT without checking its
                        // value.
                        out.flush();

                        // wait for EOT
                        in.read();

                        synchronized(this)
                        {
                            try
                            {
                                this.wait(500);
                            }
                            catch (InterruptedException g)
                            {
                                // todo: log this
                                g.printStackTrace();
                            }
                        }

                        done = true;

                        break;
                    }
                    catch (NAKException e)
                    {
                        // A host NAK leaves the read loop without touching the NAK counter and
                        // reaches the outer catch, which resends the whole frame.
                        throw(e);
                    }
                    catch (ProtocolException p)
                    {
                        System.out.println(p.getMessage());

                        // Pre-decrement from 3: the third consecutive failure reaches 0 and
                        // throws, so only the first two failures send a NAK (21) asking for a
                        // resend.
                        if (--nakCount == 0)
                        {
                            throw new ProtocolException("Unable to read response, reached max NAK retries");
                        }

                        // ask the host to resend (NAK)
                        out.write(21);
                        out.flush();
                    }
                }
             }
             catch (NAKException n)
             {
                 // A NAK from the host costs one of MAX_SEND_RETRIES; once it reaches 0 the
                 // do-while stops.
                 sendRetries--;
             }
        }
        while(!done && sendRetries > 0);

        if (!done)
        {
            throw new ProtocolException("Unable to send request, reached max send retries");
        }
    }

    public void clearBatch()
    {
        // Discards buffered messages; sendBatch also does this itself after a successful reply.
        batchStream.reset();
    }

    public int addBatch(com.torberix.host.Message request) throws ProtocolException, BatchFullException, IOException, ValidationException
    {
        // write fields
        request.write(batchStream);

        // Returns the running byte total of all messages buffered since the last reset, e.g. 120
        // after two 60-byte messages; the value request.write returns is discarded here.
        return batchStream.size();
    }

    /**
     * <p>Sends a batch of messages.</p>
     * <p>Waits for an enquire.</p>
     * <p>For response awaits 2 seconds, sends a NAK, waits another two and sends a fatal exception if no response.</p>
     */
    public void sendBatch(InputStream in, OutputStream out, com.torberix.host.Response response) throws ProtocolException, IOException, ValidationException
    {
        if (!readEnquire(in))
        {
            throw new ProtocolException("No ENQ sent by host");
        }
        else
        {
            int sendRetries = MAX_SEND_RETRIES;
            boolean done = false;


            // Each attempt writes STX, the whole batch buffer and ETX as one frame; the read, NAK
            // and ACK handling below matches send.
            do
            {
                // write start of message (STX)
                out.write(2);

                // write fields
                out.write(batchStream.toByteArray());

                // write end of message (ETX)
                out.write(3);

                try
                {
                    int nakCount = MAX_NAK;

                    while(true)
                    {
                        synchronized(this)
                        {
                            try
                            {
                                this.wait(RESPONSE_DELAY);
                            }
                            catch (InterruptedException g)
                            {
                                // todo: log this
                                g.printStackTrace();
                            }
                        }

                        // read the response
                        try
                        {
                            response.read(in);

                            // acknowledge the response (ACK)
                            out.write(6);
                            out.flush();

                            // wait for EOT
                            in.read();

                            synchronized(this)
                            {
                                try
                                {
                                    this.wait(500);
                                }
                                catch (InterruptedException g)
                                {
                                    // todo: log this
                                    g.printStackTrace();
                                }
                            }

                            done = true;
                            // The buffer is cleared only here, after the host's reply was parsed
                            // and acknowledged; any exception leaves the batch intact.
                            batchStream.reset();

                            break;
                        }
                        catch (NAKException e)
                        {
                            throw(e);
                        }
                        catch (ProtocolException p)
                        {
                            System.out.println(p.getMessage());

                            if (--nakCount == 0)
                            {
                                throw new ProtocolException("Unable to read response, reached max NAK retries");
                            }

                            // ask the host to resend (NAK)
                            out.write(21);
                            out.flush();
                        }
                    }
                }
                catch (NAKException n)
                {
                    sendRetries--;
                }
            }
            while(!done && sendRetries > 0);

            if (!done)
            {
                throw new ProtocolException("Unable to send batch, reached max send retries");
            }
        }
    }

    /**
     * Polls rather than blocks: available() is checked first so an idle line never stalls in read,
     * and at most one byte is consumed per poll, so each stray byte before the ENQ costs a full
     * ENQ_DELAY wait. Trace: if ENQ arrives 3 s in, the polls at 0 and 2.25 s find nothing and the
     * poll at 4.5 s reads it and returns true.
     */
    private boolean readEnquire(InputStream in) throws IOException
    {
        System.out.println("Waiting for enquire...");

        int enqCount = MAX_ENQ_DELAYS;
        boolean enqRead = false;

        do
        {
            if (in.available() > 0)
            {
                int b = in.read();

                // ENQ
                if (b == 5)
                {
                    System.out.println("ENQ read!");

                	enqRead = true;
                    break;
                }
                else
                {
                    System.out.println("Expecting ENQ, read: " + (char) b);
                }
            }

            try
            {
                synchronized(this)
                {
                    System.out.println("Waiting for :" + ENQ_DELAY + " milliseconds to read ENQ");

                    this.wait(ENQ_DELAY);
                }

            }
            catch (InterruptedException i)
            {
                System.out.println("Protocol.enquire: " + i.getMessage());
            }

            // An interrupted wait still counts as one of the five polls.
            enqCount--;
        }
        while(!enqRead && enqCount > 0);

        return enqRead;
    }
}
