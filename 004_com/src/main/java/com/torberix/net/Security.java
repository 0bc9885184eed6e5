/*
 * Keys of the service, kept in one key store file so that every process on a machine uses the same keys.
 *
 * Settings (Java system properties, e.g. -Dsecurity.keyStore=/var/lib/pos/keys.p12):
 *   security.keyStore              key store file (PKCS12); default "torberix.p12" in the working folder.
 *                                  Created on first use with a new RSA key pair (and the symmetric key
 *                                  the first time getSynchronousKey asks for it).
 *   security.keyStorePassword      password of the key store file; default "changeit"
 *   security.keyPairAlias          alias of the RSA key pair (2048 bit); default "rsa"
 *   security.keyPairPassword       password of the RSA private key entry; default: the key store password
 *   security.keyAlias              alias of the symmetric (AES) key, as KeyStoreManager names it; default "aes"
 *   security.keyPassword           password of the symmetric key entry; default: the key store password
 *   security.verifySignature       "true" makes TrustedHostNames ask for a signature check; default false
 *   security.trustedHosts          comma separated host names or IP addresses allowed when signatures are
 *                                  checked; empty means every host whose signature verifies
 *
 * How a client encrypts card data for the service:
 *   1. It asks the XML request server for the public key: an HTTP POST of
 *      <REQUEST><getPublicKey/></REQUEST> answers <RESPONSE><success/><publicKey>BASE64</publicKey></RESPONSE>
 *      (REQUEST and RESPONSE are XmlHandler.DEFAULT_REQUEST_NAME and DEFAULT_RESPONSE_NAME); BASE64 is the X.509
 *      (SubjectPublicKeyInfo) encoding of the RSA public key (XmlHandler.getPublicKey()), wrapped at
 *      76 characters (decode with java.util.Base64.getMimeDecoder()).
 *   2. It encrypts each field (card number, track data, expiry ...) as UTF-8 bytes with
 *      Cipher "RSA/ECB/PKCS1Padding" and that public key (at most 245 bytes per field), and sends the
 *      cipher bytes together with the encoded public key it used; XmlHandler.validate refuses a key that
 *      is not the service's (PublicKeyMismatchException) and decryptClientDataToString/-Bytes decrypt.
 *   3. When signatures are checked, the terminal also sends the signature the service issued for its
 *      address: Security.getInstance().signHost(address) = SHA256withRSA over the UTF-8 bytes of the
 *      terminal's IP address text (InetAddress.getHostAddress(), e.g. "127.0.0.1"), made with the
 *      service's private key.
 */
package com.torberix.net;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.RandomAccessFile;
import java.math.BigInteger;
import java.net.InetAddress;
import java.nio.channels.FileLock;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.security.GeneralSecurityException;
import java.security.InvalidKeyException;
import java.security.Key;
import java.security.KeyFactory;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.SecureRandom;
import java.security.Signature;
import java.security.SignatureException;
import java.security.UnrecoverableKeyException;
import java.security.cert.Certificate;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.X509EncodedKeySpec;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.KeyGenerator;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKey;

/**
 * The service's RSA key pair (public key for clients, private key to decrypt their data and to sign
 * trusted host addresses) and its symmetric key, all kept in the key store named by the settings.
 */
public class Security {

	public static final String KEY_STORE_TYPE = "PKCS12";
	public static final String CIPHER = "RSA/ECB/PKCS1Padding";
	public static final String SIGNATURE = "SHA256withRSA";

	private static Security instance = null;

	private final File keyStoreFile;
	private final PublicKey publicKey;
	private final PrivateKey privateKey;

	/**
	 * Whether terminals must present a signature and which hosts are trusted.
	 */
	public static class TrustedHostNames {
		private final boolean verifySignature;
		private final List<String> hostNames = new ArrayList<String>();

		/** From the settings security.verifySignature and security.trustedHosts. */
		public TrustedHostNames() {
			this(Boolean.parseBoolean(System.getProperty("security.verifySignature", "false")),
					System.getProperty("security.trustedHosts", "").split(","));
		}

		public TrustedHostNames(boolean verifySignature, String... hostNames) {
			this.verifySignature = verifySignature;
			if (hostNames != null) {
				for (String h : hostNames) {
					if (h != null && h.trim().length() > 0) this.hostNames.add(h.trim());
				}
			}
		}

		public boolean verifySignature() {
			return verifySignature;
		}

		/**
		 * @return true when no host list is set, or the host's address or name is on it
		 */
		public boolean isTrusted(InetAddress host) {
			if (hostNames.isEmpty()) return true;
			for (String name : hostNames) {
				if (name.equalsIgnoreCase(host.getHostAddress())) return true;
				try {
					for (InetAddress a : InetAddress.getAllByName(name)) {
						if (a.equals(host)) return true;
					}
				} catch (IOException x) {
					// unknown name: not this host
				}
			}
			return false;
		}
	}

	/**
	 * Key store password, alias and key password of the symmetric key.
	 */
	public static class KeyStoreManager {
		private final String keyStorePassword;
		private final String keyAlias;
		private final String keyPassword;

		/** From the settings security.keyStorePassword, security.keyAlias and security.keyPassword. */
		public KeyStoreManager() {
			this(storePassword(), System.getProperty("security.keyAlias", "aes"),
					System.getProperty("security.keyPassword", storePassword()));
		}

		public KeyStoreManager(String keyStorePassword, String keyAlias, String keyPassword) {
			this.keyStorePassword = keyStorePassword;
			this.keyAlias = keyAlias;
			this.keyPassword = keyPassword;
		}

		public String getKeyStorePassword() {
			return keyStorePassword;
		}

		public String getKeyAlias() {
			return keyAlias;
		}

		public String getKeyPassword() {
			return keyPassword;
		}
	}

	/** The key store cannot supply a key. */
	public static class KeyStoreManagerException extends Exception {
		public KeyStoreManagerException(String message) {
			super(message);
		}
	}

	/**
	 * @return the instance for the key store file the settings name; the file and the key pair are
	 *         created on first use. Other key store failures surface as IllegalStateException.
	 */
	public static synchronized Security getInstance() throws NoSuchAlgorithmException {
		File file = keyStoreFile();
		if (instance == null || !instance.keyStoreFile.equals(file)) {
			try {
				instance = new Security(file);
			} catch (NoSuchAlgorithmException x) {
				throw x;
			} catch (GeneralSecurityException | IOException x) {
				throw new IllegalStateException("Key store " + file + ": " + x, x);
			}
		}
		return instance;
	}

	private Security(File file) throws GeneralSecurityException, IOException {
		this.keyStoreFile = file;
		String alias = System.getProperty("security.keyPairAlias", "rsa");
		char[] keyPassword = System.getProperty("security.keyPairPassword", storePassword()).toCharArray();
		synchronized (Security.class) {
			try (FileLock lock = lock(file)) {
				KeyStore ks = load(file, storePassword());
				if (!ks.isKeyEntry(alias)) {
					KeyPairGenerator kpg = KeyPairGenerator.getInstance("RSA");
					kpg.initialize(2048);
					KeyPair pair = kpg.generateKeyPair();
					ks.setKeyEntry(alias, pair.getPrivate(), keyPassword,
							new Certificate[] { selfSignedCertificate(pair, "CN=" + alias) });
					store(ks, file, storePassword());
				}
				privateKey = (PrivateKey) ks.getKey(alias, keyPassword);
				publicKey = ks.getCertificate(alias).getPublicKey();
			}
		}
	}

	public PublicKey getPublicKey() {
		return publicKey;
	}

	/**
	 * Decrypts data a client encrypted with the public key (RSA/ECB/PKCS1Padding).
	 */
	public byte[] decrypt(byte[] data) throws NoSuchAlgorithmException, InvalidKeyException,
			IllegalBlockSizeException, NoSuchPaddingException, BadPaddingException {
		Cipher cipher = Cipher.getInstance(CIPHER);
		cipher.init(Cipher.DECRYPT_MODE, privateKey);
		return cipher.doFinal(data);
	}

	/**
	 * @return the public key whose X.509 encoding is encoded
	 */
	public PublicKey generatePublicKey(byte[] encoded) throws NoSuchAlgorithmException, InvalidKeySpecException {
		return KeyFactory.getInstance("RSA").generatePublic(new X509EncodedKeySpec(encoded));
	}

	/**
	 * Signs a terminal's address, see {@link #verifySignature}.
	 */
	public byte[] signHost(InetAddress host) throws NoSuchAlgorithmException, InvalidKeyException, SignatureException {
		Signature s = Signature.getInstance(SIGNATURE);
		s.initSign(privateKey);
		s.update(host.getHostAddress().getBytes(StandardCharsets.UTF_8));
		return s.sign();
	}

	/**
	 * @return true when the host is trusted and signature is pub's SHA256withRSA signature of the host's
	 *         IP address text
	 */
	public boolean verifySignature(byte[] signature, PublicKey pub, InetAddress host, TrustedHostNames trustedHostNames)
			throws NoSuchAlgorithmException, InvalidKeyException, SignatureException {
		if (signature == null || host == null) return false;
		if (trustedHostNames != null && !trustedHostNames.isTrusted(host)) return false;
		Signature s = Signature.getInstance(SIGNATURE);
		s.initVerify(pub);
		s.update(host.getHostAddress().getBytes(StandardCharsets.UTF_8));
		try {
			return s.verify(signature);
		} catch (SignatureException x) {
			return false; // not a signature at all
		}
	}

	/**
	 * @return the symmetric (AES) key at alias in the key store; when the store has none under that
	 *         alias, a new one is made and stored there
	 */
	public Key getSynchronousKey(String keyStorePassword, String alias, String keyPassword)
			throws IOException, KeyStoreException, NoSuchAlgorithmException, CertificateException,
			UnrecoverableKeyException, KeyStoreManagerException {
		if (keyStorePassword == null || alias == null || keyPassword == null)
			throw new KeyStoreManagerException("Key store password, key alias and key password are required.");
		synchronized (Security.class) {
			try (FileLock lock = lock(keyStoreFile)) {
				KeyStore ks = load(keyStoreFile, keyStorePassword);
				if (ks.containsAlias(alias) && !ks.entryInstanceOf(alias, KeyStore.SecretKeyEntry.class))
					throw new KeyStoreManagerException("Key store entry " + alias + " is not a symmetric key.");
				if (!ks.containsAlias(alias)) {
					KeyGenerator kg = KeyGenerator.getInstance("AES");
					kg.init(128);
					SecretKey key = kg.generateKey();
					ks.setEntry(alias, new KeyStore.SecretKeyEntry(key),
							new KeyStore.PasswordProtection(keyPassword.toCharArray()));
					store(ks, keyStoreFile, keyStorePassword);
				}
				return ks.getKey(alias, keyPassword.toCharArray());
			}
		}
	}

	private static String storePassword() {
		return System.getProperty("security.keyStorePassword", "changeit");
	}

	private static File keyStoreFile() {
		return new File(System.getProperty("security.keyStore", "torberix.p12")).getAbsoluteFile();
	}

	/** Locks a file beside the key store so that processes create and change it one at a time. */
	private static FileLock lock(File file) throws IOException {
		File parent = file.getParentFile();
		if (parent != null) parent.mkdirs();
		RandomAccessFile raf = new RandomAccessFile(new File(file.getPath() + ".lock"), "rw");
		try {
			final FileLock lock = raf.getChannel().lock();
			return new FileLock(raf.getChannel(), 0, Long.MAX_VALUE, false) {
				public boolean isValid() {
					return lock.isValid();
				}

				public void release() throws IOException {
					try {
						lock.release();
					} finally {
						raf.close();
					}
				}
			};
		} catch (IOException | RuntimeException x) {
			raf.close();
			throw x;
		}
	}

	private static KeyStore load(File file, String password)
			throws KeyStoreException, IOException, NoSuchAlgorithmException, CertificateException {
		KeyStore ks = KeyStore.getInstance(KEY_STORE_TYPE);
		if (file.exists() && file.length() > 0) {
			try (InputStream in = new FileInputStream(file)) {
				ks.load(in, password.toCharArray());
			}
		} else {
			ks.load(null, null);
		}
		return ks;
	}

	/** Writes beside the file and moves it in place, so readers never see half a key store. */
	private static void store(KeyStore ks, File file, String password)
			throws KeyStoreException, IOException, NoSuchAlgorithmException, CertificateException {
		File tmp = new File(file.getPath() + ".tmp");
		try (OutputStream out = new FileOutputStream(tmp)) {
			ks.store(out, password.toCharArray());
		}
		Files.move(tmp.toPath(), file.toPath(), StandardCopyOption.REPLACE_EXISTING, StandardCopyOption.ATOMIC_MOVE);
	}

	/* A key entry needs a certificate chain; the JDK has no public API to make one, so this writes the
	 * DER of a minimal self-signed X.509 v3 certificate (RFC 5280) for the key pair. */
	private static Certificate selfSignedCertificate(KeyPair pair, String dn) throws GeneralSecurityException {
		byte[] sha256WithRsa = der(0x30, der(0x06, new byte[] { 0x2A, (byte) 0x86, 0x48, (byte) 0x86, (byte) 0xF7, 0x0D, 0x01, 0x01, 0x0B }), der(0x05));
		String cn = dn.substring(3);
		byte[] name = der(0x30, der(0x31, der(0x30, der(0x06, new byte[] { 0x55, 0x04, 0x03 }),
				der(0x0C, cn.getBytes(StandardCharsets.UTF_8)))));
		long now = System.currentTimeMillis();
		byte[] validity = der(0x30, time(new Date(now - 86400000L)), time(new Date(now + 100L * 365 * 86400000L)));
		byte[] tbs = der(0x30,
				der(0xA0, der(0x02, new byte[] { 2 })),
				der(0x02, new BigInteger(63, new SecureRandom()).add(BigInteger.ONE).toByteArray()),
				sha256WithRsa, name, validity, name, pair.getPublic().getEncoded());
		Signature s = Signature.getInstance(SIGNATURE);
		s.initSign(pair.getPrivate());
		s.update(tbs);
		byte[] sig = s.sign();
		byte[] bits = new byte[sig.length + 1];
		System.arraycopy(sig, 0, bits, 1, sig.length);
		byte[] cert = der(0x30, tbs, sha256WithRsa, der(0x03, bits));
		return CertificateFactory.getInstance("X.509").generateCertificate(new java.io.ByteArrayInputStream(cert));
	}

	private static byte[] time(Date d) {
		SimpleDateFormat f = new SimpleDateFormat("yyyyMMddHHmmss'Z'");
		f.setTimeZone(TimeZone.getTimeZone("UTC"));
		return der(0x18, f.format(d).getBytes(StandardCharsets.US_ASCII));
	}

	private static byte[] der(int tag, byte[]... parts) {
		ByteArrayOutputStream body = new ByteArrayOutputStream();
		for (byte[] p : parts) body.write(p, 0, p.length);
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		out.write(tag);
		int len = body.size();
		if (len < 0x80) {
			out.write(len);
		} else {
			byte[] l = BigInteger.valueOf(len).toByteArray();
			int off = l[0] == 0 ? 1 : 0;
			out.write(0x80 | (l.length - off));
			out.write(l, off, l.length - off);
		}
		out.write(body.toByteArray(), 0, body.size());
		return out.toByteArray();
	}
}
