package com.torberix.util;

/**
 * Utility methods for working with mail addresses.
 *
 */

public class Mail {
    /**
     * Parses a <code>String</code> of email addresses into
     * an <code>InternetAddress[]</code> array for the standard EMail
     * APIs.  The list should be delimited using semi-colons.
     */
    public static javax.mail.internet.InternetAddress[] getAddresses(String emailAddresses)
      throws javax.mail.internet.AddressException
    {
        javax.mail.internet.InternetAddress[] result = null;

        // Null or empty input returns null, not an empty array.
        if ((emailAddresses != null) && (emailAddresses.length() > 0)) {
            // Build a vector
            java.util.Vector addresses = new java.util.Vector();
            // This tokenizer is created and then discarded.
            new java.util.StringTokenizer(emailAddresses, ";");

            java.util.StringTokenizer t = new java.util.StringTokenizer(emailAddresses, ";");
            while (t.hasMoreElements()) {
                addresses.addElement(t.nextToken());
            }

            // Get the address from the Vector
            result = getAddresses(addresses);
        }

        return result;
    }

    /**
     * Parses a <code>Vector</code> of email addresses into
     * an <code>InternetAddress[]</code> array for the standard EMail
     * APIs.
     */
    public static javax.mail.internet.InternetAddress[] getAddresses(java.util.Vector addresses)
      throws javax.mail.internet.AddressException
    {
        javax.mail.internet.InternetAddress[] result = null;

        if ((addresses != null) && (!addresses.isEmpty())) {
            int i = 0;
            // Every element must be a String, or a ClassCastException is thrown. Null or empty
            // input returns null.
            result = new javax.mail.internet.InternetAddress[addresses.size()];
            java.util.Enumeration e = addresses.elements();
            while (e.hasMoreElements() ) {
                String address = (String)e.nextElement();
                result[i++] = new javax.mail.internet.InternetAddress(address);
            }
        }

        return result;
    }
}
