/*
 * Stand-in for the cable end of a serial device: opens the device side of a virtual serial pair
 * (a pty made by socat, e.g. `socat pty,raw,echo=0,link=COM1 pty,raw,echo=0,link=dev-side`) as
 * plain streams, so the device stand-ins in this package can read what the driver sends on COM1
 * and write their replies back.
 */
package com.torberix.stub.device;

import java.io.Closeable;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class SerialEnd implements Closeable {
    public final InputStream in;
    public final OutputStream out;

    public SerialEnd(String path) throws IOException {
        this.in = new FileInputStream(path);
        this.out = new FileOutputStream(path);
    }

    public void close() throws IOException {
        try {
            out.close();
        } finally {
            in.close();
        }
    }

    /** Runs the device loop on a daemon thread; it ends when the pair goes away. */
    public static Thread startDaemon(String name, Runnable loop) {
        Thread t = new Thread(loop, name);
        t.setDaemon(true);
        t.start();
        return t;
    }
}
