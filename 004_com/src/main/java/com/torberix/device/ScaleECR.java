/*
 * Drives a serial scale with single-character commands and parses its replies into weight, unit
 * and status values. connect opens the port and must come before any query; each query calls write
 * to send one command plus a carriage return, then read to collect reply lines up to an
 * end-of-transmission byte. Results are cached in the shared fields unit and lastStatus, which
 * getLastUnit and getLastStatus return without contacting the scale. The is* methods test bits of
 * a status string, and disconnect releases the streams and port.
 */
package com.torberix.device;

import com.torberix.util.OS;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Vector;

import gnu.io.CommPortIdentifier;

/**
 * The ECR scale is driven by sending a single character command which the scale interprets and answers. To get the
 * response you need to read the serial port.
 *
 * Reading the responses:
 * <ul>
 *  <li>Carriage return Ascii 13 = delimiter
 *  <li>End of Transmission Ascii 3 = End of data send from scale
 *  <li>Check Character 1 bit for status
 * </ul>
 */
public class ScaleECR {
	//Variables for the system
	int unit = -1;
	/**
	 * Status from the last status, zero, set-unit or weight reply with its leading character
	 * removed; set to empty when a status, zero or set-unit reply fails.
	 */
	String lastStatus = "";

	//Variables for ScaleECR
	Object identifier = null;
	/**
	 * Declared as Object so it can hold the gnu.io port type; connect and
	 * disconnect cast it using the same OS test.
	 */
	Object serialPort = null;
	InputStream in = null;
	OutputStream out = null;

	//Scale units
	public static final String UNIT_ABBREV_GRAM = "GM";
	public static final String UNIT_ABBREV_KILO = "KL";
	public static final String UNIT_ABBREV_OUNCE = "OZ";
	public static final String UNIT_ABBREV_POUND = "LB";
	/**
	 * Numeric unit codes returned by getUnit(String) and accepted by getAbbreviation; -1 marks an
	 * unknown unit.
	 */
	public static final int UNIT_GRAM = 1;
	public static final int UNIT_KILO = 2;
	public static final int UNIT_OUNCE = 3;
	public static final int UNIT_POUND = 4;
	//Commands that can be sent to the connected scale
	public static final char COMMAND_GET_CAPABILITY = 'A';
	/**
	 * write sends each command as this one character followed by a carriage return.
	 */
	public static final char COMMAND_GET_RAW_COUNTS = 'M';
	public static final char COMMAND_GET_MAX_WEIGHT = 'm';
	public static final char COMMAND_GET_STATUS = 'S';
	public static final char COMMAND_GET_UNIT = 'u';
	public static final char COMMAND_SET_UNIT = 'U';
	public static final char COMMAND_GET_WEIGHT = 'W';
	public static final char COMMAND_ZERO_SCALE = 'Z';


	//Status checks
	protected static final int SCALE_IN_MOTION = 1;
	/**
	 * The first four masks are tested against the first status character and the rest against the
	 * second, which is why values repeat across the two groups.
	 */
	protected static final int SCALE_AT_ZERO = 2;
	protected static final int RAM_ERROR = 4;
	protected static final int EEPROM_ERROR = 8;
	protected static final int UNDER_CAPACITY = 1;
	protected static final int OVER_CAPACITY = 2;
	protected static final int ROM_ERROR = 4;
	protected static final int FAULT_CALIBRATION = 8;

	/**
	 * Test the open/close of the scale port and that settings are correct by running a single command on the scale.
	 *
	 * @param argv COM port to connect to, followed by the command to run
	 */
	public static void main(String[] argv) {
		// argv[0] is passed to connect, so a value such as "3:19200" also sets the baud rate; any
		// exception, including a silent scale, is printed rather than thrown.
		try {
			if(argv == null || argv.length == 0 || argv[0] == null) {
				throw new Exception("Missing configuration, please specify port");
			}

			if(argv == null || argv.length < 2 || argv[1] == null) {
				throw new Exception("Missing configuration, please specify command (S, W, U)");
			}

			//Initialise our scale port
			ScaleECR scale = new ScaleECR();
			//Connect to port
			char command = argv[1].charAt(0);
			// Only the first character of argv[1] selects the case; lowercase 's', 'w' and 'z' are
			// aliases, while 'u' reads the unit and 'U' is the set command.
			System.out.println("Scale tester connecting to COM" + argv[0] + ", command:" + argv[1]);
			scale.connect(argv[0]);
			//Read port
			switch(command) {
				case COMMAND_GET_STATUS:
				case 's': {
					String status = scale.getStatus();
					System.out.println("Status:" + status);
					// isAtZero reads the first status character and isUnderCapacity the second.
					if(scale.isAtZero(status)) {
						System.out.println("Scale currently at zero and ready!");
					}
					if(scale.isUnderCapacity(status)) {
						System.out.println("Scale under capacity, make sure scale is not sitting on anything");
					}
					break;
				}
				case COMMAND_GET_UNIT : {
					int unit = scale.getUnit();
					System.out.println("Unit:" + scale.getAbbreviation(unit));
					break;
				}
				case COMMAND_GET_WEIGHT:
				case 'w' : {
					// getWeight updates unit and lastStatus as side effects, which the next two
					// lines read back.
					long weight = scale.getWeight();
					int unit = scale.getLastUnit();
					System.out.println("Status:" + scale.getLastStatus());
					System.out.println("Weight:" + weight + scale.getAbbreviation(unit));
					break;
				}
				case COMMAND_SET_UNIT: {
					System.out.println("Set unit currently not supported");
					break;
				}
				case COMMAND_ZERO_SCALE:
				case 'z': {
					System.out.println("Status after zeroed:" + scale.zeroScale());
					break;
				}
				default: {
					System.out.println("Unknown command");
				}
			}
			//Disconnect port
			scale.disconnect();
		} catch(Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Connect to port specified in the connection string. Set up the serial port communications parameters for the
	 * ECR scale (7 data bits, 1 stop bit, even parity, XON/XOFF flow control).
	 *
	 * @param connectString Which port to connect to, optionally followed by ":" and the baud rate
	 * @throws Exception
	 */
	public void connect(String connectString) throws Exception {
		// Example: "3:19200" gives port COM3 at 19200 baud and "3" gives COM3 at 9600. Any open
		// port is closed before the baud text is parsed, so a non-numeric baud makes parseInt
		// throw with no port left open.
		int baudPos = connectString.indexOf(":");
		String comNumber = "1";
		int baudRate = 9600;

		//Close existing serial port
		disconnect();
		if(baudPos == -1) {
			comNumber = connectString;
		} else {
			comNumber = connectString.substring(0,baudPos);
			baudRate = Integer.parseInt(connectString.substring(baudPos + 1));
		}
		// Both branches set 7 data bits, 1 stop bit, even parity and XON/XOFF in both directions;
		// open waits up to 2000 ms for the port and throws if it stays owned elsewhere.
		if(OS.isMacOS()) {
			identifier = CommPortIdentifier.getPortIdentifier("COM" + comNumber);
			serialPort = ((gnu.io.CommPortIdentifier) identifier).open(((gnu.io.CommPortIdentifier) identifier).getName()+" Ordyx TouchScreen",2000);
			((gnu.io.SerialPort) serialPort).setSerialPortParams(baudRate,gnu.io.SerialPort.DATABITS_7,gnu.io.SerialPort.STOPBITS_1,gnu.io.SerialPort.PARITY_EVEN);
			((gnu.io.SerialPort) serialPort).setFlowControlMode(gnu.io.SerialPort.FLOWCONTROL_XONXOFF_IN|gnu.io.SerialPort.FLOWCONTROL_XONXOFF_OUT);

			//Get the OutputStream
			out = ((gnu.io.SerialPort) serialPort).getOutputStream();
		} else {
			//Get a handle to the serial port
			identifier = CommPortIdentifier.getPortIdentifier("COM" + comNumber);
			serialPort = ((CommPortIdentifier) identifier).open(((CommPortIdentifier) identifier).getName()+" Ordyx Scale Tester",2000);
			((gnu.io.SerialPort) serialPort).setSerialPortParams(baudRate,gnu.io.SerialPort.DATABITS_7,gnu.io.SerialPort.STOPBITS_1,gnu.io.SerialPort.PARITY_EVEN);
			((gnu.io.SerialPort) serialPort).setFlowControlMode(gnu.io.SerialPort.FLOWCONTROL_XONXOFF_IN|gnu.io.SerialPort.FLOWCONTROL_XONXOFF_OUT);
			//Get the OutputStream
			out = ((gnu.io.SerialPort) serialPort).getOutputStream();
			in = ((gnu.io.SerialPort) serialPort).getInputStream();
		}
	}

	/**
	 * Close the port and shut off any communcations with scale.
	 *
	 * @throws java.io.IOException Unable to get handle of OutputStream to call flush
	 */
	public void disconnect() throws IOException {
		// Flushes before closing so a queued command is sent. Each field is nulled, so repeated
		// calls do nothing and later write or read calls throw "Port disconnected".
		if(out != null) {
			out.flush();
			out.close();
			out = null;
		}
		if(in != null) {
			in.close();
			in = null;
		}
		// Closes through the same library type that connect chose for this OS.
		if(serialPort != null) {
			if(OS.isMacOS()) {
				((gnu.io.SerialPort) serialPort).close();
			} else {
				((gnu.io.SerialPort) serialPort).close();
			}
			serialPort = null;
		}
		identifier = null;
	}

	/**
	 * Send a command to the scale.
	 *
	 * @param command Command must be ASCII
	 * @throws IOException
	 */
	protected void write(char command) throws IOException {
		// Guards against use before connect or after disconnect.
		if(out == null) {
			throw new IOException("Port disconnected");
		}
		// OutputStream.write keeps only the low eight bits of the char, so the command must be a
		// single-byte character.
		out.write(command);
		// Ends the command with a carriage return, the same delimiter the scale uses in its
		// replies.
		out.write((char)13);
		out.flush();
	}

	/**
	 * Return scale responses. Response must be read and can contain multiple data sets at once.
	 *
	 * @return Vector containing responses to request command
	 * @throws IOException
	 */
	public Vector read() throws IOException {
		// Same guard as write; in is null before connect.
		if(in == null) {
			throw new IOException("Port disconnected");
		}
		//Wait up to 2 seconds for data and if no data arrived then raise error
		for(int i = 0 ; i < 20 && in.available() == 0; i++) {
			// Polls available() up to 20 times at 100 ms, so the wait ends as soon as any byte
			// arrives or after about 2 seconds; an interrupt only cuts one sleep short.
			try {
				Thread.sleep(100);
			} catch(Exception e) {
				e.printStackTrace();
			}
		}
		// If nothing arrived during the wait, this raises the same message as a closed port.
		if(in.available() == 0) {
			throw new IOException("Port disconnected");
		}
		int byteRead = -1;
		StringBuffer line = new StringBuffer();
		// Each carriage-return-terminated line becomes one String element; one reply may hold
		// several lines, e.g. a weight line and a status line.
		Vector response = new Vector(1);

		//Loop until end of stream or end of transmission
		while ((byteRead=in.read()) != -1 && byteRead != 3) {
			// Stops at end of stream or at byte 3; that byte is consumed and not stored, so the
			// next read starts after it.
			switch(byteRead) {
				// Line feeds are dropped, so CR LF and plain CR endings give the same lines.
				case 10:
					break;
				// Only a carriage return stores a line, so characters after the last one and
				// before byte 3 are discarded.
				case 13:
					//Save line to response
					response.addElement(line.toString());
					line = new StringBuffer();
					break;
				default:
					// Each byte becomes one char with the same code 0–255, so bytes are not
					// decoded through any charset.
					line.append(Character.toString((char)byteRead));
					break;
			}
		}
		return response;
	}

	/**
	 * Return abbreviation of scale unit.
	 *
	 * @param unitIn Number representing unit used
	 * @return Abbreviation for scale unit
	 */
	public String getAbbreviation(int unitIn) {
		// The reverse of getUnit(String): codes 1–4 map to GM, KL, OZ and LB, and any other code,
		// such as the initial -1, gives an empty string.
		String abbreviation = "";

		//Set the type of unit
		switch(unitIn) {
			case UNIT_GRAM: {
				//Grams
				abbreviation = UNIT_ABBREV_GRAM;
				break;
			}
			case UNIT_KILO: {
				//Kilograms
				abbreviation = UNIT_ABBREV_KILO;
				break;
			}
			case UNIT_OUNCE: {
				//Ounces
				abbreviation = UNIT_ABBREV_OUNCE;
				break;
			}
			case UNIT_POUND: {
				//Pounds
				abbreviation = UNIT_ABBREV_POUND;
				break;
			}
			default: {
				//Unknown unit of measurement
				break;
			}
		}
		return abbreviation;
	}

	/**
	 * Return number representing unit used by scale based on the unit's abbreviation.
	 *
	 * @param abbreviation
	 * @return Number representing unit used
	 */
	protected int getUnit(String abbreviation) {
		// Matches case-insensitively, so "lb" and "LB" both give UNIT_POUND; any other text gives
		// -1.
		int unitNumber = -1;

		//Calculate unit number
		if(abbreviation.equalsIgnoreCase(UNIT_ABBREV_GRAM)) {
			unitNumber = UNIT_GRAM;
		} else if(abbreviation.equalsIgnoreCase(UNIT_ABBREV_KILO)) {
			unitNumber = UNIT_KILO;
		} else if(abbreviation.equalsIgnoreCase(UNIT_ABBREV_OUNCE)) {
			unitNumber = UNIT_OUNCE;
		} else if(abbreviation.equalsIgnoreCase(UNIT_ABBREV_POUND)) {
			unitNumber = UNIT_POUND;
		}
		return unitNumber;
	}

	/**
	 * Return number representing unit used by scale. This value is the last unit read from the scale.
	 *
	 * @return Number representing unit used
	 */
	public int getLastUnit() {
		// Returns the cached value. It stays -1 until getUnit or a weight line sets it, and a
		// weight line with an unrecognised suffix sets it back to -1.
		return unit;
	}

	/**
	 * Return number representing unit used by scale.
	 *
	 * @return Number representing unit used
	 * @throws IOException
	 */
	public int getUnit() throws IOException {
		// The first reply line is parsed as a decimal integer and cached in unit, so a reply that
		// is not digits raises NumberFormatException rather than IOException.
		write(COMMAND_GET_UNIT);
		Vector response = read();

		// An empty reply and a first line of "?" are both treated as a rejected command and turned
		// into IOException.
		if(response.isEmpty() || response.elementAt(0).equals("?")) {
			throw new IOException("Unable to read unit used by scale");
		} else {
			unit = Integer.parseInt((String)response.elementAt(0));
			return unit;
		}
	}

	/**
	 * Zero the scale so weight read is relative to zero.
	 *
	 * @return Status of scale after zero
	 * @throws IOException
	 */
	public String zeroScale() throws IOException {
		// On success, the first reply line, minus its first character, becomes lastStatus and is
		// returned.
		write(COMMAND_ZERO_SCALE);
		Vector response = read();

		if(response.isEmpty() || response.elementAt(0).equals("?")) {
			lastStatus = "";
			throw new IOException("Unable to zero scale");
		} else {
			//Skip the leading character of the status line
			lastStatus = ((String)response.elementAt(0)).substring(1);
			return lastStatus;
		}
	}

	/**
	 * Set the unit used by scale.
	 *
	 * @param newUnit Unit abbreviation. See UNIT_ABBREV_xxxx constants
	 * @return True if unit was set
	 */
	public boolean setUnit(String newUnit) throws IOException {
		// Each pass sends the set command and reads the reply, stopping as soon as the first line
		// matches newUnit ignoring case; e.g. newUnit "lb" stops on a reply line "LB".
		boolean set = false;

		//Send the set unit command up to four times until the scale reports the wanted unit
		for(int i =0 ; i < 4; i++) {
			write(COMMAND_SET_UNIT);
			//We need to read what the scale has at this moment so we can confirm is OUR UNIT
			Vector response = read();
			if(response.isEmpty() || response.elementAt(0).equals("?")) {
				lastStatus = "";
				throw new IOException("Unable to read unit from scale");
			} else {
				// The reply must hold at least two lines, the unit first and the status second;
				// the status has its leading character stripped as in getStatus.
				String currentUnit = (String)response.elementAt(0);
				//Skip the leading character of the status line
				lastStatus = ((String)response.elementAt(1)).substring(1);
				//Check current unit is the one we want
				if(currentUnit.equalsIgnoreCase(newUnit)) {
					set = true;
					break;
				}
			}
		}
		// False means four replies came back without the wanted unit; an unreadable reply throws
		// instead.
		return set;
	}

	/**
	 * Return the last status check to the device.
	 *
	 * @return Last device status
	 */
	public String getLastStatus() {
		// Returns the cached value only; it is empty before any query has stored a status.
		return lastStatus;
	}

	/**
	 * Check current status of the scale.
	 *
	 * @return Numeric code representing status on scale
	 * @throws IOException
	 */
	public String getStatus() throws IOException {
		// The returned string, with its first character already stripped, is the form isInMotion,
		// isAtZero and the capacity checks expect.
		write(COMMAND_GET_STATUS);
		Vector response = read();

		if(response.isEmpty() || response.elementAt(0).equals("?")) {
			lastStatus = "";
			throw new IOException("Unable to read status of scale");
		} else {
			//Skip the leading character of the status line
			lastStatus = ((String)response.elementAt(0)).substring(1);
			return lastStatus;
		}
	}

	/**
	 * Return current weight on Scale.
	 *
	 * @return Numeric code representing weight
	 * @throws IOException
	 */
	public long getWeight() throws IOException {
		// The result stays 0 when no reply line ends in a unit abbreviation.
		long weight = 0;

		write(COMMAND_GET_WEIGHT);
		Vector response = read();

		if(response.isEmpty() || response.elementAt(0).equals("?")) {
			throw new IOException("Unable to read weight");
		} else {
			// Scans every reply line, so status and weight may arrive in any order; if several
			// weight lines arrive, the last one wins.
			for(int i = 0; i < response.size(); i++) {
				String current = (String)response.elementAt(i);
				// A line starting with "S" is status; dropping the "S" gives the same form as
				// getStatus.
				if(current.startsWith("S")) {
					//Replace last status with fetched status, skipping the leading "S"
					lastStatus = current.substring(1);
				} else if(current.endsWith(UNIT_ABBREV_OUNCE) || current.endsWith(UNIT_ABBREV_POUND) || current.endsWith(UNIT_ABBREV_GRAM) || current.endsWith(UNIT_ABBREV_KILO)) {
					//Scale provided value has decimals!!! So we need to add a multiplier for value received to become a whole number
					int decimalPos = current.indexOf(".");
					// Example "12.5LB": length 6 and the point is at index 2 = 6-4, so the
					// multiplier is 10; removing the point gives "125LB", unit LB = 4, digits 125,
					// result 1250. "12.50LB" has its point at 2, not 3, and yields 1250 directly,
					// so one- and two-decimal readings end on the same scale.
					int multiplier = 1;
					//Only one digit after the decimal point
					if(decimalPos == (current.length() - 4)) {
						multiplier = 10;
					}
					//Remove decimal point
					if(decimalPos != -1) {
						// Removing the point leaves whole digits that Long.parseLong accepts.
						current = current.substring(0,decimalPos) + current.substring(decimalPos+1);
					}
					//Last two characters are the unit abbreviation
					unit = getUnit(current.substring(current.length() - 2));
					// Assumes a two-character unit suffix; any non-digit text other than a leading
					// sign left before it makes parseLong throw NumberFormatException.
					weight = Long.parseLong(current.substring(0,current.length() - 2));
					//Scale weight received
					if(multiplier != 1) {
						weight *= multiplier;
					}
				}
			}
			return weight;
		}
	}

	/**
	 * Verify if scale is in motion. Check the status register bit status to determin if scale is in motion or not.
	 *
	 * @param statusString String containing status of scale
	 * @return True if scale is in motion
	 */
	public boolean isInMotion(String statusString) {
		// Tests bit value 1 of the first status character; null or empty input gives false.
		boolean inMotion = false;
		if(statusString != null && statusString.length() > 0) {
			int byteRead = statusString.charAt(0);
			//Check first bit
			if((byteRead & SCALE_IN_MOTION) == SCALE_IN_MOTION) {
				inMotion = true;
			}
		}
		return inMotion;
	}

	/**
	 * Verify if scale in at zero weight. Check the status register bit status to determin if scale in at zero weight or not.
	 *
	 * @param statusString String containing status of scale
	 * @return True if scale is at zero
	 */
	public boolean isAtZero(String statusString) {
		boolean atZero = false;
		if(statusString != null && statusString.length() > 0) {
			// Tests bit value 2 of the first character; e.g. a character with code 3 reports both
			// motion and zero.
			int byteRead = statusString.charAt(0);
			//Check second bit
			if((byteRead & SCALE_AT_ZERO) == SCALE_AT_ZERO) {
				atZero = true;
			}
		}
		return atZero;
	}

	/**
	 * Verify if scale got under capacity. If this bit was set then the weight read is wrong!
	 *
	 * @param statusString String containing status of scale
	 * @return True if scale under capacity
	 */
	public boolean isUnderCapacity(String statusString) {
		boolean atZero = false;
		// Capacity and calibration flags are read from the second status character, so strings
		// shorter than two characters give false; bit value 1 means under capacity.
		if(statusString != null && statusString.length() > 1) {
			int byteRead = statusString.charAt(1);
			//Check first bit
			if((byteRead & UNDER_CAPACITY) == UNDER_CAPACITY) {
				atZero = true;
			}
		}
		return atZero;
	}

	/**
	 * Verify if scale got over capacity. If this bit was set then the weight read is wrong!
	 *
	 * @param statusString String containing status of scale
	 * @return True if scale over capacity
	 */
	public boolean isOverCapacity(String statusString) {
		boolean overCapacity = false;
		if(statusString != null && statusString.length() > 1) {
			// Tests bit value 2 of the second status character.
			int byteRead = statusString.charAt(1);
			//Check second bit
			if((byteRead & OVER_CAPACITY) == OVER_CAPACITY) {
				overCapacity = true;
			}
		}
		return overCapacity;
	}

	/**
	 * Verify if scale got faulted. If this bit was set then you should call Zero!
	 *
	 * @param statusString String containing status of scale
	 * @return True if scale faulted
	 */
	public boolean isFaultCalibration(String statusString) {
		boolean faultCalibration = false;
		if(statusString != null && statusString.length() > 1) {
			// Tests bit value 8 of the second status character.
			int byteRead = statusString.charAt(1);
			//Check fourth bit
			if((byteRead & FAULT_CALIBRATION) == FAULT_CALIBRATION) {
				faultCalibration = true;
			}
		}
		return faultCalibration;
	}
}
