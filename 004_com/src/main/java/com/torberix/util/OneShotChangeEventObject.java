/*
 * Adds no fields or behaviour to ChangeEventObject: each of its three constructors passes its
 * arguments unchanged to the matching superclass constructor, so only its class tells it apart
 * from its parent.
 */
package com.torberix.util;

/**
   A <code>ChangeEventObject</code> for one-shot change events, broadcast by the
   <code>ChangeSender</code> to <code>ChangeEventListener</code>s.
 */

public class OneShotChangeEventObject extends ChangeEventObject {

  public OneShotChangeEventObject(Object source) {
    super(source);
  }

  public OneShotChangeEventObject(Object source,
                                  String hostAddress,
                                  java.util.Date date) {
    super(source, hostAddress, date);
  }

  public OneShotChangeEventObject(Object source,
                                  Object data,
                                  String hostAddress,
                                  java.util.Date date) {
    super(source, data, hostAddress, date);
  }
}
