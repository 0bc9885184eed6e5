/*
 * Treats an unlock as successful whenever a reply document exists; the content of the reply is
 * never examined.
 */
package com.torberix.client.tidel;

import org.w3c.dom.Document;

public class UnlockResponse extends Response {

	public UnlockResponse(Document document) {
		super(document);
	}
	
	public boolean isSuccess() {
		return document != null;
	}
}
