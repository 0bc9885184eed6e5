/*
 * Runs DatawireSelfRegistration.main twice against a local DatawireService and compares everything
 * it prints with the expected DID line and URL list. The first run takes its service discovery
 * URLs from system properties and the second from five arguments, so both ways of configuring main
 * are covered. The service runs once for the whole class.
 */
package com.torberix.host;

import static org.junit.Assert.assertEquals;

import com.torberix.stub.host.datawire.DatawireService;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.Arrays;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/** Self-registration against the Datawire registration stand-in. */
public class DatawireSelfRegistrationTest {

    private static final int PORT = 20715;
    private static DatawireService datawire;

    @BeforeClass
    public static void start() throws Exception {
        datawire = DatawireService.start(PORT);
    }

    @AfterClass
    public static void stop() {
        datawire.stop();
    }

    @Test
    public void mainRegistersActivatesAndPrintsDidAndUrls() throws Exception {
        String base = "http://127.0.0.1:" + PORT;
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        // Port 20716 has no listener, so the expected output can only come from url2.
        System.setProperty("datawire.sd.url1", "http://127.0.0.1:" + (PORT + 1) + "/sd"); // nobody answers
        System.setProperty("datawire.sd.url2", base + "/sd");
        try {
            System.setOut(new PrintStream(printed, true));
            DatawireSelfRegistration.main(new String[0]);
        } finally {
            // Restored in finally so that a failing main still leaves System.out and the
            // properties as they were for later tests.
            System.setOut(out);
            System.clearProperty("datawire.sd.url1");
            System.clearProperty("datawire.sd.url2");
        }
        assertEquals("DID: " + DatawireService.didFor("YOUR_MERCHANT_ID", "YOUR_TERMINAL_ID") + "\n"
                + Arrays.asList(base + "/vxn", base + "/vxn2") + "\n", printed.toString());

        // with the five arguments: the given merchant's DID, which its handler settings then take
        printed.reset();
        try {
            System.setOut(new PrintStream(printed, true));
            DatawireSelfRegistration.main(new String[] {base + "/sd", base + "/sd", "MID1", "TID1", "400"});
        } finally {
            System.setOut(out);
        }
        assertEquals("DID: " + DatawireService.didFor("MID1", "TID1") + "\n"
                + Arrays.asList(base + "/vxn", base + "/vxn2") + "\n", printed.toString());
    }
}
