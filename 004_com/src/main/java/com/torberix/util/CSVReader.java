/*
 * Reads comma-separated records from a file or stream one byte at a time, and when opened can take
 * the first record as a heading. readLine returns a record's fields as an Iterator, while
 * readString returns a single field. Both stop at an unquoted comma or newline and consume it, and
 * both throw until open has been called.
 */
package com.torberix.util;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Iterator;
import java.util.Vector;

/**
 *  This class is not the most efficient implementation.
 *
 *  The readLine does not read more than 1 byte at a time.  Commas and newlines inside
 *  double quotes are kept as part of the field.
 */
public class CSVReader
{
  private boolean       hasHeading = true;
  /**
   * Single-pass iterator: getHeading returns the same object each time, so once walked it yields
   * nothing more until the reader is reopened.
   */
  private Iterator      heading = (new Vector(0)).iterator();
  private InputStream   in      = null;

  public int available()
    throws IOException
  {
    return(in.available());
  }

  public CSVReader()
  {
  }

  /**
   * Takes effect only on the next open call, which is when the heading line is read.
   */
  public void setHasHeading(boolean hasHeading)
  {
    this.hasHeading = hasHeading;
  }

  public void open(String fileName)
    throws IOException
  {
    in = new FileInputStream(fileName);
    if(hasHeading)heading = readLine();
  }

  public void open(InputStream in)
    throws IOException
  {
    this.in   = in;
    if(hasHeading)heading = readLine();
  }

  public boolean close()
     throws IOException
   {
     if(in!=null)
     {
       in.close();
       in      = null;
       heading = (new Vector(0)).iterator();
     }
     return(true);
  }

  public boolean isOpen()
  {
    return(in!=null);
  }

  public void reset()
    throws IOException
  {
    if(in!=null)
    {
      in.reset();
    }
  }

  public String readString()
    throws IOException
  {
    if(in!=null)
    {
      boolean quotes = false;
      byte[]  buffer = new byte[1];
      ByteArrayOutputStream field = new ByteArrayOutputStream();

      while(in.read(buffer,0,1)>0)
      {
        // Unlike in readLine, the quote characters are kept in the returned field.
        if     (buffer[0] == '\"')
        {
          quotes = !quotes;
        }
        else if(quotes==false && buffer[0] == ',')
        {
          break;
        }
        // Only '\n' ends a record, so a '\r' before it stays in the field.
        if(quotes==false && buffer[0] == '\n')break;

        field.write(buffer[0]);
      }
      return(field.toString());
    }
    throw new IOException("CSV has not been opened");
  }
  
/**
 * Reads one record; the double quotes themselves are not kept in the fields.
 */
  public Iterator readLine()
    throws IOException
  {
    if(in!=null)
    {
      boolean       quotes = false;
      byte[]        buffer = new byte[1];
      ByteArrayOutputStream field = new ByteArrayOutputStream();
      Vector        line   = new Vector();
      
      while(in.read(buffer,0,1)>0)
      {
        if     (buffer[0] == '\"')
        {
          // A doubled quote inside a quoted field toggles twice and vanishes, e.g. "a""b" reads as
          // ab.
          quotes = !quotes;
          continue;
        }
        else if(quotes==false && buffer[0] == ',')
        {
          line.add(field.toString());
          field = new ByteArrayOutputStream();
          continue;
        }
        if(quotes==false && buffer[0] == '\n')break;

        field.write(buffer[0]);
      }
      // An empty last field is not added, so "a,b," gives two fields, and an empty line or the end
      // of input gives an empty iterator.
      if(field.size()>0)line.add(field.toString());
      return(line.iterator());
    }
    throw new IOException("CSV has not been opened");
  }

  public Iterator getHeading()
  {
    return(heading);
  }
}
