package com.torberix.util;

/**
 * String helpers.
 */
public class StringUtils
{
    /**
     * Replaces every occurrence of find in src with repl.
     */
    public static String replace(String src, String find, String repl)
    {
        return src.replace(find, repl);
    }
}
