/*
 * Extends Field with an optional long offset and a DetermineNumberOfItems element; because a
 * primitive long cannot be null, isSetOffset tells an unset offset from an explicit one.
 */
package com.dorlenex.mdw.metamodel.odx;

public interface DynamicLengthField extends Field {

   long getOffset();

   void setOffset(long value);

   void unsetOffset();

   boolean isSetOffset();

   DetermineNumberOfItems getDetermineNumberOfItems();

   void setDetermineNumberOfItems(DetermineNumberOfItems value);

}
