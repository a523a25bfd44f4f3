/*
 * Extends Field with optional minimum and maximum item counts, each a long with set, unset and
 * isSet methods, so an absent bound can be told from an explicit zero.
 */
package com.dorlenex.mdw.metamodel.odx;

public interface EndOfPduField extends Field {

   long getMaxNumberOfItems();

   void setMaxNumberOfItems(long value);

   void unsetMaxNumberOfItems();

   boolean isSetMaxNumberOfItems();

   long getMinNumberOfItems();

   void setMinNumberOfItems(long value);

   void unsetMinNumberOfItems();

   boolean isSetMinNumberOfItems();

}
