package com.torberix.util;

import java.awt.Color;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.StringTokenizer;
import java.util.TimeZone;
import java.util.Vector;

/**This class contains a bunch of static methods for formatting strings.
	*/

public class Formatter {
  /**This is the character used to separate every third digit in a number. In the US, it's always at least a ",", but this
     can be changed to reflect your locale/language.*/

  public static       char               THOUSANDS_SEPARATOR          = ',';

  /**This is the character to use as a decimal point. In the US, it's always at least a ".", but this
     can be changed to reflect your locale/language.*/

  public static       char               DECIMAL_SEPARATOR            = '.';

  // Date formatters
  private static final String dateFormatterPattern     = "MMM dd yyyy - HH:mm:ss";

  /**Left pads a string with a given lead character to the width specified. This method also
     chops the string down to length if necessary.*/

  public static String lpad(String src, char c, int len) {
    // Pads on the left when src is shorter than len, returns src unchanged when it is exactly len,
    // and keeps the first len characters when it is longer. A len of zero or less returns src
    // whole. A null src throws NullPointerException.
    StringBuffer dest = new StringBuffer();

    if (src.length() < len) {
      // The bound is len minus src.length(); src does not change, so the loop runs exactly that
      // many times. lpad("7", '0', 3) gives "007".
      for (int i = 0; i < len - src.length(); i++) {
        dest.append(c);
      }

      dest.append(src);
      return dest.toString();
    }

    if (src.length() == len) {
      return src;
    }

    if (len > 0) {
      // Chop the length to fit
      return src.substring(0, len);
    }

    return src;
  }

  /**Right pads a string with a given lead character to the width specified. This method also
     chops the string down to length if necessary.*/

  public static String rpad(String src, char c, int len) {
    // Mirrors lpad but appends the fill after src. Truncation still keeps the leading characters,
    // so rpad("abcdef", ' ', 3) gives "abc".
    StringBuffer dest = new StringBuffer(src);

    if (src.length() < len) {
      for (int i = 0; i < len - src.length(); i++) {
        dest.append(c);
      }

      return dest.toString();
    }

    if (src.length() == len) {
      return src;
    }

    if (len > 0) {
      // Chop the length to fit
      return src.substring(0, len);
    }

    return src;
  }

  /**Centers a string with a given lead character to the width specified. This method also
     chops the string down to length if necessary.*/

  public static String center(String src, char c, int len) {
    // Right-pads to about half of the extra width, rounding up, and lpad then fills the rest on
    // the left. center("ab", '*', 5) right-pads to 2 + (5 - 2 + 1) / 2 = 4 ("ab**") and then
    // left-pads to "*ab**". When src is longer than len, both calls cut from the end.
    String dest = rpad(src, c, src.length() + (len - src.length() + 1) / 2);
    return lpad(dest, c, len);
  }


  /**This method formats an amount given in hundredths as a decimal number with grouping.*/

  public static String formatAmount(long amount) {
    return formatAmount(amount, true);
  }

  /**
   * The amount is in hundredths, so 123456 formats as "1,234.56" with grouping. Separators come
   * from the default locale, not from THOUSANDS_SEPARATOR or DECIMAL_SEPARATOR.
   */
  public static String formatAmount(long amount, boolean useGrouping) {
    String amt = "";

    DecimalFormat amountFormatter = new DecimalFormat();
    DecimalFormat amountParser = new DecimalFormat();
    amountFormatter.setMinimumIntegerDigits(1);
    amountFormatter.setMinimumFractionDigits(2);
    // The parser's multiplier of 100 divides on parse, which turns the long count of hundredths
    // into its decimal value.
    amountParser.setMultiplier(100);
    try {
      amountFormatter.setGroupingUsed(useGrouping);
      // Long.toString never adds grouping, so this parse does not fail in practice. If it ever
      // does, the method returns "".
      amt = amountFormatter.format(amountParser.parse(Long.toString(amount)));
    } catch (java.text.ParseException pe) {
      pe.printStackTrace();
    }

    return amt;
  }

  /**This method formats any amount passed to it according to the currency formatter object.*/

  public static String formatCurrency(long amount) {
    String amt = "";

    DecimalFormat amountParser = new  DecimalFormat();

    // Currency symbol and placement follow the default locale. The amount is again in hundredths:
    // 500 becomes the locale's form of 5.00.
    NumberFormat currencyFormatter = DecimalFormat.getCurrencyInstance();
    amountParser.setMultiplier(100);
    currencyFormatter.setMinimumIntegerDigits(1);
    currencyFormatter.setMinimumFractionDigits(2);

    try {
      amt = currencyFormatter.format(amountParser.parse(Long.toString(amount)));
    } catch (java.text.ParseException pe) {
      pe.printStackTrace();
    }

    return amt;
  }

  /**This method parses a formatted amount into the amount specified.*/

  public static long parseAmount(String formattedAmount) {
    long amt = 0L;

    DecimalFormat numberParser = new DecimalFormat();

    try {
      // Returns the value in hundredths, rounded: "1,234.56" gives 123456. Text that cannot be
      // parsed yields 0 after the stack trace is printed, so 0 cannot be told apart from a real
      // zero.
      amt = Math.round((numberParser.parse(formattedAmount).doubleValue() * 100));
    } catch (java.text.ParseException pe) {
      pe.printStackTrace();
    }

    return amt;
  }

  /**This method parses a formatted exchange rate into the ER specified.*/

  public static long parseExchangeRate(String formattedExchangeRate) {
    long er = 0L;

    DecimalFormat numberParser = new DecimalFormat();

    try {
      // Returns the value in millionths: "1.5" gives 1500000. Parse failure returns 0.
      er = Math.round((numberParser.parse(formattedExchangeRate).doubleValue() * 1000000));
    } catch (java.text.ParseException pe) {
      pe.printStackTrace();
    }

    return er;
  }

  /**This method formats a percentage given in hundredths as a decimal number.*/

  public static String formatPercentage(long percentage) {
    String         per = "";

    NumberFormat   percentageFormatter = new DecimalFormat();
    DecimalFormat  percentageParser = new DecimalFormat();

    percentageFormatter.setMinimumIntegerDigits(1);
    percentageFormatter.setMinimumFractionDigits(2);
    // The percentage is in hundredths: 1250 formats as "12.50".
    percentageParser.setMultiplier(100);

    try {
      per = percentageFormatter.format(percentageParser.parse(Long.toString(percentage)));
    } catch (java.text.ParseException pe) {
      pe.printStackTrace();
    }

    return per;
  }

  /**This method formats an exchange rate given in millionths as a decimal number.*/

  public static String formatExchangeRate(long exchangeRate) {
    String         er = "";

    NumberFormat   exchangeRateFormatter = new DecimalFormat();
    DecimalFormat  exchangeRateParser = new DecimalFormat();

    exchangeRateFormatter.setMinimumIntegerDigits(1);
    exchangeRateFormatter.setMinimumFractionDigits(6);
    // The rate is in millionths, with six decimals always shown: 1500000 formats as "1.500000".
    exchangeRateParser.setMultiplier(1000000);

    try {
      er = exchangeRateFormatter.format(exchangeRateParser.parse(Long.toString(exchangeRate)));
    } catch (java.text.ParseException pe) {
      pe.printStackTrace();
    }

    return er;
  }

  /**This method formats the specified date in a standard format for all
     date-related formatters in the Framework.*/

  public static String formatDate(Date date) {
    // A new SimpleDateFormat is built on every call because instances are not thread safe. Output
    // uses the default time zone, for example "Jan 05 2024 - 13:45:09".
    SimpleDateFormat     dateFormatter = new SimpleDateFormat(dateFormatterPattern);
    return (dateFormatter.format(date));
  }

  /**This method formats a date for a particular time zone.*/

  public static String formatDate(TimeZone timeZone, Date date) {
    return getDateFormatter(timeZone).format(date);
  }

  /**Returns a date formatter set up for a TimeZone.*/

  public static SimpleDateFormat getDateFormatter(TimeZone timeZone) {
    SimpleDateFormat     formatter = new SimpleDateFormat(dateFormatterPattern);
    formatter.setTimeZone(timeZone);
    return formatter;
  }

  /**Chops off characters at the specified length and appends an ellipsis to the end.*/

  public static String trunc(String src, int len) {
    // Result length is exactly len when truncating. len must be at least 3 or substring throws:
    // trunc("abcdef", 5) gives "ab...".
    if (src.length() > len) {
      String suffix = "...";

      return src.substring(0, (len - suffix.length())) + suffix;
    } else {
      return src;
    }
  }

  /**Chops off characters at the specified length and appends the specified suffix to the end.*/

  public static String trunc(String src, String suffix, int len) {
    if (src.length() > len) {
      // len must be at least suffix.length(), otherwise the negative end index throws
      // StringIndexOutOfBoundsException.
      return src.substring(0, (len - suffix.length())) + suffix;
    } else {
      return src;
    }
  }

  /**Gets rid of any non numeric characters.*/

  public static String parseNumbersOnly(String src) {
    StringBuffer dest = new StringBuffer();

    for (int i = 0; i < src.length(); i++) {

      char c = src.charAt(i);

      // Character.isDigit also accepts non-ASCII digits.
      if (Character.isDigit(c)) {
        dest.append(c);
      }
    }

    return dest.toString();
  }

  /**Returns a vector containing Strings with lines of length <code>charsPerLine</code><br>
      characters or less.*/

  public static Vector wrap(String src, int charsPerLine) {
    Vector result               = new Vector();
    // Newlines are returned as tokens so that blank lines can be kept. A single "\n" only ends a
    // line, and each further consecutive "\n" adds one empty entry: "a\n\nb" gives ["a", "", "b"].
    StringTokenizer st          = new StringTokenizer(src, "\n", true);
    int pos                     = 0;
    boolean insertEmptyLine     = false;

    while (st.hasMoreTokens()) {
      String token = st.nextToken();

      if (token.equals("\n")) {
        if (insertEmptyLine) {
          // Add an empty line
          result.addElement("");
        }
        // Else just continue; the next token
        // is probably text

        // We're inserting an empty line (if the next token is also a \n)
        insertEmptyLine = true;
        continue;
      } else {
        // Text - reset the insert flag
        insertEmptyLine = false;
      }

      wrapProcessToken(token, charsPerLine, result);
    }

    return result;
  }

  /**
   * Splits one line of text into pieces of at most charsPerLine, preferring to break at spaces.
   * The space used as the break is dropped. charsPerLine must be positive, or the hard-split
   * branch recurses forever.
   */
  private static void wrapProcessToken(String token, int charsPerLine, Vector result) {
    if (token.length() > charsPerLine) {
      // Find the first word
      int pos = token.indexOf(" ");

      // A hard cut at charsPerLine is used when there is no space or the first word alone is too
      // long.
      if ((pos == -1) || (pos > charsPerLine)) {
        // Has no words ("gettysburg"),
        // or the first word is longer
        // than charsPerLine ("four score and seven")
        result.addElement(token.substring(0, charsPerLine));

        // Check the next chunk
        wrapProcessToken(token.substring(charsPerLine), charsPerLine, result);

      } else if (pos == token.length() - 1) {
        // Has words, but the only word
        // less-or-equal to charsPerLine chars is at the end
        // and can be stripped ("Surfing daddy ")
        result.addElement(token.substring(0, token.length() - 1));
      } else {
        // Has words, and find the cut
        for (int nextPos = token.indexOf(" ", pos + 1);
                (nextPos != -1) && (nextPos < charsPerLine);
                nextPos = token.indexOf(" ", pos + 1) ) {
          // Moves pos forward to the last space before charsPerLine, so the piece before it fits.
          pos = nextPos;
        }


        result.addElement(token.substring(0, pos));

        // A trailing space after the cut leaves nothing further to wrap.
        if (pos < token.length() - 1) {

          // Check the next chunk
          wrapProcessToken(token.substring(pos + 1), charsPerLine, result);

        }
      }
    } else {
      // Fits onto one line
      result.addElement(token);
    }
  }

  public static String convertToHex(java.awt.Color color) {
    // Each channel is zero-padded to two hex digits: red 10, green 255, blue 0 gives "0aff00".
    // Alpha is not included.
    return lpad(Integer.toHexString(color.getRed()), '0', 2)
            + lpad(Integer.toHexString(color.getGreen()), '0', 2)
            + lpad(Integer.toHexString(color.getBlue()), '0', 2);
  }
}
