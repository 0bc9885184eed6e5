/*
 * Converts between numbers or digit strings and packed BCD bytes, two digits per byte. The
 * firstNibble flag chooses whether the first digit sits in the low nibble of byte zero (true) or
 * in its high nibble (false). The encoders and the toLong and toString decoders must be given the
 * same flag and digit count for values to round-trip.
 */
package com.torberix.util;

public class BCD
{
  public static byte[] valueOf(long in,int count,boolean firstNibble)
  {
    // Output bytes hold two digits each, rounded up; firstNibble adds one extra nibble slot, e.g. count 4
    // without it gives two bytes, with it three.
    int              i     = (count+((firstNibble)?1:0)+1)/2;
    byte[]           value = new byte[i];
    
    // Now true when the last digit lands in a low nibble; digits fill from the end, least
    // significant first, e.g. 1234 with count 4 gives {0x12,0x34}, and with firstNibble
    // {0x01,0x23,0x40}. Digits beyond count are dropped.
    firstNibble = (((count+((firstNibble)?1:0)+1)%2)>0);
    for(i--;count>0;count--)
    {
      if(firstNibble)value[i] = (byte)((value[i]&0xF0)+(in%10));
      else
      {
        value[i] = (byte)((value[i]&0x0F)+(in%10)*0x10);
        i--;
      }
      in/=10;
      firstNibble = !firstNibble;
    }
    return value;
  }

  public static byte[] valueOf(byte[] in,boolean firstNibble)
  {
    byte[]           value = null;
    int              i     = in.length-1;

    // Empty input skips this block and returns null.
    if(i>=0)
    {
      int offset = (i+((firstNibble)?1:0))/2;

      i          = (in.length+((firstNibble)?1:0))%2;
      firstNibble= (i>0);
      value      = new byte[offset+1];
      // An odd number of used nibbles leaves the last low nibble as an 0xF filler, e.g. "123"
      // without firstNibble gives {0x12,0x3F}, and with it {0x01,0x23}.
      if(firstNibble)
      {
        value[offset] = (byte)0x0F;
      }
      for(i=in.length;--i>=0;)
      {
        int tmp = 0x0F;
        // Characters other than 0-9 and uppercase A-F also become 0xF.
        if(in[i]>='0' && in[i]<='9')
        {
          tmp = in[i]-'0';
        }
        else if(in[i]>='A' && in[i]<='F')
        {
          tmp = in[i]-'A'+0x0A;
        }
        if(!firstNibble)
        {
          value[offset] = (byte)tmp;
        }
        else
        {
          value[offset]|=(byte)(tmp*0x10);
          offset--;
        }
        firstNibble = !firstNibble;
      }
    }

    return value;
  }

  public static byte[] valueOf(String in,boolean firstNibble)
  {
    return valueOf(in.getBytes(),firstNibble);
  }

  public static long toLong(byte[] value,int count,boolean firstNibble)
  {
    long result = 0;
    int  j      = 0;
    for(int i=0;i<count;i++)
    {
      if(firstNibble)
      {
        result = result*10+(value[j++]&0x0F);
      }
      else
      {
        result = result*10+((value[j]&0xFF)/0x10);
      }
      firstNibble = !firstNibble;
    }
    return result;
  }

  public static String toString(byte[] value,int count,boolean firstNibble)
  {
    char[] buffer = new char[count];
    int    j      = 0;

    for(int i=0;i<count;i++)
    {
      if(firstNibble)
      {
        buffer[i] = (char)((value[j++]&0x0F)+'0');
      }
      else
      {
        buffer[i] = (char)(((value[j]&0xFF)/0x10)+'0');
      }
      firstNibble = !firstNibble;
    }
    return new String(buffer);
  }
}
