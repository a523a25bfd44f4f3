package com.dorlenex.mdw.metamodel.reqif;

/**
 * This datatype stores an integer value.
 * <p>
 * <strong>NOTE:</strong> This class represents an element of the core package.
 */
public interface DatatypeDefinitionInteger extends DatatypeDefinitionSimple {

   /** Minimum accepted value for type <em>Integer</em>. */
   int getMin();

   /** Sets the minimum accepted value for type <em>Integer</em>. */
   void setMin( int min );

   /** Maximum accepted value for type <em>Integer</em>. */
   int getMax();

   /** Sets the maximum accepted value for type <em>Integer</em>. */
   void setMax( int max );

}
