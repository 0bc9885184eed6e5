/*
 * Drives the handler end to end. A stub CWS service is started on its own port, the handler's URL
 * property is pointed at it, and the handler is served over XML-RPC on a second port. One test
 * runs a batch in a fixed order: open, sale, keyed sale, decline, invalid card, cancel of the
 * first sale, then close. The order matters because the cancel needs the sale's reference, and the
 * saved request file is looked up under the batch id that openBatch returned. Setup and teardown
 * share the static fields, and the earlier property value is put back afterwards.
 */
package com.torberix.host.lanritec;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.torberix.host.HostTestSupport;
import com.torberix.host.PaymentHandler;
import com.torberix.stub.host.lanritec.CwsService;

import java.nio.file.Files;
import java.util.Hashtable;
import java.util.Vector;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * The lanritec handler through rpc.Service over XML-RPC, against the CWS stand-in reached through
 * the stand-in service proxies (system property lanritec.cws.url).
 */
public class PaymentHandlerTest
{
	private static final int SERVICE_PORT = 20900;
	private static final int CWS_PORT = 20901;
	private static final String VISA = "4111111111111111";

	private static CwsService cws;
	private static HostTestSupport service;
	/**
	 * Holds what System.setProperty returned, which is null when the property was unset, so stop
	 * knows whether to clear the property or restore it.
	 */
	private static String previousUrl;

	@BeforeClass
	public static void start() throws Exception
	{
		cws = CwsService.start(CWS_PORT);
		// The property is set before the handler starts, so the handler's service proxies reach
		// the stub's port.
		previousUrl = System.setProperty("lanritec.cws.url", "http://127.0.0.1:" + CWS_PORT);
		service = HostTestSupport.start("com.torberix.host.lanritec.PaymentHandler", "lanritec", SERVICE_PORT);
	}

	@AfterClass
	public static void stop() throws Exception
	{
		// The null checks let teardown run even when start failed partway through.
		if (service != null)
			service.stop();
		if (cws != null)
			cws.stop();
		if (previousUrl == null)
			System.clearProperty("lanritec.cws.url");
		else
			System.setProperty("lanritec.cws.url", previousUrl);
	}

	/**
	 * Merchant settings sent with every call; the handler reads these keys from the per-call
	 * Hashtable, not from any stored state.
	 */
	private static Hashtable config()
	{
		Hashtable config = new Hashtable();
		config.put("HOST_LANRITEC_SERVICE_ID", "39C6700001");
		config.put("HOST_LANRITEC_APPLICATION_PROFILE_ID", "14644");
		config.put("HOST_LANRITEC_MERCHANT_PROFILE_ID", "Restaurant_1");
		config.put("HOST_LANRITEC_TID", "001");
		return config;
	}

	@Test
	public void saleCancelAndCloseBatch() throws Exception
	{
		Hashtable config = config();
		String batch = (String) service.call("openBatch", config, new Vector());

		Vector sale = service.callVector("sale", config, HostTestSupport.cardParams(VISA, "1249", 1000, 150, null, null, null));
		assertEquals(Boolean.TRUE, sale.elementAt(PaymentHandler.RESP_PROCESSED));
		assertEquals("0", sale.elementAt(PaymentHandler.RESP_CODE));
		assertEquals("APPROVED", sale.elementAt(PaymentHandler.RESP_MSG));
		assertTrue(((String) sale.elementAt(PaymentHandler.RESP_AUTH)).matches("\\d{6}"));
		String reference = (String) sale.elementAt(PaymentHandler.RESP_REF_NUMBER);
		// The request saved for the sale is found by host directory, service id, batch and
		// reference. It is read as UTF-8 to check that amount and tip went out as separate fields
		// in cents.
		String saved = new String(Files.readAllBytes(service.requestFile("evo_snap", "39C6700001", batch, reference).toPath()), "UTF-8");
		assertTrue(saved, saved.contains("<field name=\"Amount\">1000</field>") && saved.contains("<field name=\"Tip\">150</field>"));

		// A keyed card (no tracks) goes out as Keyed, as the stand-in checks.
		Vector keyedParams = HostTestSupport.cardParams(VISA, "1230", 700, 0, null, null, null);
		// Empty track arrays, not null ones, turn the card into a keyed entry.
		keyedParams.setElementAt(new byte[0], PaymentHandler.TRACK1);
		keyedParams.setElementAt(new byte[0], PaymentHandler.TRACK2);
		assertEquals("APPROVED", service.callVector("sale", config, keyedParams).elementAt(PaymentHandler.RESP_MSG));

		// Decline rule of the stand-in: amount ending in 51 cents.
		Vector declined = service.callVector("authorize", config, HostTestSupport.cardParams(VISA, "1249", 1051, 0, null, null, null));
		assertEquals(Boolean.FALSE, declined.elementAt(PaymentHandler.RESP_PROCESSED));
		assertEquals("1", declined.elementAt(PaymentHandler.RESP_CODE));
		// A decline comes back as not processed, with code "1" and the host failure wrapped in the
		// handler's message.
		assertEquals("Unable to process payment (Failure: DECLINED (Code: 0))", declined.elementAt(PaymentHandler.RESP_MSG));

		// A card number that fails the check digit never reaches the host.
		Vector invalid = service.callVector("sale", config, HostTestSupport.cardParams("4111111111111112", "1249", 1000, 0, null, null, null));
		assertEquals("1", invalid.elementAt(PaymentHandler.RESP_CODE));
		assertEquals("Invalid card number", invalid.elementAt(PaymentHandler.RESP_MSG));

		// The cancel passes the sale's reference and expects the same reference echoed back.
		Vector cancel = service.callVector("cancel", config, HostTestSupport.cardParams(VISA, "1249", 1000, 150, null, reference, null));
		assertEquals("0", cancel.elementAt(PaymentHandler.RESP_CODE));
		assertEquals("Cancelled", cancel.elementAt(PaymentHandler.RESP_MSG));
		assertEquals(reference, cancel.elementAt(PaymentHandler.RESP_REF_NUMBER));

		Vector close = service.callVector("closeBatch", config, new Vector());
		assertEquals(Boolean.TRUE, close.elementAt(PaymentHandler.RESP_PROCESSED));
		assertEquals("0", close.elementAt(PaymentHandler.RESP_CODE));
		assertEquals("Batch was empty, auto settled", close.elementAt(PaymentHandler.RESP_MSG));
	}
}
