/*
 * Stand-in for a line printer daemon (lpd, RFC 1179), the target of util/PrinterConnection's LDP
 * type (com.torberix.util.lpr.LPR). It takes the "receive a printer job" command (02 queue) with its
 * subcommands (01 abort, 02 control file, 03 data file), acknowledges each with a zero octet, and
 * writes every complete job's files to <folder>/<queue>/ under the names the client gave them.
 * Queue names other than letters, digits, '.', '_' and '-', and other commands, are refused.
 *
 * java -cp target/classes com.torberix.stub.lpd.LineprinterDaemon <port> <folder> [bind address, default 127.0.0.1]
 */
package com.torberix.stub.lpd;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.file.Files;
import java.util.LinkedHashMap;
import java.util.Map;

public class LineprinterDaemon implements Runnable
{
	private final ServerSocket server;
	private final File folder;

	public LineprinterDaemon(String bindAddress, int port, File folder) throws IOException
	{
		this.folder = folder;
		server = new ServerSocket();
		server.setReuseAddress(true);
		server.bind(new InetSocketAddress(InetAddress.getByName(bindAddress), port));
	}

	public static void main(String[] args) throws Exception
	{
		if (args.length < 2)
		{
			System.err.println("usage: LineprinterDaemon <port> <folder> [bind address]");
			System.exit(1);
		}
		LineprinterDaemon lpd = new LineprinterDaemon(args.length > 2 ? args[2] : "127.0.0.1", Integer.parseInt(args[0]), new File(args[1]));
		System.out.println("lpd stand-in on " + lpd.server.getLocalSocketAddress() + ", writing jobs to " + lpd.folder);
		lpd.run();
	}

	public void start()
	{
		Thread thread = new Thread(this, "lpd stand-in");
		thread.setDaemon(true);
		thread.start();
	}

	public void stop() throws IOException
	{
		server.close();
	}

	public void run()
	{
		while (!server.isClosed())
		{
			try
			{
				final Socket socket = server.accept();
				new Thread(() -> serve(socket), "lpd connection").start();
			}
			catch (IOException e)
			{
				if (!server.isClosed())
					e.printStackTrace();
			}
		}
	}

	private void serve(Socket socket)
	{
		try (Socket s = socket)
		{
			s.setSoTimeout(10000);
			DataInputStream in = new DataInputStream(s.getInputStream());
			OutputStream out = s.getOutputStream();

			String command = readLine(in);
			if (command == null || command.isEmpty() || command.charAt(0) != 2)
			{
				out.write(1);
				return;
			}
			String queue = command.substring(1).trim();
			if (!queue.matches("[A-Za-z0-9._-]+") || queue.matches("\\.+"))
			{
				out.write(1);
				return;
			}
			out.write(0);

			Map<String,byte[]> files = new LinkedHashMap<String,byte[]>();
			boolean control = false;
			String line;
			while ((line = readLine(in)) != null && !line.isEmpty())
			{
				int sub = line.charAt(0);
				if (sub == 1)
				{
					files.clear();
					control = false;
					out.write(0);
					continue;
				}
				String[] fields = line.substring(1).split(" ", 2);
				if ((sub != 2 && sub != 3) || fields.length != 2 || !fields[0].matches("[0-9]+")
						|| !fields[1].matches((sub == 2 ? "cf" : "df") + "[A-Za-z][0-9]{3}[A-Za-z0-9._-]*"))
				{
					out.write(1);
					return;
				}
				out.write(0);
				byte[] data = new byte[Integer.parseInt(fields[0])];
				in.readFully(data);
				if (in.read() != 0)
				{
					out.write(1);
					return;
				}
				files.put(fields[1], data);
				control |= (sub == 2);
				out.write(0);
			}

			if (control && files.size() > 1)
			{
				File dir = new File(folder, queue);
				dir.mkdirs();
				// Data files first, so a control file marks a complete job.
				for (Map.Entry<String,byte[]> file : files.entrySet())
					if (file.getKey().startsWith("df"))
						Files.write(new File(dir, file.getKey()).toPath(), file.getValue());
				for (Map.Entry<String,byte[]> file : files.entrySet())
					if (file.getKey().startsWith("cf"))
						Files.write(new File(dir, file.getKey()).toPath(), file.getValue());
				System.out.println("lpd stand-in: job " + files.keySet() + " from " + s.getInetAddress().getHostAddress() + " written to " + dir);
			}
		}
		catch (IOException e)
		{
			System.out.println("lpd stand-in: " + e);
		}
	}

	// Reads one LF-terminated line (without the LF), or null at end of stream.
	private static String readLine(InputStream in) throws IOException
	{
		ByteArrayOutputStream line = new ByteArrayOutputStream();
		int b;
		while ((b = in.read()) != -1 && b != '\n')
			line.write(b);
		return (b == -1 && line.size() == 0) ? null : line.toString("ISO-8859-1");
	}
}
