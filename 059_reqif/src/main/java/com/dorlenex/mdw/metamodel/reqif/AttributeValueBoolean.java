package com.dorlenex.mdw.metamodel.reqif;

/**
 * This attribute stores a simple value.
 * <p><strong>NOTE:</strong> This class represents an element of the core package.
 */
public interface AttributeValueBoolean extends AttributeValueSimple {

   /** Gets the current value of the attribute. */
   boolean isTheValue();

   /** Sets the current value of the attribute. */
   void setTheValue( boolean value );

   /** Returns the attribute definition that owns this attribute value.
    * @see #setDefinition(AttributeDefinitionBoolean) */
   AttributeDefinitionBoolean getDefinition();

   /** Sets the attribute definition that owns this attribute value.
    * @param value The attribute definition.
    */
   void setDefinition( AttributeDefinitionBoolean value );

   /** This property returns the attribute definition which defines this attribute value as its default value. */
   AttributeDefinitionBoolean getOwningDefinition();

   /** This property sets the attribute definition which has this value as its default value.
    * It should not be set from outside of this object.
    * @see AttributeValueBoolean#getOwningDefinition() */
   void setOwningDefinition( AttributeDefinitionBoolean value );

}
