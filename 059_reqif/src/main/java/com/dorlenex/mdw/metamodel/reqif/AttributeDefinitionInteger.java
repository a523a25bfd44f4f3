package com.dorlenex.mdw.metamodel.reqif;

/**
 * This attribute stores an integer value.
 * <p><strong>NOTE:</strong> This class represents an element of the core package.
 */
public interface AttributeDefinitionInteger extends AttributeDefinitionSimple {

   DatatypeDefinitionInteger getType();

   void setType( DatatypeDefinitionInteger type );

   AttributeValueInteger getDefaultValue();

   /**
    * Sets the default value. May be specified optionally.
    */
   void setDefaultValue( AttributeValueInteger value );

   /**
    * Creates and sets a new <em>Default Value</em> for this object and returns it.
    * <p>
    * <b><em>Note:</em></b> If this element already has a <em>Default Value</em>, that <em>Default Value</em> is removed.
    */
   AttributeValueInteger createDefaultValue( int value );

}
