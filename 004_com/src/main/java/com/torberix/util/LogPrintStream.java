package com.torberix.util;

import java.io.PrintStream;

public class LogPrintStream
        extends PrintStream {
  public LogPrintStream(String filename) throws java.io.FileNotFoundException, java.io.IOException {
    // On macOS the path is canonicalized before opening. Both paths open in append mode, so
    // existing log content is kept.
    super(OS.isMacOS
            ? new java.io.FileOutputStream(new java.io.File(filename).getCanonicalPath(), true)
            : new java.io.FileOutputStream(filename, true));
  }

  public LogPrintStream(java.io.OutputStream out) {
    super(out);
  }

  private synchronized void printTimeStamp() {
    synchronized (this) {
      // Print time stamp
      java.util.Date now = new java.util.Date();
      // Milliseconds are zero-padded to three digits, for example 7 becomes ".007".
      int millis = (int)(now.getTime() % 1000);
      print(now.toString() + " (." + (millis < 10 ? "00" : (millis < 100 ? "0" : "")) + millis + ") - ");
    }
  }

  /**Prints a character and then terminate the line.*/
  public void println(char c) {
    // Holding the stream's monitor keeps the timestamp and its line together when several threads
    // print. PrintStream's own methods lock the same object.
    synchronized (this) {
      printTimeStamp();
      super.println(c);
    }
  }

  /**Prints a double and then terminate the line.*/
  public void println(double d) {
    synchronized (this) {
      printTimeStamp();
      super.println(d);
    }
  }

  /**Prints a float and then terminate the line.*/
  public void println(float f) {
    synchronized (this) {
      printTimeStamp();
      super.println(f);
    }
  }
  /**Prints an integer and then terminate the line.*/
  public void println(int i) {
    synchronized (this) {
      printTimeStamp();
      super.println(i);
    }
  }

  /**Prints a long and then terminate the line.*/
  public void println(long l) {
    synchronized (this) {
      printTimeStamp();
      super.println(l);
    }
  }
  /**Prints a boolean and then terminate the line.*/
  public void println(boolean b) {
    synchronized (this) {
      printTimeStamp();
      super.println(b);
    }
  }

  /**Prints an Array of character and then terminate the line.*/
  public void println(char[] c) {
    synchronized (this) {
      printTimeStamp();
      super.println(c);
    }
  }
  /**Prints an Object and then terminate the line.*/
  public void println(Object o) {
    synchronized (this) {
      printTimeStamp();
      super.println(o);
    }
  }
  /**Prints a String and then terminate the line.*/
  public void println(String s) {
    synchronized (this) {
      printTimeStamp();
      super.println(s);
    }
  }
}
