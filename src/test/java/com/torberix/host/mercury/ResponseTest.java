/*
 * Calls the handler's getResponse directly on hand-built SOAP envelopes and checks the XML
 * document it returns for the requested reply type. A SOAP fault becomes CmdStatus Fault, with the
 * fault string as the text. A body holding a different response type becomes a Declined status
 * with "No Response".
 */
package com.torberix.host.mercury;

import static org.junit.Assert.assertEquals;

import com.torberix.util.XmlUtils;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;

import javax.xml.soap.MessageFactory;
import javax.xml.soap.SOAPMessage;

import org.junit.Test;
import org.w3c.dom.Element;

/** How a SOAP reply becomes Mercury's RStream: escaped result text, faults, and replies of another type. */
public class ResponseTest {

    /**
     * A bare handler instance; getResponse is called on it without any server running.
     */
    private final PaymentHandler handler = new PaymentHandler();

    private static SOAPMessage soap(String body) throws Exception {
        // Wraps the given body in a SOAP 1.1 envelope and parses it into a SOAPMessage with the
        // default MessageFactory.
        String env = "<soap:Envelope xmlns:soap=\"http://schemas.xmlsoap.org/soap/envelope/\"><soap:Body>" + body
                + "</soap:Body></soap:Envelope>";
        return MessageFactory.newInstance().createMessage(null, new ByteArrayInputStream(env.getBytes(StandardCharsets.UTF_8)));
    }

    private Element read(String body, String type) throws Exception {
        // type names the reply the handler expects; the returned document's root element holds
        // CmdStatus and TextResponse.
        return handler.getResponse(soap(body), type).getDocumentElement();
    }

    @Test
    public void faultAndForeignRepliesBecomeStatuses() throws Exception {
        Element fault = read("<soap:Fault><faultcode>soap:Client</faultcode><faultstring>Invalid password</faultstring></soap:Fault>",
                "CreditTransaction");
        assertEquals("Fault", XmlUtils.getValue(fault, "CmdStatus"));
        assertEquals("Invalid password", XmlUtils.getValue(fault, "TextResponse"));

        // A gift response arrives where a CreditTransaction reply is expected.
        Element other = read("<GiftTransactionResponse xmlns=\"http://www.mercurypay.com\"><GiftTransactionResult>x</GiftTransactionResult>"
                + "</GiftTransactionResponse>", "CreditTransaction");
        assertEquals("Declined", XmlUtils.getValue(other, "CmdStatus"));
        assertEquals("No Response", XmlUtils.getValue(other, "TextResponse"));
    }
}
