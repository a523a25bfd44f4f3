package com.dorlenex.mdw.metamodel.reqif;

/**
 * This datatype stores an approximation of a real value (which is represented as a <code>double</code> datatype).
 * <p>
 * <strong>NOTE:</strong> This class represents an element of the core package.
 */
public interface DatatypeDefinitionReal extends DatatypeDefinitionSimple {

   /** Maximum accepted value for type <em>Real</em>. */
   double getMax();

   /** Sets the maximum accepted value for type <em>Real</em>. */
   void setMax( double max );

   /** Minimum accepted value for type <em>Real</em>. */
   double getMin();

   /** Sets the minimum accepted value for type <em>Real</em>. */
   void setMin( double min );

   /** Accuracy of the given <em>Real</em> number. Gives the number of digits after the decimal point.
    * @return The number of relevant digits.
    */
   int getAccuracy();

   /** Sets the accuracy of the given <em>Real</em> value.
    * @param value The number of relevant digits.
    */
   void setAccuracy( int value );
}
