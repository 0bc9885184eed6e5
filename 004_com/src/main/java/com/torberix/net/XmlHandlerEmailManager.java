package com.torberix.net;

/**
 * Receives reports of failed or debug exchanges for later sending.
 */
public interface XmlHandlerEmailManager {
	/**
	 * Add Email to be sent
	 * 
	 * @param subject	    Subject line for email.
	 * 
	 * @param body			Body of email
	 */
	public abstract void addEmail(String subject, String body);
	/**
	 * Add Email to be sent
	 * 
	 * @param subject	    Subject line for email.
	 * 
	 * @param body			Body of email
	 * 
	 * @param e				Exception that caused the email
	 */
	public abstract void addEmail(String subject, String body, Exception e);
}
