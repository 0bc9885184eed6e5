/*
 * Checked exception that a DeleteVetoListener throws to object to a deletion; it carries the
 * record that raised the objection.
 */
package com.torberix.db;

public class DeleteVetoException extends Exception {
	protected Serializable vetoer = null;
	
	public DeleteVetoException(Serializable vetoer, String message) {
		super(message);
		
		this.vetoer = vetoer;
	}
	
	public Serializable getVetoer() {
		return vetoer;
	}
}
