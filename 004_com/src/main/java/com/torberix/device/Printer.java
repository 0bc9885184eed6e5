/*
 * Writes text, line feeds and escape sequences to a printer output stream, and reads a one-byte
 * reply to a request sequence. The text and line methods flush after every call. The escape
 * methods other than the numeric one leave flushing to the caller, so a sequence can be built from
 * several writes and sent together.
 */
package com.torberix.device;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Common output and escape code helpers for printers.
 */
public class Printer {
	public void write(OutputStream out,byte contents) throws IOException {
		out.write(contents);
		out.flush();
	}

	/**
	 * getBytes uses the platform default charset, so how non-ASCII text is encoded depends on the
	 * host.
	 */
	public void write(OutputStream out,String contents) throws IOException {
		out.write(contents.getBytes());
		out.flush();
	}

	public void writeLine(OutputStream out) throws IOException {
		out.write(10); //Linefeed
		out.flush();
	}

	public void writeLine(OutputStream out,byte[] contents) throws IOException {
		out.write(contents);
		out.write(10); //Linefeed
		out.flush();
	}

	public void writeLine(OutputStream out,String contents) throws IOException {
		out.write(contents.getBytes());
		out.write(10); //Linefeed
		out.flush();
	}

	/**
	 * Writes the escape byte 27 followed by the code without flushing, so a later write or flush
	 * must push it to the printer.
	 */
	public void escape(OutputStream out,char escapeCode) throws IOException {
		out.write(27);
		out.write(escapeCode);
	}

	/**
	 * Sends the number as decimal digits closed by ';' and flushes; e.g. code 'x' with 12 sends
	 * 27, 'x', '1', '2', ';'.
	 */
	public void escape(OutputStream out,char escapeCode,int contents) throws IOException {
		out.write(27);
		out.write(escapeCode);
		out.write(Integer.toString(contents).getBytes());
		out.write(';');
		out.flush();
	}

	public void escape(OutputStream out,char escapeCode,String contents) throws IOException {
		out.write(27);
		out.write(escapeCode);
		out.write(contents.getBytes());
	}

	public void escape(OutputStream out,char escapeCode,byte[] contents) throws IOException {
		out.write(27);
		out.write(escapeCode);
		out.write(contents);
	}

	/**
	 * High level function to send a request escape sequence and wait for a response from the
	 * device.
	 *
	 * @param escapeCode Request escape code
	 * @return Value read from the device
	 */
	public int escapeRequest(OutputStream out,InputStream in,char escapeCode) throws IOException {
		// Flushes first so the request reaches the device, then blocks on in.read(), which returns
		// one byte 0–255 or -1 at end of stream, with no timeout here.
		int value = 0;

		out.write(27);
		out.write(escapeCode);
		out.flush();
		value = in.read();
		return value;
	}

	public void paperFeed(OutputStream out) throws IOException {
		out.write(10);
	}
}
