package com.torberix.util;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.Externalizable;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectInputStream;
import java.io.ObjectOutput;
import java.io.ObjectOutputStream;

/**
 * Runs doTask repeatedly on its own thread, sleeping between runs.
 * Supports suspend, resume and stop, and saving or loading its state
 * through Externalizable.
 */
public class TaskManager implements Externalizable, Runnable
{
    /** the lock for wait/notify */
    protected final Object lock = new Object();

    /** do not interrupt normally */
    protected Thread thread = null;

    /** default for 5 seconds as an interval */
    protected long sleepInterval = 5000;

    /** determine if suspended or not */
    protected boolean suspended = false;

    /** determine if this thread is sleeping right now or in some other state */
    protected boolean sleeping = false;

    /** determine if this thread is still running */
    protected boolean running = false;

    /** determine if this thread is stopped */
    protected boolean stopped = false;

    /** if last run was successful (default is true) */
    protected boolean lastRunSuccessful = true;


    /**
     * get lock object
     */
    public Object getLockObject ()
    {
        return lock;
    }

    /**
     * start the task thread with the given name
     */
    public synchronized void start (String name)
    {
        // A second start call is ignored while a thread reference exists; shutdown clears it so
        // the task can be started again.
        if (thread == null)
        {
            // Set before the thread starts, so a shutdown that comes first is not undone by run.
            this.running = true;
            this.stopped = false;
            thread = new Thread(this);
            thread.setName(name);
            thread.setPriority(Thread.NORM_PRIORITY);
            thread.start();
        }
    }

    /**
     * interrupt the thread if it is sleeping and stop it
     */
    public void shutdown ()
    {
        if (thread != null)
        {
            synchronized (this)
            {
                // Only a sleeping thread is interrupted, so doTask is never cut short; the
                // interrupt just ends the sleep early.
                if (this.isSleeping())
                {
                    thread.interrupt();
                }

                // stop
                this.stop();
            }

            // Cleared only after stop has returned, which blocks until run has set stopped.
            thread = null;
        }
    }

    /**
     * run process, handle all exceptions here
     */
    public void run ()
    {
        while (this.running)
        {
            // Stays false only if something escapes the inner catch, for example an error in the
            // sleep or wait code; the finally then ends the loop and reports the failure.
            boolean processed = false;

            try
            {
                try
                {
                    // do the task
                    this.doTask();
                    this.setLastRunSuccessful(true);
                }
                catch (Throwable t)
                {
                    this.setLastRunSuccessful(false);
                    t.printStackTrace();
                }

                if (this.suspended == false)
                {
                    if (this.running)
                    {
                        // mark sleeping
                        this.sleeping = true;

                        // give up resources until next one takes over
                        Thread.yield();

                        try
                        {
                            // sleeping and suspended are read and written without the monitor
                            // here, so shutdown may miss a thread that is just about to sleep and
                            // then wait the full interval.
                            Thread.sleep(this.sleepInterval);
                        }
                        catch (InterruptedException ie)
                        {
                            // this is a sign to hibernate quickly
                        }

                        // update sleeping flag
                        this.sleeping = false;
                    }
                }

                synchronized (this)
                {
                    // A suspended thread parks here after finishing its current task and skips the
                    // sleep; resume and stop both clear the flag and notify.
                    while (this.suspended)
                    {
                        try
                        {
                            this.wait();
                        }
                        catch (InterruptedException ie)
                        {
                            ie.printStackTrace();
                        }
                    }

                    processed = true;
                }
            }
            finally
            {
                if (!processed)
                {
                    this.running = false;
                    this.notifyThreadFailed(this.getClass().getName() + " THREAD FAILED: ");
                }
            }
        }

        synchronized (this)
        {
            // start resets stopped, so the stop of a restarted task waits for its own thread.
            this.stopped = true;
            this.notify();
        }
    }

    /**
     * place method body where you generate the data
     * you may throw generate exception, because run catches it
     */
    public void doTask () throws Exception
    {
    }

    /**
     * notify to some listener that the thread failed
     * @param text (the text desribing where it occurred)
     */
    public void notifyThreadFailed (String text)
    {
    }

    /**
     * set sleep interval
     * @param sleepInterval
     */
    public void setSleepInterval (long sleepInterval)
    {
        this.sleepInterval = sleepInterval;
    }

    /**
     * get sleep interval
     */
    public long getSleepInterval ()
    {
        return this.sleepInterval;
    }

    /**
     * suspend the thread itself
     */
    public synchronized void suspend ()
    {
        // only call if running
        if (this.running)
        {
            this.suspended = true;
        }
    }

    /**
     * resume the thread itself
     */
    public synchronized void resume ()
    {
        // force suspended
        this.suspended = false;
        this.notify();
    }

    /**
     * is this manager currently sleeping?
     */
    public boolean isSleeping ()
    {
        return this.sleeping;
    }

    /**
     * is this manager currently running?
     */
    public boolean isRunning ()
    {
        return this.running;
    }

    /**
     * is this manager currently suspended?
     */
    public boolean isSuspended ()
    {
        return this.suspended;
    }

    /**
     * stop the thread cycle completely
     */
    public synchronized void stop ()
    {
        // set to not running
        this.running = false;

        // always end with a resume
        this.resume();

        // wait until thread is stopped
        while (!this.stopped)
        {
            try
            {
                this.wait();
            }
            catch (InterruptedException ie)
            {
                ie.printStackTrace();
            }
        }
    }

    /**
     * was the last manager run successful
     */
    public boolean wasLastRunSuccessful ()
    {
        return this.lastRunSuccessful;
    }

    /**
     * set the last manager run result
     */
    public synchronized void setLastRunSuccessful (boolean lastRunSuccessful)
    {
        this.lastRunSuccessful = lastRunSuccessful;
    }

    /**
     * load manager information from the stored information
     * @param filename
     */
    protected void loadManager (String filename)
    {
        // The lock object, not this, guards the file so save and load do not contend with suspend,
        // resume or stop.
        synchronized (this.getLockObject())
        {
            FileInputStream in = null;
            BufferedInputStream bin = null;
            ObjectInputStream s = null;

            try
            {
                if (OS.isMacOS)
                {
                    in = new FileInputStream(new File(filename).getCanonicalPath());
                }
                else
                {
                    in = new FileInputStream(filename);
                }

                bin = new BufferedInputStream(in);
                s = new ObjectInputStream(bin);
                this.readExternal(s);
            }
            catch (FileNotFoundException fnfe)
            {
                // nothing stored yet
            }
            catch (Exception e)
            {
                e.printStackTrace();
            }
            finally
            {
                try
                {
                    if (s != null)
                    {
                        s.close();
                    }

                    if (bin != null)
                    {
                        bin.close();
                    }

                    if (in != null)
                    {
                        in.close();
                    }
                }
                catch (IOException ioe)
                {
                    ioe.printStackTrace();
                }
            }

            return;
        }
    }

    /**
     * save manager information to the given file
     * @param filename
     */
    public void saveManager (String filename)
    {
        synchronized (this.getLockObject())
        {
            FileOutputStream out = null;
            BufferedOutputStream bout = null;
            ObjectOutputStream s = null;

            try
            {
                if (OS.isMacOS)
                {
                    out = new FileOutputStream(new File(filename).getCanonicalPath());
                }
                else
                {
                    out = new FileOutputStream(filename);
                }

                bout = new BufferedOutputStream(out);
                s = new ObjectOutputStream(bout);
                this.writeExternal(s);
                // Flush before the close calls so buffered object data reaches the file even if
                // closing the outer stream fails.
                s.flush();
            }
            catch (Exception e)
            {
                System.out.println();
                System.out.println("************ " + this.getClass().getName() + " FAILED ************");
                System.out.println();
                e.printStackTrace();
            }
            finally
            {
                if (s != null)
                {
                    try
                    {
                        s.close();
                    }
                    catch (Exception e) {}
                }

                if (bout != null)
                {
                    try
                    {
                        bout.close();
                    }
                    catch (Exception e) {}
                }

                if (out != null)
                {
                    try
                    {
                        out.close();
                    }
                    catch (Exception e) {}
                }
            }
        }
    }

    /**
     * report exception on saving
     * @param e
     */
    public void saveManagerException (Exception e)
    {
        System.out.println();
        System.out.println("************ " + this.getClass().getName() + " saveObject FAILED ************");
        System.out.println();
    }

    // UNIMPLEMENTED!  MUST OVERRIDE
    @Override
    public void readExternal (ObjectInput in) throws IOException, ClassNotFoundException
    {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    // UNIMPLEMENTED!  MUST OVERRIDE
    @Override
    public void writeExternal (ObjectOutput out) throws IOException
    {
        throw new UnsupportedOperationException("Not supported yet.");
    }

}
