/*
 * Builds ESC/POS byte sequences for an Epson receipt printer on a caller-supplied stream, adding
 * drawer, bar code, label feed and raster image commands to Printer. Two flags are set whenever a
 * character-set command selects 936 or 950. They choose the text encoding in write and writeLine,
 * and they make every print-mode command also send an FS 'W' size byte. Images from a file, byte
 * array or BufferedImage pass through getEscPosBitmap, which flattens them to one bit per pixel,
 * and printImage streams that in 24-row bands.
 */
package com.torberix.device;

import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.util.BitSet;

import javax.imageio.ImageIO;

/**
* ESC/POS printer implementation for EPSON printers
*/
public class EpsonT88 extends Printer {

	private boolean charSet936 = false;
	
	private boolean charSet950 = false;
	

	//
	// ESC/POS Command Definitions
	//
	
	/** ESC @ */ public static final char INIT = 0x40;

	/** ESC a */ public static final char JUSTIFY = 0x61;
	
	/** ESC ! */ public static final char PRINT_MODE = 0x21;

	/** ESC \ */ public static final char PRINT_POSITION = 0x5c;

	/** ESC - */ public static final char UNDERLINE_MODE = 0x2d;

	/** ESC B */ public static final char REVERSE_MODE = 0x42;

	/** ESC E */ public static final char EMPHASIZED_MODE = 0x45;
	
	/** ESC d */ public static final char PRINT_AND_FEED = 0x64;

	/** ESC L */ public static final char SELECT_PAGE_MODE = 0x4c;

	/** ESC M */ public static final char SELECT_FONT = 0x4d;

	/** ESC R */ public static final char SELECT_CHAR_SET = 0x52;

	/** ESC S */ public static final char MODE_STANDARD = 0x53;

	/** ESC T */ public static final char PRINT_DIRECTION = 0x54;

	/** ESC V */ public static final char ROTATE_CLOCKWISE = 0x56;

	/** ESC = */ public static final char SET_DEVICE = 0x3d;

	/** ESC 3 */ public static final char SET_LINE_SPACING = 0x33;

	/** ESC p */ public static final char PULSE = 0x70;

	/** ESC r */ public static final char SET_COLOR = 0x72;

	/** ESC * */ public static final char SPECIFY_BIT_IMAGE = 0x2a;


	//
	// Command Parameters
	//

	/** For parameter <i>a</i> */
	public static final int JUSTIFY_LEFT = 0;
	
	public static final int JUSTIFY_CENTER = 1;
	
	public static final int JUSTIFY_RIGHT = 2;

	/** For parameter <i>n</i> */
	public static final int MODE_NORMAL = 0;
	
	public static final int MODE_EMPHASIZED = 8;
	
	public static final int MODE_DOUBLE_HEIGHT = 16;
	
	public static final int MODE_DOUBLE_WIDTH = 32;
	
	public static final int MODE_UNDERLINE = 128;
	
	/** For parameter <i>n</i> */
	public static final int SET_COLOR_1 = 0;
	
	public static final int SET_COLOR_2 = 1;
	

	
	/**
	 * Writes ESC (27), the command and the parameter, each as one byte, so only the low eight bits
	 * of param reach the printer. SELECT_CHAR_SET updates both flags. PRINT_MODE under 936 or 950
	 * appends FS 'W' with 1 when the double-width or double-height bit is set, else 0: 48 (16|32)
	 * and 16 both send 1, while 8 sends 0.
	 */
	public void escape(OutputStream out, char command, int param) throws IOException {
		out.write(27);
		out.write(command);
		out.write(param);
		
		if (command == SELECT_CHAR_SET) {
			charSet936 = param==936;
			charSet950 = param==950;
		}
		else if (((charSet936) || (charSet950)) && (command == PRINT_MODE)) {
			out.write(28);
			out.write('W');
			if (((param & MODE_DOUBLE_WIDTH) > 0) || ((param & MODE_DOUBLE_HEIGHT) > 0)) {
				out.write(1);
			}
			else {
				out.write(0);
			}
		}
	}

	/**
	 * Same flag handling as the int overload, but param is compared as text. Under 936 or 950, a
	 * PRINT_MODE param must parse as a decimal integer, or Integer.parseInt throws
	 * NumberFormatException after the escape has already been sent.
	 */
	public void escape(OutputStream out, char command, String param) throws IOException {
		super.escape(out, command, param);
		
		if (command == SELECT_CHAR_SET) {
			charSet936 = param.equals("936");
			charSet950 = param.equals("950");
		}
		else if (((charSet936) || (charSet950)) && (command == PRINT_MODE)) {
			out.write(28);
			out.write('W');
			if (((Integer.parseInt(param) & MODE_DOUBLE_WIDTH) > 0) || ((Integer.parseInt(param) & MODE_DOUBLE_HEIGHT) > 0)) {
				out.write(1);
			}
			else {
				out.write(0);
			}
		}
	}

	/**
	 * Encodes with EUC_CN or Big5 when that character set was last selected, otherwise with the
	 * platform default charset, and flushes at once.
	 */
	public void write(OutputStream out, String string) throws IOException {
		if (charSet936) {
			out.write(string.getBytes("EUC_CN"));
		}
		else if (charSet950) {
			out.write(string.getBytes("Big5"));
		}
		else {
			out.write(string.getBytes());
		}
		out.flush();
	}

	public void writeLine(OutputStream out, String string) throws IOException {
		if (charSet936) {
			out.write(string.getBytes("EUC_CN"));
		}
		else if (charSet950) {
			out.write(string.getBytes("Big5"));
		}
		else {
			out.write(string.getBytes());
		}
		out.write(10);
		out.flush();
	}

	public void paperFeed(OutputStream out) throws IOException {
		out.write(29);
		out.write('V');
		out.write('B');
		out.write(0);
		out.write(10);
	}

	public void paperFeedToNextPeelingPosition(OutputStream out) throws IOException {
		out.write(28);
		out.write('(');
		out.write('L');
		out.write(2);
		out.write(0);
		out.write('A');
		out.write(48);
	}

	public void paperFeedToNextCuttingPosition(OutputStream out) throws IOException {
		out.write(28);
		out.write('(');
		out.write('L');
		out.write(2);
		out.write(0);
		out.write('B');
		out.write(48);
	}

	public void paperFeedToNextStartingPosition(OutputStream out) throws IOException {
		out.write(28);
		out.write('(');
		out.write('L');
		out.write(2);
		out.write(0);
		out.write('C');
		out.write(48);
	}

	public void openDrawer(OutputStream out) throws IOException {
		openDrawer(out, '0');
	}

	public void openDrawer(OutputStream out, char drawer) throws IOException {
		byte[] command = new byte[3];
		
		// drawer pin, pulse on time, pulse off time
		command[0] = (byte)drawer;
		command[1] = 0x19;
		command[2] = (byte)0xfa;

		escape(out, PULSE, command);
	}

	public void printCode128BarCode(OutputStream out, String string, int height) throws IOException {
		out.write(29);
		out.write('h');
		out.write(height);
		out.write(29);
		out.write('k');
		out.write('I');
		// The length byte also counts the two-character "{B" prefix, so "ABC" is sent with length
		// 5; each character goes out as its low byte.
		out.write(string.length()+2);
		out.write('{');
		out.write('B');
		for (int i=0; i<string.length(); i++) {
			out.write(string.charAt(i));
		}
	}

	public boolean isCharSet936() {
		return charSet936;
	}
	
	public boolean isCharSet950() {
		return charSet950;
	}
	
	public void printReversed(OutputStream out, boolean on) throws IOException {
		out.write(29);
		out.write('B');
		if (on) {
			out.write(1);
		}
		else {
			out.write(0);
		}
		out.write(10);
	}
	
	
	public void printImage(OutputStream out, File file) throws IOException {
		printImage(out, ImageIO.read(file));
	}

	public void printImage(OutputStream out, byte[] picture, String mimeType) throws IOException {
		printImage(out, ImageIO.read(new ByteArrayInputStream(picture)));
	}
	
	/**
	 * Sets 24-dot line spacing, then sends ESC * with mode 33 for each 24-row band, with the width
	 * split into low and high bytes (width 384 gives nL 128, nH 1) and three bytes per column.
	 * Spacing is set to 30 when done.
	 */
	public void printImage(OutputStream out, BufferedImage bufferedImage) throws IOException {
		if (bufferedImage == null) {
			return;
		}
		int values = 24;
		int width = bufferedImage.getWidth();
		int height = bufferedImage.getHeight();

		byte value = 0x00;
		byte v0 = 0x00;
		byte v1 = 0x00;

		BitSet data = getEscPosBitmap(bufferedImage);
		ByteArrayOutputStream send = new ByteArrayOutputStream();

		if (data != null) { 
			escape(out, SET_LINE_SPACING, values); 

			v0 = (byte)(width & 255);       // nL
		    v1 = (byte)((width >> 8) & 255);   // nH
			byte[] escBitImg = new byte[] { 27, SPECIFY_BIT_IMAGE, 33, v0, v1 };
			for (int offset = 0; offset < height; offset += values) {
				out.write(escBitImg);
				for (int x = 0; x < width; ++x) {
					// Each byte packs eight vertically adjacent pixels, with the top pixel in the
					// most significant bit; for offset 24, k 1 and b 0 the pixel row is 32. Rows
					// below the image read as unset bits and print blank.
					for (int k = 0; k < 3; k++) {
						value = 0;
						for (int b = 0; b < 8; ++b) {
							int y = (((offset / 8) + k) * 8) + b;
							int i = (y * width) + x;
							boolean v = false;
							if (i < data.size()) {
								v = data.get(i);
							}
							value |= (v ? 1 : 0) << (7 - b);
						}
						send.write(value);
					}
				}
				writeLine(out, send.toByteArray());
				// Resetting the buffer makes each band carry only its own columns.
				send.reset();
			} 
			escape(out, SET_LINE_SPACING, 30);
		}
	}
	
	private BitSet getEscPosBitmap(BufferedImage bufferedImage) {
		int width = bufferedImage.getWidth();
		int height = bufferedImage.getHeight();

		BitSet bitSet = new BitSet(width * height);
		int i = 0;

		// Drawing into a TYPE_BYTE_BINARY image reduces any source to two colors. getRGB then
		// returns -1 only for opaque white, so every other pixel becomes a set bit (a printed
		// dot), stored row by row at index y * width + x.
		BufferedImage bi = new BufferedImage(width, height, BufferedImage.TYPE_BYTE_BINARY);
		Graphics2D graphics = bi.createGraphics();
		graphics.drawImage(bufferedImage, 0, 0, null);

		for (int y = 0; y < height; y++) {
			for (int x = 0; x < width; x++) {
				int rgb = bi.getRGB(x, y);
				bitSet.set(i++, (rgb != -1));
			}
		}
		return bitSet;
	}
	
}
