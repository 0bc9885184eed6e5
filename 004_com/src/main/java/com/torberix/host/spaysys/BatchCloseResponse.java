/*
 * Checks that the batch totals the host reports back equal the totals that were sent in the
 * batch-close request. The class extends Response, so the reply is parsed by Response.read into
 * string-keyed fields. doTotalsMatch then compares 22 count/amount pairs: request fields 208–213
 * and 216–231 against response fields 308–319 and 322–331. MAX_ITEMS (214), SYNC_COUNTER (215) and
 * the response TOTAL fields (320, 321) are not compared.
 */
package com.torberix.host.spaysys;

import static com.torberix.host.spaysys.Fields.*;

public class BatchCloseResponse extends Response
{
  /**
   * Returns true only when every pair is equal as text. The && chain stops at the first mismatch,
   * and because the values are strings, "0100" and "100" count as different. A response field that
   * is absent reads back as "", so it matches only a request value that is also "".
   */
  public boolean doTotalsMatch(Message batchCloseMessage)
  {
    boolean match = false;
    
    // Request and response constants differ by 100 for 208–213 and 222–231, but 216–221 pair with
    // 314–319, a gap of 98. The response keys only line up if the reply was read with read(in,
    // 301); the one-argument read numbers fields from 101, so these lookups would all return "".
    if(batchCloseMessage.getValue(BATCH_CLOSE_REQUEST_TRANS_PURCHASE_COUNT).equals(getString(BATCH_CLOSE_RESPONSE_TRANS_PURCHASE_COUNT))
      && batchCloseMessage.getValue(BATCH_CLOSE_REQUEST_TRANS_PURCHASE_AMOUNT).equals(getString(BATCH_CLOSE_RESPONSE_TRANS_PURCHASE_AMOUNT))
      && batchCloseMessage.getValue(BATCH_CLOSE_REQUEST_CREDIT_COUNT).equals(getString(BATCH_CLOSE_RESPONSE_CREDIT_COUNT))
      && batchCloseMessage.getValue(BATCH_CLOSE_REQUEST_CREDIT_AMOUNT).equals(getString(BATCH_CLOSE_RESPONSE_CREDIT_AMOUNT))
      && batchCloseMessage.getValue(BATCH_CLOSE_REQUEST_VOID_COUNT).equals(getString(BATCH_CLOSE_RESPONSE_VOID_COUNT))
      && batchCloseMessage.getValue(BATCH_CLOSE_REQUEST_VOID_AMOUNT).equals(getString(BATCH_CLOSE_RESPONSE_VOID_AMOUNT))
      && batchCloseMessage.getValue(BATCH_CLOSE_REQUEST_ACTIVATION_COUNT).equals(getString(BATCH_CLOSE_RESPONSE_ACTIVATION_COUNT))
      && batchCloseMessage.getValue(BATCH_CLOSE_REQUEST_ACTIVATION_AMOUNT).equals(getString(BATCH_CLOSE_RESPONSE_ACTIVATION_AMOUNT))
      && batchCloseMessage.getValue(BATCH_CLOSE_REQUEST_BALANCE_INC_COUNT).equals(getString(BATCH_CLOSE_RESPONSE_BALANCE_INC_COUNT))
      && batchCloseMessage.getValue(BATCH_CLOSE_REQUEST_BALANCE_INC_AMOUNT).equals(getString(BATCH_CLOSE_RESPONSE_BALANCE_INC_AMOUNT))
      && batchCloseMessage.getValue(BATCH_CLOSE_REQUEST_ACTIVATION_IN_STORE_CREDIT_COUNT).equals(getString(BATCH_CLOSE_RESPONSE_ACTIVATION_IN_STORE_CREDIT_COUNT))
      && batchCloseMessage.getValue(BATCH_CLOSE_REQUEST_ACTIVATION_IN_STORE_CREDIT_AMOUNT).equals(getString(BATCH_CLOSE_RESPONSE_ACTIVATION_IN_STORE_CREDIT_AMOUNT))
      && batchCloseMessage.getValue(BATCH_CLOSE_REQUEST_BALANCE_INC_IN_STORE_CREDIT_COUNT).equals(getString(BATCH_CLOSE_RESPONSE_BALANCE_INC_IN_STORE_CREDIT_COUNT))
      && batchCloseMessage.getValue(BATCH_CLOSE_REQUEST_BALANCE_INC_IN_STORE_CREDIT_AMOUNT).equals(getString(BATCH_CLOSE_RESPONSE_BALANCE_INC_IN_STORE_CREDIT_AMOUNT))
      && batchCloseMessage.getValue(BATCH_CLOSE_REQUEST_BALANCE_INC_ADJUST_COUNT).equals(getString(BATCH_CLOSE_RESPONSE_BALANCE_INC_ADJUST_COUNT))
      && batchCloseMessage.getValue(BATCH_CLOSE_REQUEST_BALANCE_INC_ADJUST_AMOUNT).equals(getString(BATCH_CLOSE_RESPONSE_BALANCE_INC_ADJUST_AMOUNT))
      && batchCloseMessage.getValue(BATCH_CLOSE_REQUEST_TRANS_PURCHASE_ADJUST_COUNT).equals(getString(BATCH_CLOSE_RESPONSE_TRANS_PURCHASE_ADJUST_COUNT))
      && batchCloseMessage.getValue(BATCH_CLOSE_REQUEST_TRANS_PURCHASE_ADJUST_AMOUNT).equals(getString(BATCH_CLOSE_RESPONSE_TRANS_PURCHASE_ADJUST_AMOUNT))
      && batchCloseMessage.getValue(BATCH_CLOSE_REQUEST_ACTIVATION_BY_RANGE_COUNT).equals(getString(BATCH_CLOSE_RESPONSE_ACTIVATION_BY_RANGE_COUNT))
      && batchCloseMessage.getValue(BATCH_CLOSE_REQUEST_ACTIVATION_BY_RANGE_AMOUNT).equals(getString(BATCH_CLOSE_RESPONSE_ACTIVATION_BY_RANGE_AMOUNT))
      && batchCloseMessage.getValue(BATCH_CLOSE_REQUEST_TRANS_PURCHASE_CASH_BACK_COUNT).equals(getString(BATCH_CLOSE_RESPONSE_TRANS_PURCHASE_CASH_BACK_COUNT))
      && batchCloseMessage.getValue(BATCH_CLOSE_REQUEST_TRANS_PURCHASE_CASH_BACK_AMOUNT).equals(getString(BATCH_CLOSE_RESPONSE_TRANS_PURCHASE_CASH_BACK_AMOUNT)))
    {
       match = true;
    }
    
    return match;
  }
}
