/*
 * Keeps two string-to-string maps, persisted params and transient params, each paired with a
 * timestamp that the mutators move forward only when they change content. Every public accessor
 * synchronizes on the instance. Jackson reads and writes only the persisted map, under the JSON
 * name "param", through getParams and setParams. The filtered key lookups return sorted copies,
 * while the unfiltered ones return the maps' live key views. equals and hashCode cover both maps
 * but neither timestamp.
 */
package com.torberix.util;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;
import java.util.TreeSet;

/**
 * A utility class to store both persisted and transient parameters.
 * Following an example of use;<BR>
 * <BR>
 * Params p = new Params(); <BR>
 * p.addParam("Param Name", "Param's value"); <BR>
 * String myValue = p.getParam("Param Name"); <BR>
 * <BR>
 * Supports adding both persisted and transient parameters.
 */
public class Params implements Serializable
{
    // Fixed, so that Params serialized by earlier builds still load.
    private static final long serialVersionUID = -1861052035655132323L;

    /**
     * Time of the last change to params; initObject sets it to the epoch (time 0), so any real
     * change gives a later value.
     */
    protected Date		paramDateUpdated;
    /**
     * Same as paramDateUpdated but for transientParams; the two clocks move independently.
     */
    protected Date		transientParamDateUpdated;
    protected HashMap<String, String>	params;
    protected HashMap<String, String>	transientParams;

    public Params()
    {
    	// All fields are built in initObject, so the constructor and a later reset share one path.
    	initObject();
    }
    
    /**
     * Replaces both maps with new empty ones and rewinds both timestamps to time 0, dropping all
     * content; being final, subclasses cannot alter this reset.
     */
    public final synchronized void initObject()
    {
        paramDateUpdated           = new Date(0);
        transientParamDateUpdated  = new Date(0);
        params                     = new HashMap(20);
        transientParams            = new HashMap();
    }

    /**
     * Returns persisted parameters to Jackson JSON processor
     * @return params stored as a HashMap
     */
    @JsonProperty("param")
    public HashMap<String, String> getParams()
    {
        // Returns the map itself, so changes made through it do not move the timestamp.
        return this.params;
    }

    /**
     * Sets persisted parameters to those from Jackson JSON processor
     * @param params map of parameters from Jackson JSON processor
     */
    @JsonProperty("param")
    public synchronized void setParams(HashMap<String, String> params)
    {
        // The timestamp moves only when existing entries are being replaced; loading into an empty
        // map, as on first deserialization, leaves it as it was.
        if(!this.params.isEmpty())
        {
            this.params.clear();
            paramDateUpdated = new Date();
        }
        // Entries are merged after the optional clear, so the map ends up holding exactly the
        // incoming entries.
        this.params.putAll(params);
    }

    /**
     * Empties both maps but, unlike removeAllParams, leaves both timestamps untouched.
     */
    public synchronized void clear()
    {
        params.clear();
        transientParams.clear();
    }

    public synchronized String addParam(String name, String value)
    {
        // put returns the old value or null, which is passed back to the caller.
        String prevValue = (String)params.put(name, value);
        // The timestamp moves on a new key or a changed value only: adding "a"="1" twice updates
        // it once.
        if (prevValue == null || !prevValue.equals(value)) paramDateUpdated = new Date();
        return prevValue;
    }

    /**
     * Remove a persistent parameter if it is available.
     * @param name
     * @return value of the parameter that was removed, or null.
     */
    public synchronized String removeParam(String name)
    {
        String prevValue = (String)params.remove(name);
        // A null result means nothing was removed, so the timestamp stays as it was.
        if (prevValue != null) paramDateUpdated = new Date();
        return prevValue;
    }

    /**
     * Removes all the params from this object.
     *
     * @return true if there were params; false otherwise
     */
    public synchronized boolean removeAllParams()
    {
        // Emptiness is read before clearing, because afterwards the map would always be empty.
        boolean noParams = params.isEmpty();
        params.clear();
        if (!noParams) paramDateUpdated = new Date();
        return !noParams;
    }

    public synchronized Date getParamDateUpdated()
    {
        return paramDateUpdated;
    }

    public synchronized void setParamDateUpdated(Date paramDateUpdated)
    {
        // Overwrites the timestamp with whatever is passed, without checking it against the map
        // contents.
        this.paramDateUpdated = paramDateUpdated;
    }

    public synchronized String addTransientParam(String name, String value)
    {
        String prevValue = (String)transientParams.put(name, value);
        if (prevValue == null || !prevValue.equals(value)) transientParamDateUpdated = new Date();
        return prevValue;
    }

    public synchronized String removeTransientParam(String name)
    {
        String prevValue = (String)transientParams.remove(name);
        if (prevValue != null) transientParamDateUpdated = new Date();
        return prevValue;
    }

    public synchronized Date getTransientParamDateUpdated()
    {
        return transientParamDateUpdated;
    }

    public synchronized void setTransientParamDateUpdated(Date transientParamDateUpdated)
    {
        this.transientParamDateUpdated = transientParamDateUpdated;
    }

    public synchronized Set<String> getParamKeys()
    {
        // The map's live key view: later adds and removes show through it, and removing a key from
        // it removes the entry without moving the timestamp.
        return params.keySet();
    }

    public synchronized Set<String> getParamKeys(String filter)
    {
        // Matching keys go into a TreeSet, so the result is a sorted, independent copy: filter
        // "print." keeps "print.copies" and drops "tax".
        TreeSet keys = new TreeSet();
        Iterator i = params.keySet().iterator();
        while (i.hasNext()) {
            String key = (String) i.next();
            // Matching is a case-sensitive prefix test; a null filter makes startsWith throw
            // NullPointerException.
            if (key.startsWith(filter)) {
                keys.add(key);
            }
        }
        return keys;
    }

    public synchronized Set<String> getParamKeySet()
    {
        // Same live view as getParamKeys().
        return params.keySet();
    }

    public synchronized Set<String> getParamKeySet(String filter)
    {
        // Same steps as getParamKeys(String), giving the same sorted copy.
        TreeSet keys = new TreeSet();
        Iterator i = params.keySet().iterator();
        while (i.hasNext()) {
            String key = (String) i.next();
            if (key.startsWith(filter)) {
                keys.add(key);
            }
        }
        return keys;
    }

    public synchronized String getParam(String name)
    {
        return (String)params.get(name);
    }

    public synchronized Set<String> getTransientParamKeys()
    {
        return transientParams.keySet();
    }

    public synchronized Set<String> getTransientParamKeys(String filter)
    {
        TreeSet keys = new TreeSet();
        Iterator i = transientParams.keySet().iterator();
        while (i.hasNext()) {
            String key = (String) i.next();
            if (key.startsWith(filter)) {
                keys.add(key);
            }
        }
        return keys;
    }

    public synchronized String getTransientParam(String name)
    {
        // containsKey is checked first so a missing name yields null instead of calling toString
        // on null.
        return transientParams.containsKey(name) ? transientParams.get(name).toString() : null;
    }

    public synchronized int getParamCount()
    {
        return params.size();
    }

    public synchronized boolean isEmpty()
    {
        return params.isEmpty();
    }

    public synchronized int getParamCount(String filter)
    {
        // Counts through the filtered copy, so the cost grows with the whole map, not only with
        // the matches.
        return getParamKeySet(filter).size();
    }

    public synchronized int getTransientParamCount()
    {
        return transientParams.size();
    }

    public synchronized int getTransientParamCount(String filter)
    {
        return getTransientParamKeys(filter).size();
    }

    public synchronized boolean containsKey(String key)
    {
        return params.containsKey(key);
    }

    public synchronized boolean containsValue(String value)
    {
        return params.containsValue(value);
    }

    public synchronized boolean containsTransientKey(String key)
    {
        return transientParams.containsKey(key);
    }

    public synchronized boolean containsTransientValue(String value)
    {
        return transientParams.containsValue(value);
    }

    public boolean equals(Object obj)
    {
        synchronized (this) {
            if (this == obj)
                return true;

            boolean isEqual = false;

            // Accepts obj when either class is an instance of the other, so a Params and a
            // subclass of it compare equal when both pairs of maps match.
            if (obj != null && (getClass().isInstance(obj) || obj.getClass().isInstance(this))) {
                Params param = (Params) obj;
                if (this.params.equals(param.params) && transientParams.equals(param.transientParams)) {
                    isEqual = true;
                }
            }

            return isEqual;
        }
    }

    public int hashCode()
    {
        synchronized (this) {
            // Combines the two maps' hashes with a multiplier of 31, so objects equal under
            // equals, which have equal maps, hash alike.
            return 31 * params.hashCode() + transientParams.hashCode();
        }
    }

    public synchronized boolean equalsParams(HashMap paramsMap)
    {
    	// Compares only the persisted map with the given map; transient entries are ignored.
    	return this.params.equals(paramsMap);
    }
}
