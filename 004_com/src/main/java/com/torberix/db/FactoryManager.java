/*
 * Keeps a process-wide registry that maps a source object to the Factory that builds serializers
 * for it. All entries live in one static Hashtable that every caller shares, and each call is
 * synchronized. register replaces any earlier factory held for an equal key.
 */
package com.torberix.db;

import java.util.Hashtable;

public class FactoryManager {
	private static Hashtable factories = new Hashtable();
	
	/**
	 * 
	 * @param source - Object
	 * @param factory - Factory
	 */
	public static void register(Object source, Factory factory) {
		factories.put(source, factory);
	}
	/**
	 * 
	 * @param source - Object
	 */
	public static void deregister(Object source) {
		factories.remove(source);
	}
	/**
	 * 
	 * @param source - Object
	 * @return boolean
	 */
	public static boolean isRegistered(Object source) {
		return factories.containsKey(source);
	}
	
	/**
	 * 
	 * @param source - Object
	 * @return Factory
	 */
	public static Factory getFactory(Object source) {
		Factory factory = null;
		
		// Hashtable.get rejects a null key, so a null source returns no factory.
		if(source != null) {
			factory = (Factory)factories.get(source);
		}
		
		return factory;
	}
}
