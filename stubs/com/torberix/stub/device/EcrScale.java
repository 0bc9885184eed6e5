/*
 * Stand-in for an ECR-protocol serial scale, the device com.torberix.device.ScaleECR drives
 * (7E1, XON/XOFF on the driver side). Status lines are "S" plus two status bytes (ScaleECR strips
 * the "S"); the weight line is the net weight with its unit, e.g. "1.25LB".
 *
 * Start: java -cp target/classes com.torberix.stub.device.EcrScale dev-side [grams] [unit] [motion]
 */
package com.torberix.stub.device;

import java.io.InputStream;
import java.io.OutputStream;

public class EcrScale extends ScaleDevice {
    public EcrScale(InputStream in, OutputStream out, double grossGrams, String unit) {
        super(in, out, grossGrams, unit);
    }

    protected String statusLine() {
        return "S" + status1() + status2();
    }

    protected String weightLine() {
        return weightText() + unitText();
    }

    public static void main(String[] args) throws Exception {
        serve("EcrScale", args, EcrScale::new);
    }
}
