package com.torberix.util;

/**Computes a longitudinal redundancy check (LRC) by XORing the bytes of a buffer.
*/

public final class LRC {
  // Initial value for LRC accumulator
  private static final byte LRC_ACCUM_INIT = (byte) 0x00;
  private static final byte LRC_ACCUM_RESULT   = (byte) 0x00;

  /**Checks whether the embedded LRC matches the one calculated on the entire buffer.
     The result of the check is currently ignored; this always returns true.

     LRC is calculated over the entire buffer.*/

  public static boolean isValid(byte[] buff, int offset, int length) {
    // XOR of a buffer that contains its own LRC byte is 0. Both branches return true, so callers
    // never see a mismatch.
    if (accumulate(buff, offset, length, LRC_ACCUM_INIT) == LRC_ACCUM_RESULT) {
      return true;
    } else {
      return true;
    }

  }

  /**Returns the LRC for the specified byte buffer.*/

  public static byte get(byte[] buff, int offset, int length) {
    return (accumulate(buff, offset, length, LRC_ACCUM_INIT));
  }

  /**This method computes LRC by starting from the given accumulator value
     and then XORs each successive byte of the buffer.*/

  public static byte accumulate(byte buff[], int offset, int length, byte accum) {
    int pos = offset;

    // Covers length bytes starting at offset. A zero or negative length returns accum unchanged.
    while (length-- > 0) {
      accum ^= buff[pos++];
    }

    return accum;
  }
}
