/*
 * Drives a serial scale with single-character commands and turns the replies into weight, unit and
 * status values. connect opens the port at 8 data bits with no parity and must come before any
 * query. Each query sends its command through write, then read gathers the
 * carriage-return-delimited lines up to an end-of-transmission byte, replacing two byte values
 * with '0'. The last unit and status are cached in shared fields for getLastUnit and
 * getLastStatus. Status strings are kept whole and tested bit by bit by the is* methods.
 */
package com.torberix.device;

import com.torberix.util.OS;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Vector;

import gnu.io.CommPortIdentifier;
import gnu.io.SerialPort;

/**
 * The NCI scale is driven by sending a single character command which the scale interprets and answers. To get the
 * response you need to read the serial port.
 *
 * Reading the responses:
 * <ul>
 *  <li>Carriage return Ascii 13 = delimiter
 *  <li>End of Transmission Ascii 3 = End of data send from scale
 *  <li>Ascii 94 and 95 are read as "0"
 *  <li>Check Character 1 bit for status
 * </ul>
 */
public class ScaleNCI {
	//Variables for the system
	int unit = -1;
	/**
	 * Status from the last status, zero, set-unit or weight reply, stored whole; set to empty when
	 * a status, zero or set-unit reply fails.
	 */
	String lastStatus = "";

	//Variables for ScaleNCI
	Object identifier = null;
	/**
	 * Held as Object but always opened and cast as a gnu.io SerialPort here.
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
	 * Unit codes produced by getUnit(String) and consumed by getAbbreviation; -1 means unknown.
	 */
	public static final int UNIT_GRAM = 1;
	public static final int UNIT_KILO = 2;
	public static final int UNIT_OUNCE = 3;
	public static final int UNIT_POUND = 4;
	//Commands that can be sent to the connected scale
	public static final char COMMAND_GET_CAPABILITY = 'A';
	/**
	 * Each command is written as this single character followed by a carriage return.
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
	 * The first four masks apply to the first status character and the rest to the second, so
	 * values repeat between the groups.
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
		// argv[0] goes to connect, so "3:19200" also sets the baud rate; failures, including a
		// silent scale, are printed, not thrown.
		try {
			if(argv == null || argv.length == 0 || argv[0] == null) {
				throw new Exception("Missing configuration, please specify port");
			}

			if(argv == null || argv.length < 2 || argv[1] == null) {
				throw new Exception("Missing configuration, please specify command (S, W, U)");
			}

			//Initialise our scale port
			ScaleNCI scale = new ScaleNCI();
			//Connect to port
			char command = argv[1].charAt(0);
			// Only the first character of argv[1] is used; 's', 'w' and 'z' are aliases, 'u' reads
			// the unit and 'U' is the set command.
			System.out.println("NCI Scale tester connecting to COM" + argv[0] + ", command:" + argv[1]);
			scale.connect(argv[0]);
			//Read port
			switch(command) {
				case COMMAND_GET_STATUS:
				case 's': {
					String status = scale.getStatus();
					System.out.println("Status:" + status);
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
					// getWeight fills unit and lastStatus, which are read back immediately after.
					long weight = scale.getWeight();
					int unit = scale.getLastUnit();
					System.out.println("Status:" + scale.getLastStatus());
					System.out.println("Weight:" + weight + " " + scale.getAbbreviation(unit));
					break;
				}
				case COMMAND_SET_UNIT: {
					System.out.println("Set unit currently not supported");
					break;
				}
				case COMMAND_ZERO_SCALE:
				case 'z': {
					// The returned status is the whole first reply line, so isAtZero checks the
					// first character of that line.
					String status = scale.zeroScale();
					System.out.println("Status after zeroed:" + status);
					if(scale.isAtZero(status)) {
						System.out.println("Scale currently at zero and ready!");
					}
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
	 * NCI scale (8 data bits, 1 stop bit, no parity, no flow control).
	 *
	 * @param connectString Which port to connect to, optionally followed by ":" and the baud rate
	 * @throws Exception
	 */
	public void connect(String connectString) throws Exception {
		// Example: "3:19200" gives COM3 at 19200 baud and "3" gives COM3 at 9600. The previous
		// port is closed before parsing, so a bad baud text throws with no port open.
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
		//Get a handle to the serial port
		identifier = CommPortIdentifier.getPortIdentifier("COM" + comNumber);
		// open waits up to 2000 ms for the port and throws if another owner keeps it; the port is
		// then set to 8 data bits, 1 stop bit, no parity and no flow control.
		serialPort = ((CommPortIdentifier) identifier).open(((CommPortIdentifier) identifier).getName()+" Ordyx Scale Tester",2000);
		((SerialPort) serialPort).setSerialPortParams(baudRate,SerialPort.DATABITS_8,SerialPort.STOPBITS_1,SerialPort.PARITY_NONE);
		((SerialPort) serialPort).setFlowControlMode(SerialPort.FLOWCONTROL_NONE);
		//Get the OutputStream
		out = ((SerialPort) serialPort).getOutputStream();
		in = ((SerialPort) serialPort).getInputStream();
	}

	/**
	 * Close the port and shut off any communcations with scale.
	 *
	 * @throws java.io.IOException Unable to get handle of OutputStream to call flush
	 */
	public void disconnect() throws IOException {
		// Flush then close; nulling each field makes repeated calls harmless and later reads and
		// writes throw "Port disconnected".
		if(out != null) {
			out.flush();
			out.close();
			out = null;
		}
		if(in != null) {
			in.close();
			in = null;
		}
		if(serialPort != null) {
			// The port object is closed only when not on macOS; in both cases the reference is
			// dropped.
			if(!OS.isMacOS()) {
				((SerialPort) serialPort).close();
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
		// Only the low eight bits of the char are written, so commands must be single-byte
		// characters.
		out.write(command);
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
		// Prints each read and each line to standard output as it goes.
		System.out.println("Reading:");
		if(in == null) {
			throw new IOException("Port disconnected");
		}
		//Wait up to 2 seconds for data and if no data arrived then raise error
		for(int i = 0 ; i < 20 && in.available() == 0; i++) {
			try {
				Thread.sleep(100);
			} catch(Exception e) {
				e.printStackTrace();
			}
		}
		// If no byte arrived during the wait, this reports "Port disconnected".
		if(in.available() == 0) {
			throw new IOException("Port disconnected");
		}
		int byteRead = -1;
		StringBuffer line = new StringBuffer();
		Vector response = new Vector(1);

		//Loop until end of stream or end of transmission
		while ((byteRead=in.read()) != -1 && byteRead != 3) {
			// Reads until end of stream or byte 3. Line feeds are ignored, a carriage return
			// stores the line, and characters after the last carriage return are dropped.
			switch(byteRead) {
				case 10:
					break;
				case 13:
					//Save line to response
					System.out.println("Line:"+line.toString());
					response.addElement(line.toString());
					line = new StringBuffer();
					break;
				// Bytes 94 and 95 are stored as '0', so a weight line such as "1^.5LB" parses as
				// 10.5.
				case 94:
				case 95:
					line.append("0");
					break;
				default:
					// Each remaining byte becomes the char with the same code 0–255, without
					// charset decoding.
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
		// Codes 1–4 map to GM, KL, OZ and LB; any other code, including -1, returns an empty
		// string.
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
		// Case-insensitive match, so "kl" gives UNIT_KILO; unmatched text gives -1.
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
		// Returns the cached value; it is -1 until getUnit or a weight line with a recognised
		// suffix sets it.
		return unit;
	}

	/**
	 * Return number representing unit used by scale.
	 *
	 * @return Number representing unit used
	 * @throws IOException
	 */
	public int getUnit() throws IOException {
		// The first reply line is parsed as an integer and cached, so non-digit text throws
		// NumberFormatException rather than IOException.
		write(COMMAND_GET_UNIT);
		Vector response = read();

		// An empty reply and a first line of "?" are both treated as a rejected command.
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
		// Sends the zero command, then returns the whole first reply line as the new status.
		write(COMMAND_ZERO_SCALE);
		Vector response = read();

		if(response.isEmpty() || response.elementAt(0).equals("?")) {
			lastStatus = "";
			throw new IOException("Unable to zero scale");
		} else {
			//Status is the first response line
			lastStatus = (String)response.elementAt(0);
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
		// Up to four send-and-read passes; the loop stops when the first reply line equals newUnit
		// ignoring case.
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
				// The reply must carry at least two lines, the unit first and the status second.
				String currentUnit = (String)response.elementAt(0);
				//Second response line holds the status
				lastStatus = ((String)response.elementAt(1));
				//Check current unit is the one we want
				if(currentUnit.equalsIgnoreCase(newUnit)) {
					set = true;
					break;
				}
			}
		}
		// False after four mismatching replies; an unreadable reply throws instead.
		return set;
	}

	/**
	 * Return the last status check to the device.
	 *
	 * @return Last device status
	 */
	public String getLastStatus() {
		// Returns the cached value only; it is empty until a query stores one.
		return lastStatus;
	}

	/**
	 * Check current status of the scale.
	 *
	 * @return Numeric code representing status on scale
	 * @throws IOException
	 */
	public String getStatus() throws IOException {
		// Unlike zeroScale's reply, this first line is the status the is* checks take directly.
		write(COMMAND_GET_STATUS);
		Vector response = read();

		if(response.isEmpty() || response.elementAt(0).equals("?")) {
			lastStatus = "";
			throw new IOException("Unable to read status of scale");
		} else {
			// Stored whole, with no leading character removed.
			lastStatus = (String)response.elementAt(0);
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
		// The result stays 0 if the first line does not end in a unit abbreviation.
		long weight = 0;

		write(COMMAND_GET_WEIGHT);
		Vector response = read();
		if(response.isEmpty() || response.elementAt(0).equals("?")) {
			throw new IOException("Unable to read weight");
		} else {
			// Only the first reply line is treated as weight; the reply must also have a second
			// line for the status.
			String current = (String)response.elementAt(0);
			//Second response line holds the status
			lastStatus = (String)response.elementAt(1);

			// Upper-casing lets lowercase suffixes such as "lb" match.
			if(current.toUpperCase().endsWith(UNIT_ABBREV_OUNCE) || current.toUpperCase().endsWith(UNIT_ABBREV_POUND) || current.toUpperCase().endsWith(UNIT_ABBREV_GRAM) || current.toUpperCase().endsWith(UNIT_ABBREV_KILO)) {
				//Scale provided value has decimals!!! So we need to add a multiplier for value received to become a whole number
				int decimalPos = current.indexOf(".");
				// Example "12.5lb": length 6 and the point is at index 2 = 6-4, so the multiplier
				// is 10; "125lb" gives unit 4 and digits 125, result 1250. "12.50lb" has its point
				// at 2, not 3, and gives 1250 directly.
				int multiplier = 1;
				//Only one digit after the decimal point
				if(decimalPos == (current.length() - 4)) {
					multiplier = 10;
				}
				//Remove decimal point
				if(decimalPos != -1) {
					// Drops the decimal point so the remaining digits parse as one whole number.
					current = current.substring(0,decimalPos) + current.substring(decimalPos+1);
				}
				//Last two characters are the unit abbreviation
				unit = getUnit(current.substring(current.length() - 2).toUpperCase());
				// trim removes spaces around the number, e.g. "125 " from "125 LB", before
				// parseLong; other non-digit text throws NumberFormatException.
				weight = Long.parseLong(current.substring(0,current.length() - 2).trim());
				//Scale weight received
				if(multiplier != 1) {
					weight *= multiplier;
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
			// Tests bit value 2 of the first status character.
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
		// Flags from the second character need a status at least two long; bit value 1 means under
		// capacity.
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
