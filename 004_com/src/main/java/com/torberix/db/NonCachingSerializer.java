/*
 * Marker interface: when the source passed to SerializableAdapter.getSerializer implements it, a
 * fresh serializer is built on each call and never cached.
 */
package com.torberix.db;

public interface NonCachingSerializer {}
