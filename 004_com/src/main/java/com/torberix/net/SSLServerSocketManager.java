/*
 * Opens the manager's listening socket through the default SSL server socket factory instead of a
 * plain one.
 */
package com.torberix.net;

import javax.net.ServerSocketFactory;
import javax.net.ssl.SSLServerSocketFactory;

public class SSLServerSocketManager extends ServerSocketManager
{
	public SSLServerSocketManager(int port, int nThreads, ClientSocketHandlerFactory factory)
	{
		super(port, nThreads, factory);
	}

	@Override
    protected void createServerSocket()
    {
        try
        {
            ServerSocketFactory serverSocketFactory = SSLServerSocketFactory.getDefault();
            serverSocket = serverSocketFactory.createServerSocket(port);
            // With no timeout set, accept is limited to 4096 ms per call; any failure clears the
            // listener and is rethrown with only its message.
            if (serverSocket.getSoTimeout() <= 0)
                serverSocket.setSoTimeout(4096);
        }
        catch (Exception e)
        {
            listener = null;
            e.printStackTrace();
            throw new RuntimeException(e.getMessage());
        }
    }
}
