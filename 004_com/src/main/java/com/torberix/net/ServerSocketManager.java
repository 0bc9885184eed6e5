package com.torberix.net;

import java.io.IOException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.SocketTimeoutException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

/**
 * Accepts connections on a port and runs each through a handler from the factory, on a pool of
 * nThreads threads. {@link #start()} opens the socket and starts the listener thread, {@link #stop()}
 * closes the socket and waits for running handlers to end.
 */
public class ServerSocketManager implements Runnable {

	/** Accept timeout, so the listener sees a stop request even without a closed socket. */
	public static final int ACCEPT_TIMEOUT = 4096;

	protected ServerSocket serverSocket = null;
	protected int port;
	protected int nThreads;
	protected ClientSocketHandlerFactory factory;
	/** The listener thread; null until started, or when the server socket could not be made. */
	protected Thread listener = null;
	/** Address to listen on; null listens on every address. */
	protected InetAddress bindAddress = null;
	protected ExecutorService pool = null;
	protected volatile boolean running = false;

	public ServerSocketManager(int port, int nThreads, ClientSocketHandlerFactory factory) {
		this.port = port;
		this.nThreads = nThreads;
		this.factory = factory;
	}

	public void setBindAddress(InetAddress bindAddress) {
		this.bindAddress = bindAddress;
	}

	protected void createServerSocket() {
		try {
			serverSocket = new ServerSocket(port, 50, bindAddress);
			serverSocket.setSoTimeout(ACCEPT_TIMEOUT);
		} catch (IOException e) {
			listener = null;
			throw new RuntimeException("Cannot listen on port " + port + ": " + e.getMessage(), e);
		}
	}

	/**
	 * Opens the server socket and starts accepting; a RuntimeException when the socket cannot be made.
	 */
	public synchronized void start() {
		if (running) return;
		listener = new Thread(this, getClass().getSimpleName() + "-" + port);
		createServerSocket();
		if (listener == null) return;
		pool = Executors.newFixedThreadPool(nThreads);
		running = true;
		listener.start();
	}

	public void run() {
		while (running) {
			try {
				Socket socket = serverSocket.accept();
				try {
					pool.execute(factory.newHandler(socket));
				} catch (RuntimeException x) {
					x.printStackTrace();
					socket.close();
				}
			} catch (SocketTimeoutException x) {
				// look at running again
			} catch (IOException x) {
				if (running) x.printStackTrace();
			}
		}
	}

	/**
	 * Stops accepting, closes the server socket and waits (up to 10 s) for running handlers.
	 */
	public synchronized void stop() {
		if (!running) return;
		running = false;
		try {
			serverSocket.close();
		} catch (IOException x) {
			x.printStackTrace();
		}
		try {
			listener.join();
			pool.shutdown();
			pool.awaitTermination(10, TimeUnit.SECONDS);
		} catch (InterruptedException x) {
			Thread.currentThread().interrupt();
		}
	}

	/**
	 * Example: runs the XML request server (XmlHandlerFactory) until the process ends.
	 * Arguments: port [bind address, default 127.0.0.1] [threads, default 4].
	 */
	public static void main(String[] args) throws Exception {
		final ServerSocketManager server = new ServerSocketManager(Integer.parseInt(args[0]),
				args.length > 2 ? Integer.parseInt(args[2]) : 4, new XmlHandlerFactory());
		server.setBindAddress(InetAddress.getByName(args.length > 1 ? args[1] : "127.0.0.1"));
		Runtime.getRuntime().addShutdownHook(new Thread(server::stop));
		server.start();
		System.out.println("XML request server on " + server.serverSocket.getLocalSocketAddress());
	}
}
