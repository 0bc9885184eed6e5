/*
 * A message whose layout comes from a MetaData. clone shares that MetaData and takes a shallow
 * Hashtable copy of the fields, so adding or removing fields on the copy leaves the original's
 * table unchanged.
 */
package com.torberix.host.ingenico.cardnet;

import com.torberix.host.MessageAdapter;
import com.torberix.host.MetaData;
import com.torberix.host.ProtocolException;

import java.util.Hashtable;

public class Message extends MessageAdapter {
	protected Message() { }
	
	public Message(MetaData metaData) throws ProtocolException {
		this.metaData = metaData;
	}
	
	public Object clone() {
		Message newMessage = new Message();
		
		newMessage.metaData = this.metaData;
		newMessage.fields = (Hashtable)this.fields.clone();
		
		return newMessage;
	}
}
