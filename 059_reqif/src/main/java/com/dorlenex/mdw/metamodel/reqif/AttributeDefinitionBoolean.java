package com.dorlenex.mdw.metamodel.reqif;

/**
 * This attribute stores a boolean value.
 * <p><strong>NOTE:</strong> This class represents an element of the core package.
 */
public interface AttributeDefinitionBoolean extends AttributeDefinitionSimple {

   /** Returns the {@link DatatypeDefinitionBoolean} this attribute definition is based on. */
   DatatypeDefinitionBoolean getType();

   /** Sets the {@link DatatypeDefinitionBoolean} this attribute definition is based on. */
   void setType( DatatypeDefinitionBoolean type );

   /** Gets the default value for this attribute definition. */
   AttributeValueBoolean getDefaultValue();

   /** Sets the default value for this attribute definition. <em>May be specified optionally.</em> */
   void setDefaultValue( AttributeValueBoolean value );

   /**
    * Creates and sets a new <em>Default Value</em> of type {@link AttributeValueBoolean} for this object and returns it.
    * <p>
    * <b><em>Note:</em></b> If this element already has a <em>Default Value</em>, the old <em>Default Value</em> is removed.
    */
   AttributeValueBoolean createDefaultValue( boolean value );

}
