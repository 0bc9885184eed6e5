/*
 * Stand-in for an NCI-protocol serial scale, the device com.torberix.device.ScaleNCI drives
 * (8N1, no flow control). ScaleNCI keeps status lines whole and tests their first two characters,
 * so the status line is the two status bytes alone; the weight line is right-aligned with a
 * lower-case unit ("   1.25lb"), which ScaleNCI upper-cases and trims. A weight request is answered
 * with the weight line and the status line in motion too, the motion bit set in the status.
 *
 * Start: java -cp target/classes com.torberix.stub.device.NciScale dev-side [grams] [unit] [motion]
 */
package com.torberix.stub.device;

import java.io.InputStream;
import java.io.OutputStream;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

public class NciScale extends ScaleDevice {
    public NciScale(InputStream in, OutputStream out, double grossGrams, String unit) {
        super(in, out, grossGrams, unit);
    }

    protected List<String> answer(char command) {
        if (command == 'W' && status2() == '0') {
            return Arrays.asList(weightLine(), statusLine());
        }
        return super.answer(command);
    }

    protected String statusLine() {
        return "" + status1() + status2();
    }

    protected String weightLine() {
        return String.format(Locale.ROOT, "%7s", weightText()) + unitText().toLowerCase();
    }

    public static void main(String[] args) throws Exception {
        serve("NciScale", args, NciScale::new);
    }
}
