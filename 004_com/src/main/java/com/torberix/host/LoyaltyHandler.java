/*
 * Declares points operations for an rpc Handler plus six integer constants numbered 0 to 5. Unlike
 * the gift and folio operations, these take no request vector and declare no checked exceptions.
 */
package com.torberix.host;

import com.torberix.rpc.Handler;

import java.util.Hashtable;
import java.util.Vector;

/**
 * Interface which the Host needs to implement using the rpc package
 */
public interface LoyaltyHandler extends Handler {
    public final static int REFERENCE = 0;
    public final static int NUMBER = 1;
    public final static int SECURITY_CODE = 2;
    public final static int AMOUNT = 3;
    public final static int MERCHANT = 4;
    public final static int PASSWORD = 5;

    Vector  addPoints (Hashtable additions, Vector tranLog);
    Vector  redeemPoints (Hashtable additions, Vector tranLog);
    Vector  cancelPoints (Hashtable additions, Vector tranLog);
}
