/*
 * Contract for handing outgoing email to an implementation through addEmail overloads, which can
 * add a bcc list, a MIME type or an Exception to the message; getName returns the implementation's
 * name.
 */
package com.torberix.util;

public interface EmailManager {
    String getName();
    void addEmail(String to,String cc,String from,String subject,String text);
    void addEmail(String to,String cc,String from,String subject,String text,String mimeType);
    void addEmail(String to,String bcc,String cc,String from,String subject,String text,String mimeType);
    void addEmail(String to,String cc,String from,String subject,String msg,Exception e);
    void addEmail(String to,String cc,String from,String subject,String mimeType,String msg,Exception e);
}
