package com.dorlenex.mdw.metamodel.odx;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

/**
 * A representation of the literals of the enumeration '<em><b>Interval Type</b></em>', and utility methods for working with them.
 */
public enum IntervalType implements Enumerator {
   /**
    * The '<em><b>OPEN</b></em>' literal object.
    */
   OPEN(0, "open", "OPEN"),

   /**
    * The '<em><b>CLOSED</b></em>' literal object.
    */
   CLOSED(1, "closed", "CLOSED"),

   /**
    * The '<em><b>INFINITE</b></em>' literal object.
    */
   INFINITE(2, "infinite", "INFINITE");

   /**
    * The '<em><b>OPEN</b></em>' literal value.
    */
   public static final int OPEN_VALUE = 0;

   /**
    * The '<em><b>CLOSED</b></em>' literal value.
    */
   public static final int CLOSED_VALUE = 1;

   /**
    * The '<em><b>INFINITE</b></em>' literal value.
    */
   public static final int INFINITE_VALUE = 2;

   /**
    * An array of all the '<em><b>Interval Type</b></em>' enumerators.
    */
   private static final IntervalType[] VALUES_ARRAY = new IntervalType[] { OPEN, CLOSED, INFINITE, };

   /**
    * A public read-only list of all the '<em><b>Interval Type</b></em>' enumerators.
    */
   public static final List<IntervalType> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

   /**
    * Returns the '<em><b>Interval Type</b></em>' literal with the specified literal value.
    */
   public static IntervalType get(String literal) {
      // Compares with toString(), which is the upper-case literal like "CLOSED". "closed" matches
      // only through getByName, and the check is case-sensitive.
      for (IntervalType result : VALUES_ARRAY) {
         if (result.toString().equals(literal)) {
            return result;
         }
      }
      // Null or unknown input gives null, not an exception.
      return null;
   }

   /**
    * Returns the '<em><b>Interval Type</b></em>' literal with the specified name.
    */
   public static IntervalType getByName(String name) {
      // Names are lower-case, for example "infinite". A null name never matches, so null is
      // returned.
      for (IntervalType result : VALUES_ARRAY) {
         if (result.getName().equals(name)) {
            return result;
         }
      }
      return null;
   }

   /**
    * Returns the '<em><b>Interval Type</b></em>' literal with the specified integer value.
    */
   public static IntervalType get(int value) {
      // Each case label must equal the number given to that literal's constructor: OPEN 0, CLOSED
      // 1, INFINITE 2.
      switch (value) {
         case OPEN_VALUE:
            return OPEN;
         case CLOSED_VALUE:
            return CLOSED;
         case INFINITE_VALUE:
            return INFINITE;
      }
      // Values other than 0, 1 or 2 fall through to null.
      return null;
   }

   /**
    * The literal value.
    */
   private final int value;

   /**
    * The name.
    */
   private final String name;

   /**
    * The literal string.
    */
   private final String literal;

   /**
    * Only this class can construct instances.
    */
   private IntervalType(int value, String name, String literal) {
      this.value = value;
      this.name = name;
      this.literal = literal;
   }

   /**
    * {@inheritDoc}
    */
   @Override
   public int getValue() {
      return this.value;
   }

   /**
    * {@inheritDoc}
    */
   @Override
   public String getName() {
      return this.name;
   }

   /**
    * {@inheritDoc}
    */
   @Override
   public String getLiteral() {
      return this.literal;
   }

   /**
    * Returns the literal value of the enumerator, which is its string representation.
    */
   @Override
   public String toString() {
      // get(String) matches against this string, so it must keep returning the literal.
      return this.literal;
   }
}
