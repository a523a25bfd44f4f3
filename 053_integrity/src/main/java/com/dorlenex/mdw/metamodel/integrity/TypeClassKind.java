package com.dorlenex.mdw.metamodel.integrity;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

/**
 * The class kind of an item type.
 */
public enum TypeClassKind implements Enumerator {
   /**
    * Each constant's int value, name and literal are set here. VALUES_ARRAY lists them in int
    * order, so VALUES.get(2) is NODE, whose value is 2.
    */
   NONE(0, "none", "none"),

   SEGMENT(1, "segment", "segment"),

   NODE(2, "node", "node"),

   SHAREDITEM(3, "shareditem", "shareditem");

   /**
    * The '<em><b>None</b></em>' literal value.
    */
   public static final int NONE_VALUE = 0;

   /**
    * The '<em><b>Segment</b></em>' literal value.
    */
   public static final int SEGMENT_VALUE = 1;

   /**
    * The '<em><b>Node</b></em>' literal value.
    */
   public static final int NODE_VALUE = 2;

   /**
    * The '<em><b>Shareditem</b></em>' literal value.
    */
   public static final int SHAREDITEM_VALUE = 3;

   /**
    * An array of all the '<em><b>Type Class Kind</b></em>' enumerators.
    */
   private static final TypeClassKind[] VALUES_ARRAY = new TypeClassKind[] {
         NONE,
         SEGMENT,
         NODE,
         SHAREDITEM,
   };

   /**
    * A public read-only list of all the '<em><b>Type Class Kind</b></em>' enumerators.
    */
   public static final List<TypeClassKind> VALUES = Collections
         .unmodifiableList(Arrays.asList(VALUES_ARRAY));

   /**
    * Returns the '<em><b>Type Class Kind</b></em>' literal with the specified literal
    * value.
    * @param literal the literal.
    * @return the matching enumerator or <code>null</code>.
    */
   public static TypeClassKind get(String literal) {
      // Matches on toString, which returns the literal, so the comparison is exact and
      // case-sensitive. A null or unknown literal matches nothing and gives null.
      for(TypeClassKind result : VALUES_ARRAY) {
         if(result.toString().equals(literal)) {
            return result;
         }
      }
      return null;
   }

   /**
    * Returns the '<em><b>Type Class Kind</b></em>' literal with the specified name.
    * @param name the name.
    * @return the matching enumerator or <code>null</code>.
    */
   public static TypeClassKind getByName(String name) {
      // Same scan by name. Every name here equals its literal, so both lookups give the same
      // result for the same string.
      for(TypeClassKind result : VALUES_ARRAY) {
         if(result.getName().equals(name)) {
            return result;
         }
      }
      return null;
   }

   /**
    * Returns the '<em><b>Type Class Kind</b></em>' literal with the specified integer
    * value.
    * @param value the integer value.
    * @return the matching enumerator or <code>null</code>.
    */
   public static TypeClassKind get(int value) {
      // The cases use the *_VALUE constants, which must stay equal to the constructor values;
      // get(2) returns NODE.
      switch(value) {
         case NONE_VALUE:
            return NONE;
         case SEGMENT_VALUE:
            return SEGMENT;
         case NODE_VALUE:
            return NODE;
         case SHAREDITEM_VALUE:
            return SHAREDITEM;
      }
      // Any value outside 0 to 3 falls through the switch and gives null.
      return null;
   }

   /**
    * The literal value of the enumerator.
    */
   private final int value;

   /**
    * The name of the enumerator.
    */
   private final String name;

   /**
    * The literal of the enumerator.
    */
   private final String literal;

   /**
    * Only this class can construct instances.
    */
   private TypeClassKind(int value, String name, String literal) {
      this.value = value;
      this.name = name;
      this.literal = literal;
   }

   /**
    * Returns the literal value of the enumerator, which is its int value.
    */
   public int getValue() {
      return value;
   }

   /**
    * Returns the name of the enumerator.
    */
   public String getName() {
      return name;
   }

   /**
    * Returns the literal value of the enumerator, which is its string representation.
    */
   public String getLiteral() {
      return literal;
   }

   /**
    * Returns the literal value of the enumerator, which is its string representation.
    */
   @Override
   public String toString() {
      // The literal is returned, not the constant name, so get("node") finds NODE but get("NODE")
      // gives null.
      return literal;
   }

} // TypeClassKind
