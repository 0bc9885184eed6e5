package com.torberix.util;

/**
 * ASCII helpers: hex display of bytes and 7-bit even-parity framing (bit 7 carries the parity bit, so
 * every byte on the line has an even number of one bits).
 */
public class ASCII {

    private static final char[] HEX = "0123456789ABCDEF".toCharArray();

    private ASCII() {
    }

    /**
     * @return the byte as two upper-case hex digits, e.g. "0A"
     */
    public static String toHex(byte b) {
        return new String(new char[] { HEX[(b >> 4) & 0x0F], HEX[b & 0x0F] });
    }

    /**
     * @return the 7 data bits of b, with the parity bit cleared
     */
    public static byte decodeFrom7BitEvenParity(byte b) {
        return (byte) (b & 0x7F);
    }

    public static byte[] decodeFrom7BitEvenParity(byte[] data) {
        byte[] result = new byte[data.length];
        for (int i = 0; i < data.length; i++) result[i] = decodeFrom7BitEvenParity(data[i]);
        return result;
    }

    /**
     * @return each byte's 7 data bits with bit 7 set when they hold an odd number of one bits
     */
    public static byte[] encodeTo7BitEvenParity(byte[] data) {
        byte[] result = new byte[data.length];
        for (int i = 0; i < data.length; i++) {
            int c = data[i] & 0x7F;
            result[i] = (byte) ((Integer.bitCount(c) % 2 == 1) ? (c | 0x80) : c);
        }
        return result;
    }
}
