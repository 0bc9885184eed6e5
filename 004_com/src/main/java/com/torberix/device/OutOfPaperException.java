/*
 * Signals an out-of-paper printer as an IOException with a fixed message.
 */
package com.torberix.device;

import java.io.IOException;

public class OutOfPaperException extends IOException {
    public OutOfPaperException() {
        super("The printer is out of paper");
    }
}
