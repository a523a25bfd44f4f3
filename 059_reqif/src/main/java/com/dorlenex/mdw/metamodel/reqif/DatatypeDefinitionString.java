package com.dorlenex.mdw.metamodel.reqif;

/**
 * This datatype stores a simple string value.
 * <p><strong>NOTE:</strong> This class represents an element of the core package.
 */
public interface DatatypeDefinitionString extends DatatypeDefinitionSimple {

   /** Gets the maximum number of characters for the string. */
   int getMaxLength();

   /** Sets the maximum number of characters for the string. */
   void setMaxLength( int maxLength );

}
