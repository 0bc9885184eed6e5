/*
 * Declares three field id strings as shared constants for lanritec messages.
 */
package com.torberix.host.lanritec;

public interface Fields
{
    public static final String TRANSACTION_ID = "TransactionId";
    public static final String AMOUNT = "Amount";
    public static final String TIP = "Tip";
}
