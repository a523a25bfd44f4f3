package com.dorlenex.mdw.metamodel.reqif;

/**
 * This attribute stores a simple string value.
 * <p><strong>NOTE:</strong> This class represents an element of the core package.
 */
public interface AttributeDefinitionString extends AttributeDefinitionSimple {

   DatatypeDefinitionString getType();

   void setType( DatatypeDefinitionString value );

   AttributeValueString getDefaultValue();

   /**
    * Sets the default value. May be specified optionally.
    */
   void setDefaultValue( AttributeValueString value );

   /**
    * Creates and sets a new <em>Default Value</em> for this object and returns it.
    * <p>
    * <b><em>Note:</em></b> If this element already has a <em>Default Value</em>, that <em>Default Value</em> is removed.
    */
   AttributeValueString createDefaultValue( String value );
}
