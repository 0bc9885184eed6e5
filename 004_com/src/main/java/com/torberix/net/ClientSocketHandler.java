package com.torberix.net;

import java.net.Socket;

/**
 * Serves one accepted connection; {@link ServerSocketManager} runs it on its thread pool.
 */
public abstract class ClientSocketHandler implements Runnable {

	protected Socket socket;

	public ClientSocketHandler(Socket socket) {
		this.socket = socket;
	}
}
