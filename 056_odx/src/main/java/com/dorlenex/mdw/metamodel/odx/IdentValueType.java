package com.dorlenex.mdw.metamodel.odx;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

/**
 * A representation of the literals of the enumeration '<em><b>Ident Value Type</b></em>', and utility methods for working with them.
 */
public enum IdentValueType implements Enumerator {
   /**
    * The '<em><b>Auint32</b></em>' literal object.
    */
   AUINT32(0, "a_uint32", "A_UINT32"),

   /**
    * The '<em><b>Abytefield</b></em>' literal object.
    */
   ABYTEFIELD(1, "a_bytefield", "A_BYTEFIELD"),

   /**
    * The '<em><b>Aasciistring</b></em>' literal object.
    */
   AASCIISTRING(2, "a_asciistring", "A_ASCIISTRING");

   /**
    * The '<em><b>Auint32</b></em>' literal value.
    */
   public static final int AUINT32_VALUE = 0;

   /**
    * The '<em><b>Abytefield</b></em>' literal value.
    */
   public static final int ABYTEFIELD_VALUE = 1;

   /**
    * The '<em><b>Aasciistring</b></em>' literal value.
    */
   public static final int AASCIISTRING_VALUE = 2;

   /**
    * An array of all the '<em><b>Ident Value Type</b></em>' enumerators.
    */
   private static final IdentValueType[] VALUES_ARRAY = new IdentValueType[] { AUINT32, ABYTEFIELD, AASCIISTRING, };

   /**
    * A public read-only list of all the '<em><b>Ident Value Type</b></em>' enumerators.
    */
   public static final List<IdentValueType> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

   /**
    * Returns the '<em><b>Ident Value Type</b></em>' literal with the specified literal value.
    */
   public static IdentValueType get(String literal) {
      // Matches on toString(), which returns the upper-case literal such as "A_UINT32", not the
      // lower-case name. The comparison is case-sensitive.
      for (IdentValueType result : VALUES_ARRAY) {
         if (result.toString().equals(literal)) {
            return result;
         }
      }
      // An unknown or null literal yields null rather than an exception, so callers must check the
      // result.
      return null;
   }

   /**
    * Returns the '<em><b>Ident Value Type</b></em>' literal with the specified name.
    */
   public static IdentValueType getByName(String name) {
      // Matches the lower-case name such as "a_uint32", so "A_UINT32" finds nothing here.
      for (IdentValueType result : VALUES_ARRAY) {
         if (result.getName().equals(name)) {
            return result;
         }
      }
      return null;
   }

   /**
    * Returns the '<em><b>Ident Value Type</b></em>' literal with the specified integer value.
    */
   public static IdentValueType get(int value) {
      // The case labels are the _VALUE constants, so each must stay equal to the number passed to
      // its literal's constructor, for example ABYTEFIELD_VALUE 1 with ABYTEFIELD(1, ...).
      switch (value) {
         case AUINT32_VALUE:
            return AUINT32;
         case ABYTEFIELD_VALUE:
            return ABYTEFIELD;
         case AASCIISTRING_VALUE:
            return AASCIISTRING;
      }
      // Any value outside 0 to 2, including negatives, returns null.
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
   private IdentValueType(int value, String name, String literal) {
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
      // get(String) relies on this returning the literal, so returning the name here would break
      // those lookups.
      return this.literal;
   }
}
