package com.dorlenex.mdw.metamodel.reqif;

/**
 * This attribute stores a simple string value.
 * <p><strong>NOTE:</strong> This class represents an element of the core package.
 */
public interface AttributeValueString extends AttributeValueSimple {

   /**
    * Gets the current string value of the attribute.
    */
   String getTheValue();

   void setTheValue( String value );

   /** Returns the attribute definition that owns this attribute value.
    * @see #setDefinition(AttributeDefinitionString) */
   AttributeDefinitionString getDefinition();

   /** Sets the attribute definition that owns this attribute value.
    * @param value The attribute definition.
    */
   void setDefinition( AttributeDefinitionString value );

   /** This property returns the attribute definition which defines this attribute value as its default value. */
   AttributeDefinitionString getOwningDefinition();

   /** This property sets the attribute definition which has this value as its default value.
    * It should not be set from outside of this object.
    * @see AttributeValueString#getOwningDefinition() */
   void setOwningDefinition( AttributeDefinitionString value );

}
