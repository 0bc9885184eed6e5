package com.torberix.util;

import java.util.UUID;

/**
 * Globally unique identifier; toString gives its text form.
 */
public class GUID
{
    private final UUID uuid = UUID.randomUUID();

    public String toString()
    {
        return uuid.toString();
    }
}
