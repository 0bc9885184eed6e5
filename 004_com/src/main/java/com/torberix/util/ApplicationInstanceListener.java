package com.torberix.util;

/**
 * Callback fired when another instance of the application is started.
 */
public interface ApplicationInstanceListener {
    //handle here what needs to be done if there is new instancecreation.
    public void newInstanceCreated();
}
