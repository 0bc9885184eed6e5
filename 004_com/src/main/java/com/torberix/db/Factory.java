/*
 * Supplies the Serializer for a record, with or without its parent; SerializableAdapter obtains
 * factories through FactoryManager.
 */
package com.torberix.db;

public interface Factory {
	/**
	 * 
	 * @param source - Serializable
	 * @return Serializer
	 */
	public Serializer getSerializer(Serializable source);
	/**
	 * 
	 * @param parent - Serializable
	 * @param source - Serializable
	 * @return Serializer
	 */
	public Serializer getSerializer(Serializable parent, Serializable source);
}
