package com.torberix.util;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.URL;
import java.net.URLConnection;
import java.util.Hashtable;
import java.util.Properties;
import java.util.Vector;

/**
 * Language resource file access class. For reading language translation
 * files named baseName_locale.lang, looked up in the working directory
 * or under /lang/ on the classpath.
 */
public class ResourceBundle
{
    /** store cached important information for faster access, resources are considered language files */
    private static Hashtable resources = new Hashtable();

    /** the current locale being used, can be set with setCurrentLocale */
    private static String currentLocale = null;
    
    /** the current system locale (if not set, default is US) */
    private static String defaultLocale = "US";

    /** configuration file to store at and read values from */
    private Properties props = null;
    
    /** the base name of the source language file and translated files */
    private String baseName = null;
    
    /** the locale of the translated file */
    private String locale = null;
    

    /**
     * constructor
     */
    private ResourceBundle ()
    {
        /* do nothing */
    }

    /**
     * constructor
     * @param   baseName    base name of language file
     * @param   locale  the locale of the current system (user preference)
     */
    private ResourceBundle (String baseName,String locale)
    {
        this.baseName = baseName;
        this.locale = locale;
    }

    /**
     * constructor
     * @param   baseName    base name of language file
     * @param   locale  the locale of the current system (user preference)
     * @param   defaultLocale   the locale to use if the preference is not found
     */
    private ResourceBundle (String baseName,String locale,String defaultLocale)
    {
        // Assigning the static default from a constructor means every bundle created through the
        // three-argument init changes the fallback locale for all bundles, not just this one.
        this(baseName, locale);
        ResourceBundle.defaultLocale = defaultLocale;
    }

    /**
     * get instance of resource bundle (locale file) that matches the current locale
     * @return ResourceBundle reference to the instance of resource
     */
    public static ResourceBundle getInstance ()
    {
        ResourceBundle resource = null;

        if (ResourceBundle.currentLocale != null)
        {
            // Returns null until some init or getInstance(baseName, locale) call has set a current
            // locale and loaded it.
            resource = (ResourceBundle) ResourceBundle.resources.get(ResourceBundle.currentLocale);
        }

        return resource;
    }

    /**
     * get instance of resource bundle (locale file) that matches default locale
     * @return ResourceBundle reference to the instance of resource
     */
    public static ResourceBundle getDefaultInstance ()
    {
        ResourceBundle resource = null;

        if (ResourceBundle.defaultLocale != null)
        {
            resource = (ResourceBundle) ResourceBundle.resources.get(ResourceBundle.defaultLocale);
        }

        return resource;
    }

    /**
     * @return String ISO code representing the current locale being used
     */
    public static String getCurrentLocale ()
    {
        return ResourceBundle.currentLocale;
    }

    /**
     * simply sets the current local to point to the new value
     */
    public static void setCurrentLocale (String locale)
    {
        ResourceBundle.currentLocale = locale;
    }

    /**
     * @param   locale  a String representing the locale to use, e.g. US
     * @return ResourceBundle reference to the instance of resource matching the passed in locale
     */
    public static ResourceBundle getInstance (String locale)
    {
        ResourceBundle resource = null;

        if ((locale == null) || (locale.length() == 0))
        {
            // An empty or null locale falls back to the current locale, which may itself be null,
            // giving a null result.
            resource = ResourceBundle.getInstance();
        }
        else
        {
            resource = (ResourceBundle) ResourceBundle.resources.get(locale);
        }

        return resource;
    }

    /**
     * get instance of resource bundle (locale file) and load file if not found
     * @param   baseName    base name of language file
     * @param   locale  the locale of the current system (user preference)
     * @return ResourceBundle reference to the instance of resource
     */
    public static ResourceBundle getInstance (String baseName,String locale)
    {
        // The cache is keyed by locale alone, so a second call with the same locale but a
        // different baseName returns the first bundle and never loads the new file.
        ResourceBundle resource = (ResourceBundle) ResourceBundle.resources.get(locale);

        if (resource == null)
        {
            // Loading through init also makes this locale the current one, so a lookup with a new
            // locale switches what getInstance() returns afterwards.
            ResourceBundle.init(baseName,locale);
            resource = (ResourceBundle) ResourceBundle.resources.get(locale);
        }

        return resource;
    }

    /**
     * initializes information about the locale file, and pre-loads resource
     * @param   baseName    base name of language file
     * @param   locale  the locale of the current system (user preference)
     */
    public static void init (String baseName, String locale)
    {
        ResourceBundle resource = new ResourceBundle(baseName, locale);
        ResourceBundle.add(resource);
    }

    /**
     * initializes information about the locale file, and pre-loads resource
     * @param   baseName    base name of language file
     * @param   locale  the locale of the current system (user preference)
     * @param   defLocale   the locale of default system (the system originally developed for, e.g. US)
     */
    public static void init (String baseName, String locale, String defLocale)
    {
        ResourceBundle resource = new ResourceBundle(baseName, locale, defLocale);
        ResourceBundle.add(resource);
    }

    /**
     * add resource to HashTable of possible resources and set current locale
     * @param   resource    the resource instance
     */
    private static void add (ResourceBundle resource)
    {
        // The bundle is stored before it is loaded, so a lookup can see it while props is being
        // filled; load failures still leave an entry with an empty property set.
        ResourceBundle.resources.put(resource.locale, resource);
        resource.load();
        ResourceBundle.currentLocale = resource.locale;
    }

    /**
     * set the system default locale
     * @param defLocale   the system default locale
     */
    public static void setDefaultLocale (String defLocale)
    {
        defaultLocale = defLocale;
    }

    /**
     * get the system default locale
     * @return defaultLocale
     */
    public static String getDefaultLocale ()
    {
        return defaultLocale;
    }

    /**
     * load data from language file into memory
     */
    private synchronized void load ()
    {
        FileInputStream fin = null;
        InputStreamReader isr = null;

        props = new Properties();

        try
        {
            // declare
            String filename = null;
            File file = null;
            URL url = null;

            // check current locale file for commands
            if ((baseName != null) && (locale != null))
            {
                // check if current locale file exists
                filename = baseName + "_" + locale + ".lang";
                // Canonical path resolves the name against the working directory, so the file on
                // disk wins over the classpath copy when both exist.
                file = new File(filename).getCanonicalFile();

                // if not found, get stream
                url = this.getClass().getResource("/lang/" + filename);

                // Search order is baseName_locale.lang, then baseName_defaultLocale.lang, then
                // baseName.lang; each step checks the working directory first and then /lang/ on
                // the classpath.
                if ((file.exists() == false) && (url == null))
                {
                    // not found either as file or URL, so we try to get default remapping with our default locale
                    filename = baseName + "_" + this.defaultLocale + ".lang";
                    file = new File(filename).getCanonicalFile();

                    // if not found, get stream
                    url = this.getClass().getResource("/lang/" + filename);

                    if ((file.exists() == false) && (url == null))
                    {
                        // again, we are not found either as file or URL, so we try to get default remapping (component.lang)
                        filename = baseName + ".lang";
                        file = new File(filename).getCanonicalFile();

                        // if not found, get stream
                        url = this.getClass().getResource("/lang/" + filename);

                        // At the last step the file is dropped when absent, leaving url as the
                        // only source; if that is also null, props stays empty and every getString
                        // returns "".
                        if (file.exists() == false)
                        {
                            // set internal file to not be here
                            file = null;
                        }
                    }
                }
            }

            if ((file != null) && (file.exists()))
            {
                // open file and read the properties
                fin = new FileInputStream(file.getPath());
                // Files are read as UTF-8 through a Reader, so translations need no backslash-u
                // escapes.
                isr = new InputStreamReader(fin, "UTF-8");
                props.load(isr);
            }
            else if (url != null)
            {
                URLConnection con = url.openConnection();

                // open file and read the properties
                isr = new InputStreamReader(con.getInputStream(), "UTF-8");
                props.load(isr);
            }
        }
        catch (Exception e)
        {
            // Any read error is only printed; the bundle remains usable with whatever properties
            // were loaded before the error.
            e.printStackTrace();
        }
        finally
        {
            try
            {
                if (fin != null)
                {
                    fin.close();
                }

                if (isr != null)
                {
                    isr.close();
                }
            }
            catch (IOException ioe)
            {
                ioe.printStackTrace();
            }
        }

        return;
    }

    /**
     * get value by passed in key
     * @param   key  the name of the initialization variable
     * @return  String value of the variable in the initialization
     */
    public String getString (String key)
    {
        // An empty key short-circuits to "", and a missing key becomes "" below, so callers never
        // see null; a null key throws.
        String value = (key.length() == 0) ? "" : (String) props.get(key);

        value = (value == null) ? "" : value;

        return value;
    }

    /**
     * get value by passed in key
     * @param   key  the name of the initialization variable
     * @param   params  the stringified parameters passed in via language file
     * @return  String value of the variable in the initialization
     */
    public String getString (String key, Vector params)
    {
        String value = getString(key);

        if (value != null)
        {
            // now subsitute numbered vector with language file substitutions
            for (int i=0; i < params.size(); i++)
            {
                // Placeholders are one-based: params[0] replaces every %1%, params[1] every %2%,
                // and so on. With "Hi %1%, %2%" and {"Ann","Bob"} the result is "Hi Ann, Bob".
                for (int pos=value.indexOf("%" + (i+1) + "%"); pos != -1; pos=value.indexOf("%" + (i+1) + "%", pos + ((String) params.elementAt(i)).length()))
                {
                    // The cut skips the digits plus the two percent signs, for example 3
                    // characters for %1% and 4 for %10%. The search resumes after the inserted
                    // text, so a parameter containing its own placeholder is kept as is.
                    value = value.substring(0, pos) + (String) params.elementAt(i) + value.substring(pos + String.valueOf(i+1).length() + 2);
                }
            }
        }

        return value;
    }

    /**
     * get value by passed in key
     * @param   key  the name of the initialization variable
     * @param   params  the stringified parameters passed in via language file
     * @return  String value of the variable in the initialization
     */
    public String getString (String key, String[] params)
    {
        String value = getString(key);

        if (value != null)
        {
            // now subsitute numbered vector with language file substitutions
            for (int i=0; i < params.length; i++)
            {
                // Same one-based substitution as the Vector form. Because indices are done in
                // order, text inserted for %1% that contains %2% is replaced in turn.
                for (int pos=value.indexOf("%" + (i+1) + "%"); pos != -1; pos=value.indexOf("%" + (i+1) + "%", pos + params[i].length()))
                {
                    value = value.substring(0, pos) + params[i] + value.substring(pos + String.valueOf(i+1).length() + 2);
                }
            }
        }

        return value;
    }

}
