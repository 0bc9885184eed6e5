package com.torberix.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.torberix.device.DeviceRig;
import com.torberix.device.DeviceRig.Child;
import com.torberix.stub.device.CallerIdUnit;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.Vector;

import org.apache.xmlrpc.XmlRpcClient;
import org.junit.Test;

/**
 * Caller-ID sharing from the service start: rpc.Service loads CallerIDHandler, whose UDP caller-ID
 * device (port 3520) hears the unit stand-in; the call is read back over XML-RPC.
 */
public class CallerIDHandlerServiceTest {

    @Test
    public void callFromTheUdpUnitReachesGetCurrentLines() throws Exception {
        File dir = Files.createTempDirectory("callerid-service-").toFile();
        CallerIdUnit unit = new CallerIdUnit(1, 12345);
        XmlRpcClient client = new XmlRpcClient("http://127.0.0.1:20420/RPC2");
        // Child is closed by try-with-resources before finally deletes the directory it runs in.
        try (Child service = new Child(dir, null, Collections.<String>emptyList(), "com.torberix.rpc.Service",
                "com.torberix.util.CallerIDHandler", "callerid", "20420", "debug", "true")) {
            assertTrue(service.output(), service.waitForOutput("Starting callerid XML-RPC server", 10000));
            // The device socket opens separately from the XML-RPC server, and a datagram sent
            // before it is bound would simply be dropped.
            assertTrue(service.output(), service.waitForOutput("Create CallerIDDotComUDP socket", 5000));

            String start = CallerIdUnit.record(2, "I", "S", 0, "770-555-0100", "JOHN SMITH", new Date());
            Vector[] lines = new Vector[1];
            // The datagram is sent again on every poll because UDP does not guarantee delivery;
            // lines is a one-element array so the lambda can pass its last result out.
            assertTrue(service.output(), DeviceRig.waitFor(() -> {
                try {
                    unit.sendUdp("127.0.0.1", 3520, start);
                    lines[0] = (Vector) client.execute("callerid.getCurrentLines", new Vector());
                } catch (Exception e) {
                    throw new RuntimeException(e);
                }
                return !lines[0].isEmpty();
            }, 5000));
            assertEquals(1, lines[0].size());
            Vector row = (Vector) lines[0].get(0);
            // subList ends are exclusive, so this covers the fields from LINE_NUMBER up to
            // CALL_DATE; in the next check the phone comes back as "7705550100", with its dashes
            // gone.
            assertEquals(Arrays.asList(2, "I", "S", 0, "A1"), row.subList(CallerIDHandler.LINE_NUMBER, CallerIDHandler.CALL_DATE));
            assertEquals(Arrays.asList("7705550100", "JOHN SMITH", true, false, "", ""),
                    row.subList(CallerIDHandler.PHONE, CallerIDHandler.EXTENSION + 1));
            // The highest line number seen is 2, the first field of the record.
            assertEquals(2, client.execute("callerid.getMaxLineNumber", new Vector()));

            // the end-of-call record frees the line
            unit.sendUdp("127.0.0.1", 3520, CallerIdUnit.record(2, "I", "E", 42, "770-555-0100", "JOHN SMITH", new Date()));
            // Polls for up to five seconds until getCurrentLines is empty again.
            assertTrue(DeviceRig.waitFor(() -> {
                try {
                    return ((Vector) client.execute("callerid.getCurrentLines", new Vector())).isEmpty();
                } catch (Exception e) {
                    throw new RuntimeException(e);
                }
            }, 5000));
        } finally {
            DeviceRig.deleteTree(dir);
        }
    }
}
