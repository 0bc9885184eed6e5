/*
 * Exercises XmlHandler's key checks and client-data decryption against a key store that
 * TempKeyStore redirects to a temporary folder for the whole class and restores afterwards. The
 * handler's own public key passes validate and decrypts data RSA PKCS#1 encrypted with it. A newly
 * generated key is refused with PublicKeyMismatchException. With host checking on, only a trusted
 * host presenting a signature made for its own address passes.
 */
package com.torberix.net;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;

import java.net.InetAddress;
import java.nio.charset.StandardCharsets;
import java.security.KeyPairGenerator;
import java.security.PublicKey;

import javax.crypto.Cipher;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import com.torberix.host.PublicKeyMismatchException;

/** XmlHandler.validate and decryptClientData* over the service's key store. */
public class XmlHandlerValidateTest {

	private static TempKeyStore keyStore;

	@BeforeClass
	public static void useTempKeyStore() throws Exception {
		keyStore = new TempKeyStore();
	}

	@AfterClass
	public static void restore() {
		keyStore.restore();
	}

	private static byte[] encrypt(PublicKey key, byte[] data) throws Exception {
		// Uses the same RSA padding that decryptClientDataToString and decryptClientDataToBytes
		// must undo. The key comes from the handler's own encoded public key.
		Cipher c = Cipher.getInstance("RSA/ECB/PKCS1Padding");
		c.init(Cipher.ENCRYPT_MODE, key);
		return c.doFinal(data);
	}

	@Test
	public void clientDataEncryptedWithThePublicKeyDecrypts() throws Exception {
		byte[] publicKey = XmlHandler.getPublicKey();
		XmlHandler.validate(new Security.TrustedHostNames(false), publicKey, null, "127.0.0.1");
		PublicKey key = Security.getInstance().generatePublicKey(publicKey);
		assertEquals("4111111111111111=2512", XmlHandler.decryptClientDataToString(encrypt(key, "4111111111111111=2512".getBytes(StandardCharsets.UTF_8))));
		assertArrayEquals(new byte[] { 1, 2, 3 }, XmlHandler.decryptClientDataToBytes(encrypt(key, new byte[] { 1, 2, 3 })));
		// null input gives null, and an empty array gives an empty string.
		assertNull(XmlHandler.decryptClientDataToString(null));
		assertEquals("", XmlHandler.decryptClientDataToString(new byte[0]));
	}

	@Test(expected = PublicKeyMismatchException.class)
	public void foreignPublicKeyIsRefused() throws Exception {
		KeyPairGenerator g = KeyPairGenerator.getInstance("RSA");
		g.initialize(2048);
		XmlHandler.validate(new Security.TrustedHostNames(false), g.generateKeyPair().getPublic().getEncoded(), null, "127.0.0.1");
	}

	@Test
	public void signatureCheckAcceptsOnlySignedTrustedHosts() throws Exception {
		byte[] publicKey = XmlHandler.getPublicKey();
		byte[] signature = Security.getInstance().signHost(InetAddress.getByName("127.0.0.1"));
		XmlHandler.validate(new Security.TrustedHostNames(true), publicKey, signature, "127.0.0.1");
		// With checking off, a one-byte dummy signature and an address that was never signed are
		// both accepted.
		XmlHandler.validate(new Security.TrustedHostNames(false), publicKey, new byte[] { 0 }, "127.0.0.2");
		assertRefused(new Security.TrustedHostNames(true), publicKey, signature, "127.0.0.2");      // signed for another host
		assertRefused(new Security.TrustedHostNames(true), publicKey, new byte[] { 0 }, "127.0.0.1"); // no signature
		assertRefused(new Security.TrustedHostNames(true, "127.0.0.3"), publicKey, signature, "127.0.0.1"); // not on the list
	}

	private static void assertRefused(Security.TrustedHostNames trusted, byte[] key, byte[] signature, String host) throws Exception {
		try {
			XmlHandler.validate(trusted, key, signature, host);
			fail("accepted " + host);
		} catch (PublicKeyMismatchException x) {
			throw x;
		} catch (Exception x) {
			assertEquals("Terminal not authorized to process transactions.", x.getMessage());
		}
	}
}
