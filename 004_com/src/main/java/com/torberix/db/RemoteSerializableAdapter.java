/*
 * Extends the base record with the data used to compare copies across hosts: a remote id, the IP
 * of the master host, a version string of the form id-timestamp, a last-update time and a creation
 * time. setVersion(SerializableAdapter) stamps a new version only on the master host or when no
 * master is set. The isNewer, isEqual and isOlder families weigh this copy against another copy's
 * version, elapsed time and update date. Equality and hashing also draw on remoteId.
 */
package com.torberix.db;

import com.torberix.net.SocketUtils;
import com.torberix.util.DateUtils;
import com.torberix.util.EventObject;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.Date;
import java.util.Objects;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;

@XmlAccessorType(XmlAccessType.NONE)
@JsonInclude(JsonInclude.Include.NON_NULL)
public abstract class RemoteSerializableAdapter extends SerializableAdapter {
	protected String remoteId = "";

	/**
	 * IP address of the host allowed to stamp versions; an empty value means no master is set.
	 */
	protected String master = "";

	/**
	 * Form id-timestamp, e.g. 42-5000; getVersionId and getTimestamp split it at the first dash.
	 */
	protected String version = "";

	protected long lastUpdated = 0;

	protected long localCreated = 0;

	@Override
	public void deleted(EventObject event) {
		// Only this object's own deletion drops the remote id, and that happens before the base
		// class resets the id and dates.
		if(event.getSource() == this) {
			this.remoteId = "";
		}
		
		super.deleted(event);
	}
	
	@JsonProperty
	public void setRemoteId(String remoteId) {
		this.remoteId = remoteId;
		
		// Marked updated on every call, even when the value is unchanged, unlike the base setters.
		this.updated = true;
	}

	@JsonProperty
	public String getRemoteId() {
		return this.remoteId;
	}

	@JsonIgnore
	public void setMaster() {
        // If the local address can't be resolved, the stack trace is printed and master stays as
        // it was.
        try {
			InetAddress localAddress = InetAddress.getLocalHost();
			setMaster(localAddress.getHostAddress());
        }
        catch(UnknownHostException uhe) {
        	uhe.printStackTrace();
        }
	}

	@JsonIgnore
	public void setMaster(String master) {
		// Null, empty or invalid addresses, as judged by SocketUtils.isValidIP, are ignored and
		// the record is not marked updated.
		if(master != null && master.length() > 0 && SocketUtils.isValidIP(master)) {
			this.master  = master;

			this.updated = true;
		}
	}

	@JsonIgnore
	public String getMaster() {
		return this.master;
	}

	/**
	 * True only when master equals this host's address; an unresolved host or an empty master
	 * gives false.
	 */
	public boolean isMaster() {
		boolean isMaster = false;
		
        try {
			InetAddress localAddress = InetAddress.getLocalHost();

			String m = this.getMaster();

			isMaster = m.equals(localAddress.getHostAddress());
        }
        catch(UnknownHostException uhe) {
        	uhe.printStackTrace();
        }
        
		return isMaster;
	}

	@JsonIgnore
	public void setVersion(String version) {
		this.version = version;
		
		this.updated = true;
	}

	@JsonIgnore
	public boolean setVersion(SerializableAdapter serializable) {
		boolean setVersion = false;
		
		// Example: on the master, a source with id 42 at time 5000 gives version 42-5000 and
		// returns true; on any other host nothing changes and the method returns false.
		if((isMaster() || this.master.equals(""))  && serializable != null) {
			this.version = serializable.getId() + "-" + (new Date().getTime());
			this.updated = true;
			
			setVersion = true;
		}
		
		return setVersion;
	}

	@JsonIgnore
	public String getVersion() {
		return this.version;
	}

	@JsonIgnore
	public long getVersionId() {
		return getVersionId(this.version);
	}

	/**
	 * Takes the digits before the first dash, e.g. 42-5000 gives 42; without a dash the result is
	 * -1.
	 */
	public static long getVersionId(String version) {
		long versionId = -1;
		
		int pos = version.indexOf('-');
		
		if(pos != -1) {
			versionId = Long.parseLong(version.substring(0, pos));
		}
		
		return versionId;
	}

	@JsonIgnore
	public long getTimestamp() {
		return getTimestamp(this.version);
	}

	/**
	 * Takes what follows the first dash, e.g. 42-5000 gives 5000; without a dash the result is 0.
	 */
	public static long getTimestamp(String version) {
		long timestamp = 0;
		
		int pos = version.indexOf('-');
		
		if(pos != -1) {
			timestamp = Long.parseLong(version.substring(pos + 1));
		}
		
		return timestamp;
	}

	@JsonIgnore
	public void setLastUpdated(long lastUpdated) {
		this.lastUpdated = lastUpdated;
	}

	public void setLastUpdated() {
		this.lastUpdated = new Date().getTime();
	}

	@JsonIgnore
	public long getLastUpdated() {
		return this.lastUpdated;
	}

	@JsonIgnore
	public long getElapsed() {
		// Clamped at 0, so a lastUpdated in the future never yields a negative age.
		long elapsed =  (new Date().getTime() - this.lastUpdated);
		
		return (elapsed > 0 ? elapsed : 0);
	}

	@JsonIgnore
	public long getLatestElapsed() {
		long elapsed =  (new Date().getTime() - getLatestUpdate());
		
		return (elapsed > 0 ? elapsed : 0);
	}

	@JsonIgnore
	public long getLatestUpdate() {
		return this.lastUpdated;
	}

	
	/**
	 * Inverse of getElapsedFromLastUpdated: with the clock at 10000, an elapsed time of 3000 gives
	 * 7000; results below 0 become 0.
	 */
	public static long getLastUpdatedFromElapsed(long elapsed) {
		long lastUpdated =  (new Date().getTime() - elapsed);
		
		return (lastUpdated > 0 ? lastUpdated : 0);
	}

	public static long getElapsedFromLastUpdated(long lastUpdated) {
		long elapsed =  (new Date().getTime() - lastUpdated);
		
		return (elapsed > 0 ? elapsed : 0);
	}


	/**
	 * Versions that differ but share an id part compare by timestamp, e.g. 42-9000 is newer than
	 * 42-7000. Different id parts fall back to the elapsed-time rule, and identical versions
	 * compare dateUpdated.
	 */
	public boolean isNewer(String version, long latestElapsed, Date dateUpdated) {
		boolean isNewer = false;
		
		if(!this.version.equals(version)) {
			long currentTimestamp = getTimestamp();
			long currentVersionId = getVersionId();
			
			long timestamp = getTimestamp(version);
			long versionId = getVersionId(version);
			
			if(currentVersionId == versionId) {
				isNewer = (currentTimestamp > timestamp);
			}
			else {
				isNewer = isNewer(latestElapsed, dateUpdated);
			}
		}
		else {
			isNewer = this.getDateUpdated().after(dateUpdated);
		}
		
		return isNewer;
	}

	public boolean isEqual(String version, long latestElapsed, Date dateUpdated) {
		return this.version.equals(version) && this.getDateUpdated().equals(dateUpdated);
	}

	public boolean isOlder(String version, long latestElapsed, Date dateUpdated) {
		return !isNewer(version, latestElapsed, dateUpdated) && !isEqual(version, latestElapsed, dateUpdated);
	}


	public boolean isNewer(long latestElapsed, Date dateUpdated) {
		long currentLatestElapsed = getLatestElapsed();
		
		return isNewer(currentLatestElapsed, latestElapsed, dateUpdated);
	}

	/**
	 * A smaller elapsed time means a more recent update, e.g. 2000 beats 5000; on a tie the later
	 * dateUpdated wins.
	 */
	public boolean isNewer(long currentLatestElapsed, long latestElapsed, Date dateUpdated) {
		return  (currentLatestElapsed < latestElapsed) || (currentLatestElapsed == latestElapsed && this.getDateUpdated().after(dateUpdated));
	}


	public boolean isEqual(long latestElapsed, Date dateUpdated) {
		long currentLatestElapsed = getLatestElapsed();
		
		return isEqual(currentLatestElapsed, latestElapsed, dateUpdated);
	}

	public boolean isEqual(long currentLatestElapsed, long latestElapsed, Date dateUpdated) {
		return  (currentLatestElapsed == latestElapsed && this.getDateUpdated().equals(dateUpdated));
	}


	public boolean isOlder(long latestElapsed, Date dateUpdated) {
		long currentLatestElapsed = getLatestElapsed();
		
		return isOlder(currentLatestElapsed, latestElapsed, dateUpdated);
	}

	public boolean isOlder(long currentLatestElapsed, long latestElapsed, Date dateUpdated) {
		return !isNewer(currentLatestElapsed, latestElapsed, dateUpdated) && !isEqual(currentLatestElapsed, latestElapsed, dateUpdated);
	}


	@JsonProperty
	public void setLocalCreated(long localCreated) {
		// Normalized through DateUtils.stripMillis before it is stored, and the record is always
		// marked updated.
		localCreated = DateUtils.stripMillis(localCreated);
		
		this.localCreated = localCreated;
		
		this.updated = true;
	}
	public void setLocalCreated() {
		setLocalCreated(new Date().getTime());
	}
	
	@JsonProperty
	public long getLocalCreated() {
		return this.localCreated;
	}

	@JsonIgnore
	public long getLocalCreatedElapsed() {
		long elapsed =  (new Date().getTime() - this.localCreated);
		
		return (elapsed > 0 ? elapsed : 0);
	}


	/**
	 * Same ordering as the base class, but with remoteId in place of id; both are compared as
	 * case-insensitive text.
	 */
	public int compareTo(Object o) {
		int result = 0;
		
		if(!this.equals(o)) {
			result = (this.getName() + "          " + this.getRemoteId()).compareToIgnoreCase(((RemoteSerializableAdapter)o).getName() + "          " + ((RemoteSerializableAdapter)o).getRemoteId());
			
			if(result == 0) {
				result = (new Integer(this.hashCode())).compareTo(o.hashCode());
			}
		}
		
		return result;
	}
	
	public boolean equals(Object o) {
		if(this == o) {
			return true;
		}
		
		boolean equal = false;
		
		if(o != null && (this.getClass().isInstance(o) || o.getClass().isInstance(this))) {
			// Remote ids decide only when at least one side is unsaved and both carry a non-empty
			// remote id. Otherwise the base rule applies: names for new records and ids for stored
			// ones.
			if((this.isNew() || ((RemoteSerializableAdapter)o).isNew()) && (this.remoteId.length() > 0 && ((RemoteSerializableAdapter)o).getRemoteId().length() > 0)) {
				equal = (((RemoteSerializableAdapter)o).getRemoteId().equals(this.remoteId)); 
			}
			else {
				equal = super.equals(o);
			}
		}
		
		return equal;
	}

	@Override
	public int hashCode() {
		int hash = 3;
		// Depends on remoteId alone; Objects.hashCode treats a null remoteId as 0.
		hash = 97 * hash + Objects.hashCode(this.remoteId);
		return hash;
	}
}
