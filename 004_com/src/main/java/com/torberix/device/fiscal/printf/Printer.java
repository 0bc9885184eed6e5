/*
 * Drives a fiscal printer over a PrinterConnection by wrapping text commands in a framed packet,
 * writing it and reading back the reply. sendInvoice and sendRefund each open a fresh connection
 * and pass three commands in a fixed order to send(String), which frames one command and hands it
 * to the private send for the ACK, NAK and STX-to-ETX exchange. Every frame carries a static
 * sequence digit and an XOR checksum, and the connection is closed on every path.
 */
package com.torberix.device.fiscal.printf;

import com.torberix.util.Formatter;
import com.torberix.util.PrinterConnection;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Arrays;
import java.util.Hashtable;

public class Printer extends com.torberix.device.Printer {

	/**
	 * One-digit frame sequence number, cycling 0 to 9; being static, it is shared by every Printer
	 * instance in the process.
	 */
	private static int seqNo = 0;
	
	protected String connectionType;
	protected String url;
	
	/**
	 * Sends an invoice and then a refund, each of total 10, over TCP/IP to the address in the
	 * fiscal.printer.url system property (default 203.0.113.8:9100); each call opens and closes its
	 * own connection.
	 */
	public static void main(String[] argv){
		
		String connectionType = "TCP/IP";
		// -Dfiscal.printer.url=host:port points the run at another printer; the fixed one stays the default.
		String url = System.getProperty("fiscal.printer.url", "203.0.113.8:9100");
		
		Printer printer = new Printer(connectionType, url);
		printer.sendInvoice(10L);
		printer.sendRefund(10L);
	}
	
	public Printer(String connectionType, String url){
		this.connectionType = connectionType;
		this.url = url;
	}
	
	/**
	 * Calculates the checksum, you not need to call it.
	 * 
	 * The checksum is calculate stating with the char after {@code <STX>} and with the char before the checksum bytes
	 * @param data data to calculate checksum
	 * @param checksum starting checksum value, must be set to 0
	 * @return the checksum bytes
	 */
	protected int checksum(byte data[], int checksum){
		
		// Folds every byte into the running value, so the result is the XOR of all bytes; an empty
		// array returns the starting value unchanged.
		for(int i=0; i<data.length; i++)
			checksum = checksum(data[i], checksum);
		
		return checksum;
	}
	
	/**
	 * Calculates the checksum, you not need to call it.
	 * 
	 * The checksum is calculate stating with the char after {@code <STX>} and with the char before the checksum bytes
	 * @param data data to calculate checksum
	 * @param checksum starting checksum value
	 * @return the checksum bytes
	 */
	protected int checksum(byte data, int checksum){
		return checksum ^= (data & 0xFF);
	}
	
	/**
	 * Parses a printer response.
	 * 
	 * @param data response bytes
	 * @param type response type
	 * @return parsed values
	 */
	protected Hashtable parseResponse(byte data[], char type){ 
		
		 Hashtable values = new Hashtable();
		
		 for(int i=0; i<data.length; i++){
			 ByteArrayOutputStream valueBytes = new ByteArrayOutputStream();
			 while(i!=28 && i < data.length){
				 valueBytes.write(data[i]);
				 i++;
			 }
		 }
		 
		 return values;
	}

	
	/**
	 * 
	 * Interacts with the printer
	 * 
	 * 
	 * @param out printer output stream
	 * @param in printer input stream
	 * @param bytesIn bytes to be sent to the printer
	 * @return the response bytes
	 * @throws IOException
	 */
	private byte[] send(OutputStream out, InputStream in, byte bytesIn[]) throws IOException{
		
		// Skips any number of ACK bytes (0x06), throws on NAK (0x15) and stops at the first other
		// byte. Only when that byte is STX (0x02) is the reply collected, up to but excluding ETX
		// (0x03); if the stream ends first or a different byte arrives, the result is an empty
		// array.
		int charRead = -1;
		ByteArrayOutputStream bytesRead = new ByteArrayOutputStream();
		
		out.write(bytesIn);
		
		while((charRead = in.read())!=-1){
			if((charRead == 0x06)||(charRead == 0x15)){
				if(charRead == 0x15){
					throw new IOException("NAK");
				}
			}else
				break;
		}
		
		if(charRead == 0x02){
			
			while((charRead = in.read())!=-1){
				if(charRead == 0x03)
					break;
				bytesRead.write(charRead);
			}
		}
		
		return bytesRead.toByteArray();
	}
	
	/**
	 * Generic method to send data to the printer in HEX (ASCII), protocol format
	 * 
	 * @param out printer output stream
	 * @param in printer input stream
	 * @param dataToSend Data in HEX (ASCII) without protocol in a String
	 * @throws IOException
	 * @return true if successful
	 */
	public boolean send(OutputStream out, InputStream in, String dataToSend) throws IOException{
		
		ByteArrayOutputStream data = new ByteArrayOutputStream();
		ByteArrayOutputStream fieldData = new ByteArrayOutputStream();
		byte[] dataBuffer = dataToSend.getBytes();

		// Frame layout: STX, function 00, three-digit data length, N, the data, one sequence
		// digit, two hex checksum digits, ETX. For the command =c the length field reads 002.
		data.write(0x02); //<STX>
		data.write("00".getBytes()); //Function number
		data.write(Formatter.lpad(Integer.toString(dataBuffer.length), '0', 3).getBytes()); //LEN
		data.write("N".getBytes());
		data.write(dataBuffer);//data
		data.write(fieldData.toByteArray());
		data.write(Integer.toString(seqNo).getBytes());
		
		// Advances the sequence after writing it, so consecutive frames carry 0, 1 up to 9 and
		// then wrap to 0.
		if(seqNo == 9)
			seqNo = 0;
		else
			seqNo++;
		
		// The checksum covers the bytes after STX through the sequence digit, and is appended as
		// uppercase hex.
		int checksum = checksum(Arrays.copyOfRange(data.toByteArray(), 1, data.size()), 0);
		// always two hex digits
		String checksumHex = Formatter.lpad(Integer.toHexString(checksum).toUpperCase(), '0', 2);
		data.write(checksumHex.charAt(0));
		data.write(checksumHex.charAt(1));
		
		data.write(0x03); //<ETX>
		
		byte []response = send(out, in, data.toByteArray());
		
		return response.length > 0;
	}
	
	/**
	 * Sends an invoice sale
	 * 
	 * @param total invoice total
	 * @return true if successful
	 */
	public boolean sendInvoice(long total){
		
		// Returns true only when connecting, all three commands and the flush complete without an
		// exception; any failure is printed and yields false.
		PrinterConnection conn = new PrinterConnection();
		boolean sent = false;
		
		try{
			
			conn.connect(this.connectionType, this.url);
			
			OutputStream out = conn.getOutputStream();
			InputStream in = conn.getInputStream();
			
			// The invoice is opened with the total, the receipt closed, then the payment of the
			// same total recorded; the letters after = match OPEN_PREBILL_INVOICE, CLOSE_RECEIPT
			// and RECEIVE_AMOUNT in Fields.
			send(out, in, "=F/*5/$"+total+"/&2/]1"); //Invoice
			
			send(out, in, "=c"); //close fiscal receipt (do next payment)

			send(out, in, "=e/$"+total); //received amount payment
			
			out.flush();
			sent = true;

		}catch(Exception ex){
			ex.printStackTrace();
		}finally{
			
			try {
				conn.close();
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		
		return sent;
	}
	
	/**
	 * Sends a refund
	 * 
	 * @param total refund total
	 * @return true if successful
	 */
	public boolean sendRefund(long total){
		
		PrinterConnection conn = new PrinterConnection();
		boolean sent = false;
		
		try{
			
			conn.connect(this.connectionType, this.url);
			
			OutputStream out = conn.getOutputStream();
			InputStream in = conn.getInputStream();
			
			// The invoice line carries the negated total, so 10 is sent as $-10, while the payment
			// line below uses the positive amount with the WITHDRAWAL code p.
			send(out, in, "=F/*5/$"+-total+"/&2/]1"); //Invoice
			
			send(out, in, "=c"); //close fiscal receipt (do next payment)

			send(out, in, "=p/$"+total); //refund receipt payment
			
			out.flush();
			sent = true;

		}catch(Exception ex){
			ex.printStackTrace();
		}finally{
			
			try {
				conn.close();
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		
		return sent;
	}
}
