/*
 * Base implementation of a persistent record. Setters raise the updated flag only when a value
 * actually changes; written clears the flag and takes the assigned id, and deleted returns the
 * object to the new state with id -1. getSerializer resolves a Serializer through FactoryManager
 * and caches it unless the source is a NonCachingSerializer. Equality and ordering depend on
 * whether the record is new: by name before it has an id, by id after.
 */
package com.torberix.db;

import com.torberix.util.EventObject;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.Date;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;

/**
 * JAXB binds nothing here by default, and Jackson leaves null properties out of JSON.
 */
@XmlAccessorType(XmlAccessType.NONE)
@JsonInclude(JsonInclude.Include.NON_NULL)
public abstract class SerializableAdapter implements Comparable, Serializable, DeleteListener, WriteListener {
	/**
	 * -1 marks a record not yet stored; isNew tests exactly that.
	 */
	protected long id = -1;

	protected String name = null;

	protected String description = null;

	protected Date dateCreated = new Date();

	protected Date dateUpdated = new Date();

	protected Date disabled = null;

	/**
	 * Dirty flag: set by setters that change a value, cleared by written and deleted.
	 */
	protected boolean updated = false;

	protected Serializable parent = null;

	protected Serializable root = null;

	/**
	 * Cached serializer, built lazily by getSerializer and dropped by resetSerializer.
	 */
	protected Serializer serializer = null;

	
	/**
	 * Reacts only to events about this object. For a new record the event data holds the stored
	 * id: data 42 sets id 42 and isNew turns false. An existing id is never replaced.
	 */
	public void written(EventObject event) {
		if(event.getSource() == this) {
			this.updated = false;
			
			if(this.isNew() && event.getData() != null) {
				this.id = Long.parseLong(event.getData().toString());
			}
		}
	}

	/**
	 * Returns this object to the unsaved state: id -1 makes isNew true again, and both dates
	 * restart at the same current instant.
	 */
	public void deleted(EventObject event) {
		if(event.getSource() == this) {
			Date date = new Date();
			
			this.updated     = false;
			this.id          = -1;
			this.dateCreated = date; 
			this.dateUpdated = date;
		}
	}

	@JsonProperty
	public void setName(String name) {
		// Covers all three kinds of change, so null to null or equal strings leave updated
		// untouched.
		if(
				(this.name == null && name != null) ||
				(this.name != null && name == null) ||
				(this.name != null && name != null && !this.name.equals(name))
			) {
			this.name    = name;
			this.updated = true;
		}
	}

	@JsonProperty
	public void setDescription(String description) {
		if(
				(this.description == null && description != null) ||
				(this.description != null && description == null) ||
				(this.description != null && description != null && !this.description.equals(description))
			) {
			this.description = description;
			this.updated     = true;
		}
	}

	@JsonProperty
	public void setDisabled(Date disabled) {
		if(
				(this.disabled == null && disabled != null) ||
				(this.disabled != null && disabled == null) ||
				(this.disabled != null && disabled != null && !this.disabled.equals(disabled))
			) {
			this.disabled = disabled;
			this.updated  = true;
		}
	}

	@JsonProperty
	public void setDateCreated(Date dateCreated) {
		// A null argument is ignored, so the creation date can't be cleared.
		if(dateCreated != null && (this.dateCreated == null || !this.dateCreated.equals(dateCreated))) {
			this.dateCreated = dateCreated;
			this.updated     = true;
		}
	}

	@JsonIgnore
	public void setDateUpdated(Date dateUpdated) {
		if(dateUpdated != null && (this.dateUpdated == null || !this.dateUpdated.equals(dateUpdated))) {
			this.dateUpdated = dateUpdated;
			this.updated     = true;
		}
	}

	@JsonProperty
	public Date getDisabled() {
		return this.disabled;
	}

	@JsonProperty
	public String getName() {
		return this.name;
	}

	@JsonProperty
	public String getDescription() {
		return this.description;
	}

	@JsonProperty
	public Date getDateCreated() {
		return this.dateCreated;
	}

	@JsonProperty
	public Date getDateUpdated() {
		return this.dateUpdated;
	}

	@JsonProperty
	public long getId() {
		return this.id;
	}

	@JsonIgnore
	public synchronized Serializer getSerializer() { 
		return getSerializer(null);
	}

	/**
	 * NonCachingSerializer sources get a new serializer on every call. Otherwise the factory is
	 * consulted only while nothing is cached, so a later call with a different source still
	 * returns the first serializer until resetSerializer runs. A null source finds no factory and
	 * gets a SerializerAdapter.
	 */
	public synchronized Serializer getSerializer(Object source) { 
		if(source != null && source instanceof NonCachingSerializer) {
			Serializer s = null;
			
			Factory factory = FactoryManager.getFactory(source);

			if(factory != null) {
				s = factory.getSerializer(this);
			}
			
			if(s == null) {
				s = new SerializerAdapter(this);
			}
	
			return s;
		}
		else {
			if(this.serializer == null) {
				Factory factory = FactoryManager.getFactory(source);
	
				if(factory != null) {
					this.serializer = factory.getSerializer(this);
				}
			}
			
			if(this.serializer == null) {
				this.serializer = new SerializerAdapter(this);
			}
	
			return this.serializer;
		}
	}

	/**
	 * Same caching rules as getSerializer(Object), but the factory also receives the parent; a
	 * cached serializer is returned whatever parent is passed.
	 */
	public synchronized Serializer getSerializer(Object source, Serializable parent) { 
		if(source != null && source instanceof NonCachingSerializer) {
			Serializer s = null;
			
			Factory factory = FactoryManager.getFactory(source);

			if(factory != null) {
				s = factory.getSerializer(parent, this);
			}
			
			if(s == null) {
				s = new SerializerAdapter(this);
			}
	
			return s;
		}
		else {
			if(this.serializer == null) {
				Factory factory = FactoryManager.getFactory(source);
	
				if(factory != null) {
					this.serializer = factory.getSerializer(parent, this);
				}
			}
			
			if(this.serializer == null) {
				this.serializer = new SerializerAdapter(this);
			}
	
			return this.serializer;
		}
	}

	public void resetSerializer() {
		this.serializer = null;
	}
	
	@Override
	@JsonIgnore
	public boolean isNew() { 
		return this.id == -1;
	}

	@Override
	@JsonIgnore
	public boolean isUpdated() { 
		return this.updated;
	}

	@JsonIgnore
	public void setUpdated(boolean updated) { 
		this.updated = updated;
	}

	@Override
	@JsonIgnore
	public boolean isDisabled() {
		return this.disabled != null;
	}

	
	/**
	 * Accepts either class being a subtype of the other. If either side is new, records match only
	 * by equal non-null names, so two unnamed new records differ; once both are stored, their ids
	 * decide.
	 */
	public boolean equals(Object o) {
		if(this == o) {
			return true;
		}

		boolean equal = false;

		if(o != null && (this.getClass().isInstance(o) || o.getClass().isInstance(this))) {
			if((this.isNew() || ((SerializableAdapter)o).isNew())) {
				if(this.name != null && ((SerializableAdapter)o).getName() != null && this.name.equals(((SerializableAdapter)o).getName())) {
					equal = true;
				}
			}
			else {
				if((this.getId() == ((SerializableAdapter)o).getId())) {
					equal = true;
				}
			}
		}
		
		return equal;
	}

	
	public String toString() {
		return this.getClass().toString() + ":" + this.id;
	}

	
	public void release() {
		throw new RuntimeException("release() not implemented");
	}

	/**
	 * Orders by name, ten spaces, then id, ignoring case. The id compares as text, so Safe with id
	 * 7 sorts after safe with id 12 because 7 follows 1. Ties between unequal objects fall back to
	 * hash codes.
	 */
	public int compareTo(Object o) {
		int result = 0;
		
		if(!this.equals(o)) {
			result = (this.getName() + "          " + this.getId()).compareToIgnoreCase(((SerializableAdapter)o).getName() + "          " + ((SerializableAdapter)o).getId());
			
			if(result == 0) {
				result = (new Integer(this.hashCode())).compareTo(o.hashCode());
			}
		}
		
		return result;
	}

	@JsonIgnore
	public void setParent(Serializable parent) {
		// A null parent is ignored, and setting an equal parent again leaves updated alone.
		if(parent != null && (this.parent == null || !this.parent.equals(parent))) {
			this.parent  = parent;
			this.updated = true;
		}
	}
	
	@JsonIgnore
	public Serializable getParent() {
		return this.parent;
	}
}
