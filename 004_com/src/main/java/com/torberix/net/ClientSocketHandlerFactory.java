package com.torberix.net;

import java.net.Socket;

/**
 * Makes the handler for each connection a {@link ServerSocketManager} accepts.
 */
public interface ClientSocketHandlerFactory {

	public ClientSocketHandler newHandler(Socket socket);
}
