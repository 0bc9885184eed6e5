/*
 * Contract for a message that writes itself onto an output stream.
 */
package com.torberix.client;

import java.io.IOException;
import java.io.OutputStream;

public interface Request 
{
    void write(OutputStream output) throws IOException;
}
