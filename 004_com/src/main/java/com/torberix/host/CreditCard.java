/*
 * Static checks on card numbers and MMyy expiry strings: a Luhn checksum, length and prefix rules
 * per card network, a type lookup built on those rules, and masking for display. isValid combines
 * the checksum with the network checks, and getCardType picks the first network that matches. The
 * network checks catch every exception, so null or too short input yields false with a printed
 * stack trace.
 */
package com.torberix.host;

import com.torberix.util.Formatter;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * Common utility methods for handling payments.
 */
public abstract class CreditCard {

  /**
   * Card Types
   */
  public static final int NONE = 0;
  public static final int OTHER = 1;
  public static final int AMEX = 2;
  public static final int VISA = 3;
  public static final int MASTER_CARD = 4;
  public static final int DISCOVER = 5;
  public static final int DINERS = 6;
  public static final int CARTE_BLANCHE = 7;
  public static final int JCB = 8;

  /**
   * Implementation of the Luhn checksum algorithm.
   *
   * @param number CC number
   * @return true if MOD10 validation checks
   */
  public static boolean isMOD10(String number) {
    // Walks from the rightmost digit, doubling every second one; a doubled value above 9 has 9
    // subtracted, which equals summing its digits (7 doubled is 14, giving 5). For 4242 the sum is
    // 2 + 8 + 2 + 8 = 20, divisible by 10, so true. An empty string sums to 0 and passes.
    long value = 0;
    long result = 0;
    boolean times2 = false;
    for (int i = number.length() - 1; i >= 0; i--) {
      // Any non-digit, such as a space or dash, makes the checksum fail.
      if (!Character.isDigit(number.charAt(i))) {
        return false;
      }
      int n = Integer.parseInt(Character.toString(number.charAt(i)));
      value = n * (times2 ? 2 : 1);
      if (value > 9) {
        value -= 9;
      }
      result += value;
      times2 = !times2;
    }

    return (result % 10) == 0;
  }

  /**
   * Check if it's a valid credit card using number range and MOD10 checksum
   * algorithm.
   *
   * @param number CC number
   * @return true if it's a valid card
   */
  public static boolean isValid(String number) {
    boolean valid = false;
    // The null test comes first so isMOD10 is never handed null; the checksum runs before the
    // network rules.
    if (number != null && isMOD10(number) && (isVisa(number) || isMasterCard(number)
      || isAMEX(number) || isDiscover(number)
      || isCarteBlanche(number) || isJCB(number) || isDiners(number))) {
      valid = true;
    }
    return valid;
  }

  /**
   * Check the format (MMyy) of the expiration date.
   *
   * @param expDate expire date
   * @return true if expire date is valid
   */
  public static boolean isValidExpDateFormat(String expDate) {
    boolean valid = expDate != null && expDate.length() == 4;
    if (valid) {
      try {
        // The month is checked by hand because SimpleDateFormat parses leniently by default and
        // would accept month 13 by rolling into the next year; a non-numeric month throws
        // NumberFormatException and counts as invalid.
        int month = Integer.parseInt(expDate.substring(0, 2));
        if (month < 1 || month > 12) {
          valid = false;
        } else {
          SimpleDateFormat expDateFormat = new SimpleDateFormat("MMyy");
          expDateFormat.parse(expDate);
        }
      } catch (ParseException pe) {
        valid = false;
      } catch (NumberFormatException nfe) {
        valid = false;
      }
    }
    return valid;
  }

  /**
   * Checks if the expire date its in the past
   *
   * @param expDate expire date
   * @return true if expire date is invalid or in the past
   */
  public static boolean isExpired(String expDate) {
    // A malformed string counts as expired. Otherwise the parsed month start moves to the first
    // day of the following month, so a card stays good through its whole expiry month: month 03
    // yields midnight at the start of month 04, and from that instant on the card is expired.
    boolean expired = !isValidExpDateFormat(expDate);
    if (!expired) {
      try {
        SimpleDateFormat expDateFormat = new SimpleDateFormat("MMyy");
        Date date = expDateFormat.parse(expDate);
        Calendar exp = Calendar.getInstance();
        exp.setTime(date);
        exp.add(Calendar.MONTH, 1);
        exp.set(Calendar.DAY_OF_MONTH, 1);
        expired = !Calendar.getInstance().getTime().before(exp.getTime());
      } catch (ParseException pe) {
        expired = true;
      }
    }
    return expired;
  }

  public static boolean isVisa(String number) {
    boolean result = false;
    try {
      if ((number.length() == 13 || number.length() == 16) && number.charAt(0) == '4') {
        result = true;
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
    return result;
  }

  public static boolean isAMEX(String number) {
    boolean result = false;
    try {
      int prefix = Integer.parseInt(number.substring(0, 2));
      if (number.length() == 15 && (prefix == 34 || prefix == 37)) {
        result = true;
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
    return result;
  }

  public static boolean isMasterCard(String number) {
    boolean result = false;
    try {
      if (number.length() >= 16 && number.length() <= 19) {
        int prefix = Integer.parseInt(number.substring(0, 4));
        if ((prefix >= 5100 && prefix <= 5599) || (prefix >= 2221 && prefix <= 2720)) {
          result = true;
        }
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
    return result;
  }

  public static boolean isDiners(String number) {
    boolean result = false;
    try {
      // Accepts 14 or 16 digits with a three-digit prefix of 300-309, 360-369 or 380-399; a
      // 14-digit number starting 389 also matches isCarteBlanche.
      int prefix = Integer.parseInt(number.substring(0, 3));
      if (((number.length() == 14) || (number.length() == 16)) &&
        ((prefix >= 300 && prefix < 310)
          || (prefix >= 360 && prefix < 370)
          || (prefix >= 380 && prefix <= 399))) {
        result = true;
      }
    } catch (Exception e) {
      e.printStackTrace();
    }

    return result;
  }

  public static boolean isCarteBlanche(String number) {
    boolean result = false;
    try {
      int prefix = Integer.parseInt(number.substring(0, 3));
      if (number.length() == 14 && prefix == 389) {
        result = true;
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
    return result;
  }

  public static boolean isDiscover(String number) {
    boolean result = false;
    try {
      int prefix2 = Integer.parseInt(number.substring(0, 2));
      // Both prefixes are parsed before the length test, so any input under four characters throws
      // and returns false.
      int prefix4 = Integer.parseInt(number.substring(0, 4));
      if (number.length() == 16 &&
        (prefix2 == 62 || prefix2 == 64 || prefix2 == 65 || prefix4 == 6011)) {
        result = true;
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
    return result;
  }

  public static boolean isJCB(String number) {
    boolean result = false;
    try {
      // Needs a six-digit prefix between 352800 and 358999 and exactly 16 digits.
      int prefix = Integer.parseInt(number.substring(0, 6));
      if (number.length() == 16 && (prefix >= 352800 && prefix <= 358999)) {
        result = true;
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
    return result;
  }

  /**
   * Runs no Luhn check and never returns NONE; unmatched input gives OTHER. Carte Blanche is
   * tested before Diners, so a 14-digit number starting 389 is reported as CARTE_BLANCHE.
   */
  public static int getCardType(String number) {
    int cardType = OTHER;
    if (isVisa(number)) {
      cardType = VISA;
    } else if (isMasterCard(number)) {
      cardType = MASTER_CARD;
    } else if (isAMEX(number)) {
      cardType = AMEX;
    } else if (isCarteBlanche(number)) {
      cardType = CARTE_BLANCHE;
    } else if (isDiners(number)) {
      cardType = DINERS;
    } else if (isDiscover(number)) {
      cardType = DISCOVER;
    } else if (isJCB(number)) {
      cardType = JCB;
    }

    return cardType;
  }


  /**
   * Replaces all but the last 4 digits of the credit card number with '*'.
   *
   * @param number credit card number
   * @return String masked credit card number
   */
  public static String mask(String number) {
    // Keeps the last four characters and replaces the rest with '*', so 123456789 becomes
    // *****6789; null comes back as null and strings of four or fewer characters unchanged.
    return (number == null) ? null :
      ((number.length() > 4) ?
        Formatter.lpad("", '*', number.length() - 4) + number.substring(number.length() - 4) : number);
  }
}
