/*
 * Drives a customer display by writing control bytes or short byte sequences to an output stream,
 * flushing after every command. Plain writes clear the scrolling flag. Scroll starts one
 * background ScrollDisplay thread that shares the stream and the flag, and it redraws the text
 * every 500 ms while scrolling is true. main runs an endless demo loop over a serial connection.
 */
package com.torberix.device;

import com.torberix.util.PrinterConnection;

import java.io.IOException;
import java.io.OutputStream;
import java.util.Calendar;

public class EscPos implements Display {
	
	/** Connection output stream */
	private OutputStream out;
	
	/**
	 * Read by the ScrollDisplay thread on every tick; any direct write sets it false, so the
	 * thread stops overwriting the screen without ending.
	 */
	protected boolean scrolling = false;

	
	public static void main(String[] args) {
		PrinterConnection conn = new PrinterConnection();
		
		try {
			conn.connect("COM", "1:9600");
			OutputStream out = conn.getOutputStream();
			Display display = new EscPos(out);
			
			display.init();
			// Object.wait needs the monitor held, so each pause sits in a synchronized block and
			// works as a timed sleep.
			synchronized (display) {
				display.wait(1000);
			}
			
			boolean cash = true;
			while (true) {
				display.clearDisplay();
				display.scrollHorizontal();
				display.scroll("Welcome to Corner Shop    ");
				display.time();
				synchronized (display) {
					display.wait(10000);
				}
				
				display.clearDisplay();
				display.writeUp("Total:         $5.99");
				synchronized (display) {
					display.wait(3000);
				}

				if (cash) {
					display.writeUp("Cash:         $10.00");
					display.writeDown("Change Due:    $4.01");
				}
				else {
					display.writeUp("Credit Card:   $5.99");
				}
				synchronized (display) {
					display.wait(3000);
					// Toggling alternates the cash and card screens on each pass of the loop.
					cash = !cash;
				}
			}
		}
		catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	
	public EscPos(OutputStream out) {
		this.out = out;
	}

	/**
	 * Sends ESC @ (27, 64), then sets the clock from Calendar.HOUR_OF_DAY, which runs 0 to 23, and the
	 * current minute before clearing the screen.
	 */
	public synchronized void init() throws IOException {
		Calendar now = Calendar.getInstance();
		
		scrolling = false;
		
		out.write(27);
		out.write(64);
		out.flush();

		time(now.get(Calendar.HOUR_OF_DAY), now.get(Calendar.MINUTE));
		clearDisplay();
	}

	public synchronized void cursorRight() throws IOException {
		out.write(9);
		out.flush();
	}
	
	public synchronized void cursorLeft() throws IOException {
		out.write(8);
		out.flush();
	}

	public synchronized void cursorUp() throws IOException {
		out.write(31);
		out.write(10);
		out.flush();
	}

	public synchronized void cursorDown() throws IOException {
		out.write(10);
		out.flush();
	}

	public synchronized void cursorHome() throws IOException {
		out.write(11);
		out.flush();
	}

	public synchronized void cursorLeftMost() throws IOException {
		out.write(13);
		out.flush();
	}

	public synchronized void cursorRightMost() throws IOException {
		out.write(31);
		out.write(13);
		out.flush();
	}

	public synchronized void cursorBottom() throws IOException {
		out.write(31);
		out.write(66);
		out.flush();
	}

	public void cursor(boolean blinking) throws IOException {
		
	}
	
	/**
	 * row and col are written as raw single bytes without range checks.
	 */
	public synchronized void cursor(int row, int col) throws IOException {
		out.write(31);
		out.write(36);
		out.write(row);
		out.write(col);
		out.flush();
	}

	public synchronized void scrollVertical() throws IOException {
		out.write(31);
		out.write(2);
		out.flush();
	}

	public synchronized void scrollHorizontal() throws IOException {
		out.write(31);
		out.write(3);
		out.flush();
	}

	public synchronized void overwrite() throws IOException {
		out.write(31);
		out.write(1);
		out.flush();
	}

	public synchronized void clearDisplay() throws IOException {
		out.write(12);
		out.flush();
	}

	public synchronized void clearCursor() throws IOException {
		out.write(24);
		out.flush();
	}

	public synchronized void brightness(int level) throws IOException {
		out.write(31);
		out.write(88);
		out.write(level);
		out.flush();
	}
	
	public synchronized void setIntCharSet(int charSet) throws IOException {
		out.write(27);
		out.write(82);
		out.write(charSet);
		out.flush();
	}

	public synchronized void write(String string) throws IOException {
		scrolling = false;
		out.write(string.getBytes());
		out.flush();
	}

	public synchronized void writeUp(String string) throws IOException {
		scrolling = false;
		cursor(1, 1);
		out.write(string.getBytes());
		out.flush();
	}
	
	public synchronized void writeDown(String string) throws IOException {
		scrolling = false;
		cursor(1, 2);
		out.write(string.getBytes());
		out.flush();
	}

	/**
	 * Only the first call creates and starts the thread, with a width of 20 characters; later
	 * calls just swap its text. scrolling is set last so the new text shows from the next tick.
	 */
	public synchronized void scroll(String string) throws IOException {
		if (scrollDisplay == null) {
			scrollDisplay = new ScrollDisplay(20, string, 500);
			new Thread(scrollDisplay).start();
		}
		else {
			scrollDisplay.setText(string);
		}
		scrolling = true;
	}

	public synchronized void time() throws IOException {
		out.write(31);
		out.write('U');
		out.flush();
	}

	private void time(int hour, int minute) throws IOException {
		out.write(31);
		out.write('T');
		out.write(hour);
		out.write(minute);
		out.flush();
	}

	/**
	 * stop only clears the running flag, so the thread ends after its current wait.
	 */
	protected void finalize() throws Throwable {
		if (scrollDisplay != null) {
			scrollDisplay.stop();
		}
	}

	protected ScrollDisplay scrollDisplay = null;
	
	class ScrollDisplay implements Runnable {
		protected int size = 20;
		protected int interval = 750;
		protected String text = null;
		
		protected boolean running = true;
		
		public ScrollDisplay(int size, String text, int interval) {
			this.size = size;
			this.text = text;
			this.interval = interval;
		}
		
		public void stop() {
			running = false;
		}
		
		public void setText(String text) {
			this.text = text;
		}
		
		/**
		 * Builds a size-wide window starting at offset, appending a space and the text again until
		 * it is long enough, then cutting it to size. With "Hello", size 20 and offset 2 it shows
		 * "llo Hello Hello Hell". offset wraps to 0 after the last character, so the text loops.
		 */
		public void run() {
			int offset = 0;
			String data = null;
			
			while (running) {
				synchronized (EscPos.this) {
					if (scrolling) {
						try {
							if (offset >= text.length()) {
								offset = 0;
							}
							data = text.substring(offset);
							while (data.length() < size) {
								data += " " + text;
							}
							if (data.length() > size) {
								data = data.substring(0, size);
							}
							cursorHome();
							out.write(data.getBytes());
							out.flush();
							offset++;
							
							if (offset >= text.length()) {
								offset = 0;
							}
						}
						catch (IOException ioe) {
							// A failed write ends the thread rather than retrying on the next
							// tick.
							ioe.printStackTrace();
							running = false;
						}
					}
					
					// wait releases the display's monitor and paces each redraw by interval
					// milliseconds.
					try {
						EscPos.this.wait(interval);
					}
					catch (InterruptedException inte) {
						inte.printStackTrace();
					}
				}
			}
		}
		
	}
	
}
