/*
 * Checks how PaymentTransaction builds a gateway request and reads an XML reply, with no network
 * involved. setValue takes the value first and the field name second. A tip and a sub total
 * combine into the sent Amount, and the tip also goes out in ExtData. The TransType in force
 * decides which fields are filled and which go out empty. setRepsonse copies the reply's elements
 * into the transaction, and wasApproved() looks at Result.
 */
package com.torberix.host.redfin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.util.Hashtable;

import javax.xml.parsers.DocumentBuilderFactory;

import org.junit.Test;

/** The RedFin request the handler builds from a PaymentTransaction and how it takes the XML reply. */
public class PaymentTransactionTest {

    private static PaymentTransaction transaction() {
        Hashtable config = new Hashtable();
        config.put("HOST_REDFIN_USER", "user1");
        config.put("HOST_REDFIN_PASSWORD", "secret");
        config.put("HOST_REDFIN_RP", "RP123");
        // Only the credentials and RP are configured, which is all that getRequest() needs to
        // start the field list.
        return new PaymentTransaction(config);
    }

    @Test
    public void requestSendsEveryServiceFieldAndExtDataLast() {
        PaymentTransaction t = transaction();
        // Argument order is value then field name, so "WebService" is the field being set here.
        t.setValue("ProcessCreditCard", "WebService");
        t.setValue("Sale", "TransType");
        t.setValue("4111111111111111", "NUMBER");
        t.setValue("1230", "EXP_DATE");
        t.setValue("250", "TIP");
        t.setValue("1000", "SUB_TOTAL");
        t.setValue("7", "REF_NUMBER");
        t.setValue("99", "PNRef");

        // A sub total set after the tip includes it; PNRef is not a Sale field, so it goes out empty.
        assertEquals("UserName=user1&Password=secret&TransType=Sale&CardNum=4111111111111111&ExpDate=1230&MagData="
                + "&NameOnCard=&Amount=12.50&InvNum=7&PNRef=&Zip=&Street=&CVNum=&ExtData=<TipAmt>2.50</TipAmt>", t.getRequest());

        // A replacement tip moves the amount by the difference; the sub total reads back net of it.
        t.setValue("400", "TIP");
        // The new tip of 4.00 replaces 2.50, so the amount rises by 1.50: 12.50 + 1.50 = 14.00.
        assertEquals("14.00", t.getValueForField("Amount"));
        assertEquals("1000", t.getValueForField("SUB_TOTAL"));

        t.setValue("Adjustment", "TransType");
        // For an Adjustment the card and amount fields go out empty while PNRef and the tip are
        // sent.
        assertEquals("UserName=user1&Password=secret&TransType=Adjustment&CardNum=&ExpDate=&MagData=&NameOnCard="
                + "&Amount=&InvNum=&PNRef=99&Zip=&Street=&CVNum=&ExtData=<TipAmt>4.00</TipAmt>", t.getRequest());
    }

    @Test
    public void replyElementsAreCopiedAndResultZeroApproves() throws Exception {
        PaymentTransaction t = transaction();
        // The method is called setRepsonse as spelled here; each child of Response is copied under
        // its own name, with AuthCode stored as APPROVAL.
        t.setRepsonse(DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(new ByteArrayInputStream(
                "<Response><Result>0</Result><RespMSG>Approved</RespMSG><AuthCode>123456</AuthCode><PNRef>42</PNRef><Message/></Response>".getBytes())));
        assertTrue(t.wasApproved());
        assertEquals("123456", t.getValueForField("APPROVAL"));
        assertEquals("42", t.getValueForField("PNRef"));
        // The empty Message element is not copied, so contains() reports it absent.
        assertFalse(t.contains("Message"));

        t.setRepsonse(DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(new ByteArrayInputStream(
                "<Response><Result>12</Result><RespMSG>Declined</RespMSG></Response>".getBytes())));
        assertFalse(t.wasApproved());
    }
}
