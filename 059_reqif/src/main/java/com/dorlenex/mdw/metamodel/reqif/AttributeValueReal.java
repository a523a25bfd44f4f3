package com.dorlenex.mdw.metamodel.reqif;

/**
 * This attribute stores an approximation of a real value (which is represented as a <code>double</code> datatype).
 * <p><strong>NOTE:</strong> This class represents an element of the core package.
 */
public interface AttributeValueReal extends AttributeValueSimple {

   /** Returns the real value of this attribute.
    * The precision that is shown in an output should be based on the model information in the {@link AttributeDefinitionReal}.
    */
   double getTheValue();

   void setTheValue( double value );

   /** Returns the attribute definition that owns this attribute value.
    * @see #setDefinition(AttributeDefinitionReal) */
   AttributeDefinitionReal getDefinition();

   /** Sets the attribute definition that owns this attribute value.
    * @param value The attribute definition.
    */
   void setDefinition( AttributeDefinitionReal value );

   /** This property returns the attribute definition which defines this attribute value as its default value. */
   AttributeDefinitionReal getOwningDefinition();

   /** This property sets the attribute definition which has this value as its default value.
    * It should not be set from outside of this object.
    * @see AttributeValueReal#getOwningDefinition() */
   void setOwningDefinition( AttributeDefinitionReal value );

}
