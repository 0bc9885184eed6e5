/*
 * Holds one caller ID record: line, direction, start/end flag, duration, ring type, date, phone
 * and name, plus name-match and processed flags. Each record has an id, a generated GUID by
 * default, and may own child records. Children are kept in a TreeMap keyed by id, so they iterate
 * in id order. Adding a child stamps it with this record's id as its parent. The trimming setters
 * call trim() on their argument, so they need non-null input.
 */
package com.torberix.device;

import com.torberix.util.GUID;
import com.torberix.util.StringUtils;

import java.util.Date;
import java.util.TreeMap;

/**
 * Caller ID call record; records may be grouped as children of a parent
 * record.
 */
public class CallData implements Comparable
{
  /**
   * Single-letter codes for call direction, call phase and checksum state.
   */
  public static final String INBOUND_CALL = "I";
  public static final String OUTBOUND_CALL = "O";
  public static final String START_OF_CALL = "S";
  public static final String END_OF_CALL = "E";
  public static final String CHECK_GOOD = "G";
  public static final String CHECK_BAD = "B";

  /**
   * Keyed by each child's id at the time it was added; changing a child's id afterwards leaves it
   * under the old key, where remove() will not find it.
   */
  protected final TreeMap<String, CallData> children = new TreeMap<>();
  protected String id;
  protected String parentId;
  protected String extension;
  /**
   * Stays -1 until setLineNum is called.
   */
  protected int lineNum = -1;
  protected String inboundOutbound;
  protected String startEnd;
  protected int duration;
  protected String checkSum;
  protected String ringType;
  protected Date callDate;
  protected String phone;
  protected String name;
  protected boolean nameMatch;
  protected boolean processed;

  public CallData()
  {
    this.id = generateID();
  }

  public CallData(final String id)
  {
    this.id = id;
  }

  private String generateID()
  {
    return new GUID().toString();
  }

  public String getId()
  {
    return id;
  }

  public void setId(final String id)
  {
    this.id = id;
  }

  public String getParentId()
  {
    return parentId;
  }

  public void setParentId(final String id)
  {
    this.parentId = id;
  }

  public String getExtension()
  {
    return extension;
  }

  public void setExtension(final String extension)
  {
    this.extension = extension;
  }

  public int getLineNum()
  {
    return lineNum;
  }

  public void setLineNum(int lineNum)
  {
    this.lineNum = lineNum;
  }

  public String getInboundOutbound()
  {
    return inboundOutbound;
  }

  public void setInboundOutbound(String inboundOutbound)
  {
    // Trimmed because parseCallData takes this from a fixed-width slice that may include spaces;
    // the same holds for startEnd, ringType and name.
    this.inboundOutbound = inboundOutbound.trim();
  }

  public String getStartEnd()
  {
    return startEnd;
  }

  public void setStartEnd(String startEnd)
  {
    this.startEnd = startEnd.trim();
  }

  public int getDuration()
  {
    return duration;
  }

  public void setDuration(int duration)
  {
    this.duration = duration;
  }

  public String getRingType()
  {
    return ringType;
  }

  public void setRingType(String ringType)
  {
    this.ringType = ringType.trim();
  }

  public Date getCallDate()
  {
    return callDate;
  }

  public void setCallDate(Date callDate)
  {
    this.callDate = callDate;
  }

  public String getPhone()
  {
    return phone;
  }

  public void setPhone(String phone)
  {
    // Hyphens are replaced with empty text before trimming, so a stored phone has no separators.
    this.phone = StringUtils.replace(phone, "-", "").trim();
  }

  public String getName()
  {
    return name;
  }

  public void setName(String name)
  {
    this.name = name.trim();
  }

  public boolean isNameMatch()
  {
    return nameMatch;
  }

  public void setNameMatch(boolean nameMatch)
  {
    this.nameMatch = nameMatch;
  }

  public boolean isProcessed()
  {
    return processed;
  }

  public void setProcessed(boolean processed)
  {
    this.processed = processed;
  }

  public Iterable<CallData> getChildren()
  {
    return this.children.values();
  }

  public int getChildCount()
  {
    return this.children.size();
  }

  public CallData getCallData(String id)
  {
    return this.children.get(id);
  }

  /**
   * Sets the parent id, then stores the child by its id. A child with the same id replaces the
   * earlier one, which is returned, or null if there was none.
   */
  public CallData add(CallData callData)
  {
    callData.setParentId(this.id);
    return this.children.put(callData.getId(), callData);
  }

  public CallData remove(CallData callData)
  {
    return this.children.remove(callData.getId());
  }

  /**
   * @return A string representation of this object's fields.
   */
  public String toString()
  {
    return "lineNum=" + lineNum +
           " inboundOutbound=" + inboundOutbound +
           " startEnd=" + startEnd +
           " duration=" + duration +
           " checkSum=" + checkSum +
           " ringType=" + ringType +
           " callDate=" + callDate +
           " phone=" + phone +
           " name=" + name +
           " nameMatch=" + nameMatch +
           " processed=" + processed +
           " id=" + id +
           " parentId=" + parentId;
  }

  public int compareTo(Object o)
  {
    int result = 0;

    if (!this.equals(o)) {
      if (!(o instanceof CallData)) {
        throw new ClassCastException();
      }

      result = new Integer(lineNum).compareTo(((CallData) o).getLineNum());

      if (result == 0) {
        result = phone.compareTo(((CallData) o).getPhone());

        if (result == 0) {
          result = name.compareTo(((CallData) o).getName());

          if (result == 0) {
            result = callDate.compareTo(((CallData) o).getCallDate());

            if (result == 0) {
              result = new Integer(this.hashCode()).compareTo(o.hashCode());
            }
          }
        }
      }
    }

    return result;
  }

  /**
   * Returns the milliseconds since callDate, clamped to 0 when callDate lies in the future.
   * callDate must be set.
   */
  public long getElapsed()
  {
    final long elapsed = new Date().getTime() - callDate.getTime();

    return elapsed > 0 ? elapsed : 0;
  }
}
