package com.torberix.net;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

/** Points the security.keyStore setting at a key store in a new temporary folder, and back. */
class TempKeyStore {
	private final String previous = System.getProperty("security.keyStore");

	TempKeyStore() throws IOException {
		File dir = Files.createTempDirectory("keystore").toFile();
		dir.deleteOnExit();
		System.setProperty("security.keyStore", new File(dir, "test.p12").getPath());
	}

	void restore() {
		if (previous == null) System.clearProperty("security.keyStore");
		else System.setProperty("security.keyStore", previous);
	}
}
