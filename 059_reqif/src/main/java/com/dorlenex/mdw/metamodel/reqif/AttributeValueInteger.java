package com.dorlenex.mdw.metamodel.reqif;

/**
 * This attribute stores a simple value.
 * <p><strong>NOTE:</strong> This class represents an element of the core package.
 */
public interface AttributeValueInteger extends AttributeValueSimple {

   /**
    * Gets the current value of the attribute. Being a primitive int, it has no null state that
    * could mark an unset value.
    */
   int getTheValue();

   /**
    * Sets the current value of the attribute. Check it against the min and max of the definition's
    * type.
    */
   void setTheValue( int value );

   /** Returns the attribute definition that owns this attribute value.
    * @see #setDefinition(AttributeDefinitionInteger) */
   AttributeDefinitionInteger getDefinition();

   /** Sets the attribute definition that owns this attribute value.
    * @param value The attribute definition.
    */
   void setDefinition( AttributeDefinitionInteger value );

   /** This property returns the attribute definition which defines this attribute value as its default value. */
   AttributeDefinitionInteger getOwningDefinition();

   /** This property sets the attribute definition which has this value as its default value.
    * It should not be set from outside of this object.
    * @see AttributeValueInteger#getOwningDefinition() */
   void setOwningDefinition( AttributeDefinitionInteger value );

}
