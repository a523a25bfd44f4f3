package com.dorlenex.mdw.internal.metamodel.doors.io.util;

import com.dorlenex.mdw.core.util.StringUtils;

/**
 * Maps number strings between Java and DOORS, where infinities and NaN are stored as fixed finite
 * values.
 */
public class ConversionUtils {

  /**
   * The value used for DOORS positive infinity. This is the same value as Java
   * Float.MAX_VALUE.
   */
  private static final float DOORS_REAL_POSITIVE_INFINITE_F = Float.MAX_VALUE;
  /**
   * String.valueOf(Float.MAX_VALUE) gives "3.4028235E38". This is the text DOORS uses for positive
   * infinity.
   */
  private static final String DOORS_REAL_POSITIVE_INFINITE = String.valueOf(DOORS_REAL_POSITIVE_INFINITE_F);

  /**
   * The value used for DOORS negative infinity.
   */
  private static final float DOORS_REAL_NEGATIVE_INFINITE_F = -9223372000000000000f;
  private static final String DOORS_REAL_NEGATIVE_INFINITE = String.valueOf(DOORS_REAL_NEGATIVE_INFINITE_F);

  /**
   * The value used for DOORS NaN, the same as the negative infinite value.
   */
  private static final float DOORS_REAL_NAN_F = -9223372000000000000f;
  /**
   * The same string as negative infinity, so the two cannot be told apart once converted.
   */
  private static final String DOORS_REAL_NAN = String.valueOf(DOORS_REAL_NAN_F);

  /**
   * Return a string representation of a number value as it will be stored in
   * DOORS.
   * 
   * <p>
   * The string is first parsed as a float, then as a double to keep a more
   * precise value when both differ.
   * 
   * @param value a string containing a number representation (value.length() >
   *          0)
   */
  public static String toDoorsReal(String value) {
    // An empty string, or text that cannot be parsed as a float, becomes "0.0".
    if (value.length() > 0) {
      try {
        // Parse as a float to get the value that will be represented in the DOORS database
        final float forceToFloat = Float.parseFloat(value);

        // Check if it should possibly wrap to 64-bit precision for display
        try {
          Double forcedDouble = Double.parseDouble(value);
          // The value is kept at double precision only when float rounding changed it. For "0.1",
          // 0.1f widened is 0.10000000149..., so "0.1" is returned. For "0.5" both agree and the
          // float path gives "0.5". For "1e40", the float parse overflows to Infinity while the
          // double stays finite, so "1.0E40" is returned.
          if ((forcedDouble > forceToFloat) || (forcedDouble < forceToFloat)) {
            return forcedDouble.toString();
          }
        }
        catch (NumberFormatException e) {
        }

        // Use 32-bit precision to return the string
        return String.valueOf(toDoorsReal(forceToFloat));
      }
      catch (NumberFormatException e) {
      }
    }
    return "0.0"; // value is illegal or will be represented as 0.0 //$NON-NLS-1$
  }

  /**
   * Return the string representation of a number, adjusted for any difference
   * between Java and DOORS implementations (e.g. infinities and NaN).
   * 
   */

  public static String toDoorsReal(float value) {
    // Float.MAX_VALUE itself is also treated as infinity, so it maps to the same string as a real
    // infinity.
    if (value == Float.POSITIVE_INFINITY || value == Float.MAX_VALUE) {
      return DOORS_REAL_POSITIVE_INFINITE;
    }
    else if (value == Float.NEGATIVE_INFINITY || value == -9223372000000000000f) {
      return DOORS_REAL_NEGATIVE_INFINITE;
    }
    else if (Float.isNaN(value) || value == -9223372000000000000f) {
      return DOORS_REAL_NAN;
    }
    else {
      return String.valueOf(value);
    }
  }

  /**
   * Convert strings that contain any of the DOORS special floating point values
   * to their Java equivalent: negative and positive infinity and NaN.
   * 
   * @param value a string containing a number representation
   */
  public static String fromDoorsReal(String value) {
    // Null and empty strings are returned unchanged.
    if (StringUtils.isEmpty(value)) {
      return value;
    }
    else if (value.indexOf('.') > 0) {
      // floating point value
      try {
        String doorsString = toDoorsReal(value);
        // The value is normalised the way DOORS would store it and then compared with the special
        // strings. For example, "3.4028235E38" becomes "Infinity".
        if (DOORS_REAL_POSITIVE_INFINITE.equals(doorsString)) {
          return String.valueOf(Double.POSITIVE_INFINITY);
        }
        else if (DOORS_REAL_NEGATIVE_INFINITE.equals(doorsString)) {
          return String.valueOf(Double.NEGATIVE_INFINITY);
        }
        else if (DOORS_REAL_NAN.equals(doorsString)) {
          return String.valueOf(Double.NaN);
        }
        else {
          // Ordinary values are returned as given, not in their normalised form.
          return value;
        }
      }
      catch (NumberFormatException e) {
        // string not in DOORS real format
        return value;
      }

    }
    else {
      // not a floating point value
      return value;
    }
  }

  private ConversionUtils() {
  }
}
