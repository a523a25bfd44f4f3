package com.dorlenex.mdw.metamodel.reqif;

/**
 * This attribute stores a date value.
 * <p><strong>NOTE:</strong> This class represents an element of the core package.
 */
public interface AttributeValueDate extends AttributeValueSimple {

   /**
    * Returns the date value as a string.
    */
   String getTheValue();

   /**
    * Sets the date value as a string. The signature takes text, not a date object, so the caller
    * must keep it in a valid time-stamp form.
    */
   void setTheValue( String value );

   /** Returns the attribute definition that owns this attribute value.
    * @see #setDefinition(AttributeDefinitionDate) */
   AttributeDefinitionDate getDefinition();

   /** Sets the attribute definition that owns this attribute value.
    * @param value The attribute definition.
    */
   void setDefinition( AttributeDefinitionDate value );

   /** This property returns the attribute definition which defines this attribute value as its default value. */
   AttributeDefinitionDate getOwningDefinition();

   /** This property sets the attribute definition which has this value as its default value.
    * It should not be set from outside of this object.
    * @see AttributeValueDate#getOwningDefinition() */
   void setOwningDefinition( AttributeDefinitionDate value );

}
