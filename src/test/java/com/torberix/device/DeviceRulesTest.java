package com.torberix.device;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.torberix.stub.device.CallerIdUnit;
import com.torberix.stub.device.MagTekSwipe;
import com.torberix.util.EventObject;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.net.DatagramPacket;
import java.nio.charset.StandardCharsets;
import java.util.Date;
import java.util.Vector;

import org.junit.Test;

/** The rules the device jobs rest on, run on in-memory streams. */
public class DeviceRulesTest {

    private static ByteArrayInputStream bytes(String s) {
        return new ByteArrayInputStream(s.getBytes(StandardCharsets.ISO_8859_1));
    }

    @Test
    public void scaleRepliesAreParsedAsTheDriversReadThem() throws Exception {
        // ECR: a one-decimal weight is scaled to hundredths, the status loses its leading "S"
        ScaleECR ecr = new ScaleECR();
        ecr.out = new ByteArrayOutputStream();
        ecr.in = bytes("\n12.5OZ\r\nS10\r\u0003");
        assertEquals(1250, ecr.getWeight());
        assertEquals(ScaleECR.UNIT_OUNCE, ecr.getLastUnit());
        assertEquals("10", ecr.getLastStatus());
        assertTrue(ecr.isInMotion("10") && !ecr.isAtZero("10"));
        assertTrue(ecr.isUnderCapacity("01") && ecr.isOverCapacity("02") && ecr.isFaultCalibration("08"));
        assertEquals("W\r", ecr.out.toString());
        // a "?" reply is a refused command
        ecr.in = bytes("\n?\r\u0003");
        try {
            ecr.zeroScale();
            fail();
        } catch (IOException e) {
            assertEquals("Unable to zero scale", e.getMessage());
            assertEquals("", ecr.getLastStatus());
        }
        // NCI: bytes 94 and 95 read as '0', the unit is matched in any case, the status stays whole
        ScaleNCI nci = new ScaleNCI();
        nci.out = new ByteArrayOutputStream();
        nci.in = bytes("\n  ^_.75lb\r\n20\r\u0003");
        assertEquals(75, nci.getWeight());
        assertEquals(ScaleNCI.UNIT_POUND, nci.getLastUnit());
        assertEquals("20", nci.getLastStatus());
    }

    @Test
    public void callerIdRecordsAreCutFromTheEnd() throws Exception {
        CallData call = CallerIDDotCom.parseCallData("junk" + CallerIdUnit.record(4, "O", "E", 125, "770-555-0100", "JOHN SMITH", new Date()));
        assertEquals(4, call.getLineNum());
        assertEquals("O", call.getInboundOutbound());
        assertEquals("E", call.getStartEnd());
        assertEquals(125, call.getDuration());
        assertEquals("--", call.getRingType());
        assertEquals("7705550100", call.getPhone());
        assertEquals("JOHN SMITH", call.getName());
        assertTrue(call.isNameMatch());
        // a private caller is padded to the record width and marked as not matching a name
        CallData hidden = CallerIDDotCom.parseCallData("01 I S 0000 G A1 12/18 09:41 AM PRIVATE");
        assertEquals(1, hidden.getLineNum());
        assertFalse(hidden.isNameMatch());
        // too short, or a duration with a space: no call
        assertNull(CallerIDDotCom.parseCallData("01 I S 0000"));
        assertNull(CallerIDDotCom.parseCallData(CallerIdUnit.record(1, "I", "S", 0, "1", "A", new Date()).replace("0000", "00 0")));

        // serial: a record split across two reads is joined at the line feed
        CallerIDDotCom serial = new CallerIDDotCom();
        String record = CallerIdUnit.record(2, "I", "S", 0, "770-555-0100", "JOHN SMITH", new Date());
        serial.load(bytes(record.substring(0, 30)));
        assertTrue(serial.callDataRecs.isEmpty());
        serial.load(bytes(record.substring(30) + "\r\n"));
        assertEquals("JOHN SMITH", ((CallData) serial.callDataRecs.get(0)).getName());

        // UDP: only packets with the unit header reach the listeners
        CallerIDDotComUDP udp = new CallerIDDotComUDP();
        Vector<EventObject> events = new Vector<EventObject>();
        udp.addReadListener(events::add);
        byte[] plain = record.getBytes(StandardCharsets.ISO_8859_1);
        udp.handlePacket(new DatagramPacket(plain, plain.length));
        assertTrue(events.isEmpty());
        byte[] packet = (new CallerIdUnit(1, 2).udpHeader() + record).getBytes(StandardCharsets.ISO_8859_1);
        udp.handlePacket(new DatagramPacket(packet, packet.length));
        assertEquals(2, ((CallData) ((Vector) events.get(0).getData()).get(0)).getLineNum());
        assertTrue(events.get(0).getSource() == udp);
    }

    @Test
    public void swipesAreReadIntoAMagneticCard() throws Exception {
        MagTekReader reader = new MagTekReader(';', '\r');
        reader.load(new ByteArrayInputStream(MagTekSwipe.swipe("4111111111111111", "SMITH/JOHN", "2812", "ok")));
        MagneticCard card = new MagneticCard(reader);
        assertEquals("4111111111111111", card.getAccountNumber());
        assertEquals("JOHN SMITH", card.getFormattedName());
        assertEquals("2812", card.getExpirationDate());
        assertEquals("1228", card.getExpirationDateMMYY());
        assertEquals("4111111111111111=28121011234567890", card.getTrackTwoData());

        // an unreadable track one leaves the card to track two, which has no name
        reader.load(new ByteArrayInputStream(MagTekSwipe.swipe("5500000000000004", "DOE/JANE", "2701", "track1-error")));
        card = new MagneticCard(reader);
        assertFalse(card.isTrackOneAvailable());
        assertEquals("5500000000000004", card.getAccountNumber());
        assertEquals("", card.getFormattedName());
        assertEquals("2701", card.getExpirationDate());

        // no readable track at all
        try {
            reader.load(new ByteArrayInputStream(MagTekSwipe.swipe("4111111111111111", "SMITH/JOHN", "2812", "all-error")));
            fail();
        } catch (IOException e) {
            assertEquals("Unable to read magnetic card", e.getMessage());
        }
        try {
            new MagneticCard(reader);
            fail();
        } catch (Exception e) {
            assertEquals("Bad swipe", e.getMessage());
        }
    }

    @Test
    public void tracksParseTheirFieldsAndRejectBrokenFraming() throws Exception {
        TrackOne one = new TrackOne();
        byte[] track1 = "%B4111 1111 1111 1111^SMITH/JOHN ^28121011234567890?".getBytes();
        one.parse(track1, 0, track1.length);
        assertEquals("4111111111111111", one.getAccountNumber());
        assertEquals("SMITH/JOHN ", one.getName());
        assertEquals("2812", one.getExpirationDate());
        assertEquals("101", one.getServCode());
        assertEquals("12345", one.getPVN());
        assertEquals("67890", one.getDisc());
        assertEquals(0, one.getTrackStatus());

        // a trailing LRC byte is accepted whatever its value (LRC.isValid always passes)
        byte[] badLrc = "%B4111111111111111^SMITH/JOHN^2812101?X".getBytes();
        one.parse(badLrc, 0, badLrc.length);
        assertEquals("4111111111111111", one.getAccountNumber());

        String[][] broken = {
            {"%B4111111111111111^SMITH/JOHN^2812", "Wrong track format"},
            {"%B4111111111111111?", "Invalid track 1 format."},
            {"%B" + "1".repeat(80) + "?", "Track one size error"},
        };
        for (String[] b : broken) {
            try {
                one.parse(b[0].getBytes(), 0, b[0].length());
                fail(b[0]);
            } catch (CardTrackException e) {
                assertEquals(b[1], e.getMessage());
                assertNull(one.getTrack());
            }
        }

        TrackTwo two = new TrackTwo();
        byte[] track2 = ";4111111111111111=28121011234567890?".getBytes();
        two.parse(track2, 0, track2.length);
        assertEquals("4111111111111111", two.getAccountNumber());
        assertEquals("2812", two.getExpirationDate());
        assertEquals("101", two.getServCode());
        try {
            two.parse(";4111111111111111?".getBytes(), 0, 18);
            fail();
        } catch (CardTrackException e) {
            assertEquals("Invalid track 2 format.", e.getMessage());
        }

        TrackThree three = new TrackThree();
        byte[] track3 = ("+014111111111111111=840=978" + "1234567890123456789" + "AIN001" + "0840000" + "2812?").getBytes();
        three.parse(track3, 0, track3.length);
        assertEquals("4111111111111111", three.getAccountNumber());
        assertEquals("2812", three.getExpirationDate());

        assertEquals("4111111111111111", CardTracks.parseAccountNumber(" 4111-1111 1111-1111 "));
    }

    @Test
    public void barCodesSplitByTheirFormat() {
        BarCodeFormatter code = new BarCodeFormatter("21123450499", "21NNNNN$$$$");
        assertEquals("12345", code.getProductId());
        assertEquals(Long.valueOf(499), code.getPrice());
        assertNull(code.getWeight());
        BarCodeFormatter weighed = new BarCodeFormatter("2212345001250", "22NNNNN###$$$");
        assertEquals(Long.valueOf(1), weighed.getWeight());
        assertEquals(Long.valueOf(250), weighed.getPrice());
        // another prefix, or another length: nothing is parsed and the whole code is the product
        BarCodeFormatter other = new BarCodeFormatter("29123450499", "21NNNNN$$$$");
        assertNull(other.getPrice());
        assertEquals("29123450499", other.getProductId());
        assertNull(new BarCodeFormatter("2112345", "21NNNNN$$$$").getPrice());
    }

    @Test
    public void epsonT88WritesEscPosBytes() throws Exception {
        EpsonT88 epson = new EpsonT88();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        epson.escape(out, EpsonT88.JUSTIFY, EpsonT88.JUSTIFY_CENTER);
        epson.escape(out, EpsonT88.PRINT_MODE, EpsonT88.MODE_DOUBLE_HEIGHT);
        epson.openDrawer(out);
        epson.printCode128BarCode(out, "ABC", 50);
        epson.paperFeed(out);
        assertArrayEquals(new byte[] {27, 'a', 1, 27, '!', 16, 27, 'p', '0', 0x19, (byte) 0xfa,
                29, 'h', 50, 29, 'k', 'I', 5, '{', 'B', 'A', 'B', 'C', 29, 'V', 'B', 0, 10}, out.toByteArray());

        // code page 936: text goes out in EUC-CN and print modes add FS W
        out.reset();
        epson.escape(out, EpsonT88.SELECT_CHAR_SET, 936);
        epson.escape(out, EpsonT88.PRINT_MODE, EpsonT88.MODE_DOUBLE_WIDTH);
        epson.writeLine(out, "\u4e2d");
        assertArrayEquals(new byte[] {27, 'R', (byte) 936, 27, '!', 32, 28, 'W', 1, (byte) 0xd6, (byte) 0xd0, 10}, out.toByteArray());

        // an 8x2 image with its left column black: one 24-dot band of 8 columns
        BufferedImage image = new BufferedImage(8, 2, BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < 8; x++) {
            for (int y = 0; y < 2; y++) {
                image.setRGB(x, y, x == 0 ? 0x000000 : 0xffffff);
            }
        }
        out.reset();
        epson.printImage(out, image);
        byte[] sent = out.toByteArray();
        assertArrayEquals(new byte[] {27, '3', 24, 27, '*', 33, 8, 0, (byte) 0xc0, 0, 0, 0, 0, 0}, java.util.Arrays.copyOf(sent, 14));
        assertEquals(3 + 5 + 24 + 1 + 3, sent.length);
        assertArrayEquals(new byte[] {10, 27, '3', 30}, java.util.Arrays.copyOfRange(sent, sent.length - 4, sent.length));
    }

    @Test
    public void verifonePrinterWritesItsCommandsAndReadsStatus() throws Exception {
        Verifone36xxPrinter printer = new Verifone36xxPrinter();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        assertTrue(printer.isPaperOut(out, new ByteArrayInputStream(new byte[] {Verifone36xxPrinter.PAPER_OUT})));
        assertFalse(printer.isMechanismFailure(out, new ByteArrayInputStream(new byte[] {Verifone36xxPrinter.PAPER_OUT})));
        printer.selectFont(out, 2, 1);
        printer.downloadImage(out, 7, 'B', 384, 8, new byte[] {1, 2});
        printer.writeImage(out, 3, 10);
        printer.escape(out, Verifone36xxPrinter.SET_CHARS_PER_LINE, 42);
        assertArrayEquals(new byte[] {27, 'd', 27, 'd', 27, 'L', 2, 1,
                27, 'G', 'L', 'B', ',', '0', ',', '3', '8', '4', ',', '8', ';', 1, 2,
                27, 'G', 'P', 3, ',', 10, ';', 27, 'F', '4', '2', ';'}, out.toByteArray());
    }

    @Test
    public void fiscalPrinterNakIsAnError() throws Exception {
        com.torberix.device.fiscal.printf.Printer printer = new com.torberix.device.fiscal.printf.Printer("TCP/IP", "127.0.0.1:1");
        try {
            printer.send(new ByteArrayOutputStream(), new ByteArrayInputStream(new byte[] {0x15}), "=c");
            fail();
        } catch (IOException e) {
            assertEquals("NAK", e.getMessage());
        }
    }
}
