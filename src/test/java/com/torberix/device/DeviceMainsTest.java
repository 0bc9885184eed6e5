package com.torberix.device;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assume.assumeTrue;

import com.torberix.device.DeviceRig.Child;
import com.torberix.device.DeviceRig.SerialPair;
import com.torberix.stub.device.CallerIdUnit;
import com.torberix.stub.device.CustomerDisplay;
import com.torberix.stub.device.EcrScale;
import com.torberix.stub.device.FiscalPrinter;
import com.torberix.stub.device.MagTekSwipe;
import com.torberix.stub.device.NciScale;
import com.torberix.stub.device.SerialEnd;

import java.io.File;
import java.net.Socket;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Map;

import org.junit.Test;

/**
 * Each device main against its stand-in: serial mains in a child JVM on a socat pty pair, the
 * UDP caller-ID main in a child JVM on UDP 3520, the fiscal printer main in-process over TCP.
 */
public class DeviceMainsTest {

    private static void assumeSocat() {
        assumeTrue("socat is not installed", DeviceRig.has("socat"));
    }

    @Test
    public void ecrScaleMainRunsStatusWeightUnitAndZero() throws Exception {
        assumeSocat();
        assumeTrue("gcc is not installed", DeviceRig.has("gcc"));
        // ScaleECR opens its port at 7E1, which a pty only keeps with the line-settings stand-in
        Map<String, String> env = Collections.singletonMap("LD_PRELOAD", DeviceRig.ptyLineLib().getAbsolutePath());
        try (SerialPair pair = new SerialPair("COM5"); SerialEnd end = new SerialEnd(pair.deviceSidePath())) {
            EcrScale scale = new EcrScale(end.in, end.out, 567, "LB");     // 1.25 lb
            SerialEnd.startDaemon("EcrScale", scale);
            String scaleMain = ScaleECR.class.getName();

            String status = Child.run(pair, env, scaleMain, "5", "S");
            assertTrue(status, status.contains("Status:00\n"));
            assertFalse(status, status.contains("at zero"));
            String weight = Child.run(pair, env, scaleMain, "5", "W");
            assertTrue(weight, weight.contains("Status:00\nWeight:125LB"));
            String unit = Child.run(pair, env, scaleMain, "5", "u");
            assertTrue(unit, unit.contains("Unit:LB"));
            String zero = Child.run(pair, env, scaleMain, "5", "Z");
            assertTrue(zero, zero.contains("Status after zeroed:20"));
            String after = Child.run(pair, env, scaleMain, "5", "w");
            assertTrue(after, after.contains("Status:20\nWeight:0LB"));
            assertEquals(Arrays.asList('S', 'W', 'u', 'Z', 'W'), scale.commands);
        }
    }

    @Test
    public void nciScaleMainRunsStatusWeightUnitAndZero() throws Exception {
        assumeSocat();
        try (SerialPair pair = new SerialPair("COM6"); SerialEnd end = new SerialEnd(pair.deviceSidePath())) {
            NciScale scale = new NciScale(end.in, end.out, 1200, "KL");
            SerialEnd.startDaemon("NciScale", scale);
            String scaleMain = ScaleNCI.class.getName();

            String status = Child.run(pair, null, scaleMain, "6", "s");
            assertTrue(status, status.contains("Status:00\n"));
            String weight = Child.run(pair, null, scaleMain, "6", "W");
            assertTrue(weight, weight.contains("Line:  1.200kl\nLine:00\nStatus:00\nWeight:1200 KL"));
            String unit = Child.run(pair, null, scaleMain, "6", "u");
            assertTrue(unit, unit.contains("Unit:KL"));
            String zero = Child.run(pair, null, scaleMain, "6", "z");
            assertTrue(zero, zero.contains("Status after zeroed:20\nScale currently at zero and ready!"));
            // in motion: the weight line and a status with the motion bit
            scale.setMotion(true);
            String moving = Child.run(pair, null, scaleMain, "6", "W");
            assertTrue(moving, moving.contains("Status:30\nWeight:0 KL"));
            assertEquals(Arrays.asList('S', 'W', 'u', 'Z', 'W'), scale.commands);   // the aliases send the upper-case commands
        }
    }

    @Test
    public void callerIdMainsPrintTheUnitsRecord() throws Exception {
        String record = CallerIdUnit.record(3, "I", "S", 0, "770-555-0100", "JOHN SMITH", new Date());
        CallerIdUnit unit = new CallerIdUnit(1, 12345);
        File dir = Files.createTempDirectory("callerid-").toFile();
        // UDP: the unit sends to the main's fixed port 3520 until the main has its socket
        try (Child udp = new Child(dir, null, Collections.<String>emptyList(), CallerIDDotComUDP.class.getName())) {
            assertTrue(udp.output(), udp.waitForOutput("Create CallerIDDotComUDP socket", 10000));
            assertTrue(udp.output(), DeviceRig.waitFor(() -> {
                try {
                    unit.sendUdp("127.0.0.1", 3520, record);
                } catch (Exception e) {
                    throw new RuntimeException(e);
                }
                return udp.output().contains("Call data: " + record);
            }, 5000));
        } finally {
            DeviceRig.deleteTree(dir);
        }
        // serial: the record ends with CR LF on COM2
        assumeSocat();
        try (SerialPair pair = new SerialPair("COM2"); SerialEnd end = new SerialEnd(pair.deviceSidePath());
             Child serial = Child.serial(pair, null, CallerIDDotCom.class.getName(), "COM2")) {
            assertTrue(serial.output(), serial.waitForOutput("Receive Framing Byte", 10000));
            unit.sendSerial(end.out, record);
            assertTrue(serial.output(), serial.waitForOutput("Call data: " + record + "\n", 5000));
        }
    }

    @Test
    public void magneticReaderMainReadsSwipesAndReportsBadOnes() throws Exception {
        assumeSocat();
        try (SerialPair pair = new SerialPair("COM2"); SerialEnd end = new SerialEnd(pair.deviceSidePath());
             Child reader = Child.serial(pair, null, MagneticReaderAdapter.class.getName(), "COM2")) {
            assertTrue(reader.output(), reader.waitForOutput("Receive Framing Byte", 10000));
            int before = reader.output().length();
            // a good swipe: the main adds no listener, so nothing more is printed
            MagTekSwipe.send(end.out, MagTekSwipe.swipe("4111111111111111", "SMITH/JOHN", "2812", "ok"));
            Thread.sleep(700);
            assertEquals("", reader.output().substring(before));
            // track one unreadable: reported, track two still read
            MagTekSwipe.send(end.out, MagTekSwipe.swipe("4111111111111111", "SMITH/JOHN", "2812", "track1-error"));
            assertTrue(reader.output(), reader.waitForOutput("Error reading track data: %E?", 3000));
            assertFalse(reader.output(), reader.output().contains("Unable to read magnetic card"));
            // both tracks unreadable: the swipe fails (sent once the reader has finished the last
            // one, so the two swipes do not reach it as one read)
            Thread.sleep(700);
            MagTekSwipe.send(end.out, MagTekSwipe.swipe("4111111111111111", "SMITH/JOHN", "2812", "all-error"));
            assertTrue(reader.output(), reader.waitForOutput("java.io.IOException: Unable to read magnetic card", 3000));
            // an LRC byte after a track is data MagTekReader does not expect
            Thread.sleep(700);
            MagTekSwipe.send(end.out, MagTekSwipe.swipe("4111111111111111", "SMITH/JOHN", "2812", "bad-lrc"));
            assertTrue(reader.output(), reader.waitForOutput("java.io.IOException: Unexpected data:", 3000));
        }
    }

    @Test
    public void escPosMainDrivesTheCustomerDisplay() throws Exception {
        assumeSocat();
        try (SerialPair pair = new SerialPair("COM1"); SerialEnd end = new SerialEnd(pair.deviceSidePath())) {
            CustomerDisplay display = new CustomerDisplay(end.in, false);
            SerialEnd.startDaemon("CustomerDisplay", display);
            // the demo loops for ever: stop it once the welcome text has scrolled one place
            try (Child demo = Child.serial(pair, null, EscPos.class.getName())) {
                assertTrue(demo.output() + display.recorded,
                        DeviceRig.waitFor(() -> display.recorded.contains("TEXT \"elcome to Corner Sho\""), 8000));
            }
            List<String> seen = new ArrayList<String>(display.recorded);
            assertEquals("ESC @ init", seen.get(0));
            assertTrue(seen.get(1), seen.get(1).matches("US T \\d+:\\d+ set clock"));
            assertEquals(Arrays.asList("FF clear", "FF clear", "US 3 horizontal scroll mode"), seen.subList(2, 5));
            // the scroll thread redraws from the home position every 500 ms
            int second = seen.indexOf("TEXT \"elcome to Corner Sho\"");
            assertEquals(seen.toString(), "HOME cursor home", seen.get(second - 1));
        }
    }

    @Test
    public void fiscalPrinterMainSendsInvoiceAndRefundFrames() throws Exception {
        FiscalPrinter printer = new FiscalPrinter(20410, false);
        Thread thread = SerialEnd.startDaemon("FiscalPrinter", printer);
        System.setProperty("fiscal.printer.url", "127.0.0.1:20410");
        try {
            com.torberix.device.fiscal.printf.Printer.main(new String[0]);
            // a byte of 0x80 or above in the text is checksummed unsigned, so the frame is ACKed
            try (Socket socket = new Socket("127.0.0.1", 20410)) {
                new com.torberix.device.fiscal.printf.Printer("TCP/IP", "127.0.0.1:20410")
                        .send(socket.getOutputStream(), socket.getInputStream(), "=D/5\u20ac");
            }
        } finally {
            System.clearProperty("fiscal.printer.url");
            printer.close();
            thread.join(2000);
        }
        List<String> data = new ArrayList<String>();
        List<String> replies = new ArrayList<String>();
        StringBuilder seqs = new StringBuilder();
        for (FiscalPrinter.Frame frame : printer.frames) {
            assertTrue(frame.toString(), frame.valid);   // length and XOR checksum as the stand-in checks them
            assertEquals("00", frame.function);
            data.add(frame.data);
            replies.add(frame.reply);
            seqs.append(frame.seq);
        }
        assertEquals(Arrays.asList("=F/*5/$10/&2/]1", "=c", "=e/$10", "=F/*5/$-10/&2/]1", "=c", "=p/$10"), data.subList(0, 6));
        assertEquals(Arrays.asList("F/OPEN/10", "c/1", "e/10/1", "F/OPEN/-10", "c/2", "p/10/2", "D/ERR"), replies);
        // the sequence digit counts on from frame to frame, wrapping after 9
        for (int i = 1; i < 6; i++) {
            assertEquals((seqs.charAt(i - 1) - '0' + 1) % 10, seqs.charAt(i) - '0');
        }
    }
}
