/*
 * Contract for a reply that fills itself by reading an input stream.
 */
package com.torberix.client;

import java.io.IOException;
import java.io.InputStream;

public interface Response 
{
    int read(InputStream input) throws IOException;
}
