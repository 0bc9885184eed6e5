/*
 * Declares the operations of a character display driver: cursor movement, scroll modes, clearing,
 * brightness, character set, text output and clock. Every call may fail with IOException because
 * implementations write to a device stream.
 */
package com.torberix.device;

import java.io.IOException;

/**
* Vacuum Fluorescent Display interface
*/
public interface Display {
	
	public void init() throws IOException;
	
	public void cursorRight() throws IOException;
	
	public void cursorLeft() throws IOException;

	public void cursorUp() throws IOException;

	public void cursorDown() throws IOException;

	public void cursorHome() throws IOException;

	public void cursorLeftMost() throws IOException;

	public void cursorRightMost() throws IOException;
	
	public void cursorBottom() throws IOException;

	public void cursor(boolean blinking) throws IOException;
	
	/**
	 * EscPos sends row and col as raw bytes after a fixed prefix; writeUp passes (1, 1) and
	 * writeDown passes (1, 2).
	 */
	public void cursor(int row, int col) throws IOException;

	public void scrollVertical() throws IOException;

	public void scrollHorizontal() throws IOException;

	public void overwrite() throws IOException;

	public void clearDisplay() throws IOException;

	public void clearCursor() throws IOException;

	public void brightness(int level) throws IOException;
	
	public void setIntCharSet(int charSet) throws IOException;

	/**
	 * In EscPos, scroll keeps redrawing the text from a background thread until write, writeUp or
	 * writeDown is called.
	 */
	public void scroll(String string) throws IOException;
	
	public void write(String string) throws IOException;

	public void writeUp(String string) throws IOException;
	
	public void writeDown(String string) throws IOException;

	public void time() throws IOException;
		
}
