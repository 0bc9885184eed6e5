/*
 * Reads the os.name system property once, when the class loads, and keeps case-insensitive matches
 * against three names as constants. On Mac OS X only, removeLockFiles deletes every entry in
 * /var/lock and prints the /dev entries that DevCuFilter admits.
 */
package com.torberix.util;

import java.io.File;
import java.io.IOException;

public class OS {
  public static final String MacOS = "Mac OS X";
  public static final String SunOS = "SunOS";
  public static final String LinuxOS = "Linux";

  /**
   * This is a whole-string match: a name that differs from these in anything but case leaves all
   * three flags false.
   */
  public static final boolean isMacOS = (System.getProperty("os.name").equalsIgnoreCase(MacOS));
  public static final boolean isSunOS = (System.getProperty("os.name").equalsIgnoreCase(SunOS));
  public static final boolean isLinuxOS = (System.getProperty("os.name").equalsIgnoreCase(LinuxOS));

  public static boolean isMacOS() {
    return isMacOS;
  }
  public static boolean isSunOS() {
    return isSunOS;
  }
  public static boolean isLinuxOS() {
    return isLinuxOS;
  }

  public static void removeLockFiles() {
    if (isMacOS()) {
      try {
        // Remove the contents from /var/lock/
        String []list = new File("/var/lock/").getCanonicalFile().list();
        // list returns null when the directory can't be read, hence the check before looping.
        if (list != null)
          for (int i = 0; i < list.length; i++)
          {
            // Delete the lock file
            try {
              // Each entry has its own try, so one failed delete is reported and the loop goes on.
              File file = new File("/var/lock/" + list[i]).getCanonicalFile();
              if (file.delete())
                System.out.println("Removed Lock File: /var/lock/" + list[i]);
              else
                System.err.println("Failed to remove Lock File: /var/lock/" + list[i]);
            } catch (Exception e) {
              e.printStackTrace();
            }
          }

        // Device files
        list = new File("/dev/").getCanonicalFile().list(new DevCuFilter());
        if (list != null)
          for (int i = 0; i < list.length; i++)
          {
            // List the available cu devices
            System.out.println("Device: /dev/" + list[i]);
          }

      } catch(IOException io) {
        io.printStackTrace();
      }
    }
  }

  public static class DevCuFilter
          implements java.io.FilenameFilter
  {
    public boolean accept(java.io.File dir, String name) {
      // Admits names that start with "cu".
      if (name.startsWith("cu")) {
        return true;
      } else
        return false;
    }
  }
}
