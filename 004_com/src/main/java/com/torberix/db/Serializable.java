/*
 * Contract for persistent records: identity (id, name, description), lifecycle flags (new,
 * updated, disabled), timestamps, a parent link and access to a Serializer. It extends
 * java.io.Serializable, WriteListener and DeleteListener, so every record also receives write and
 * delete events. SerializableAdapter supplies the common implementation.
 */
package com.torberix.db;

import java.util.Date;

public interface Serializable extends java.io.Serializable, WriteListener, DeleteListener {
	public void setDisabled(Date disabled);
	
	public Date getDisabled();
	
	public long getId();
	
	public String getName();
	
	public String getDescription();
	
	public Serializer getSerializer();
	
	public Serializer getSerializer(Object source);
	
	public Serializer getSerializer(Object source, Serializable parent);
	
	public void resetSerializer();
	
	public boolean isNew();
	
	public boolean isUpdated();
	
	public boolean isDisabled();
	
	public void setParent(Serializable parent);
	
	public Serializable getParent();
	
	public Date getDateCreated();
	
	public Date getDateUpdated();
	
	public void release();
}
