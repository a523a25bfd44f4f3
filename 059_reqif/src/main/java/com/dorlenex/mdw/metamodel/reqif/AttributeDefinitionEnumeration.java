package com.dorlenex.mdw.metamodel.reqif;

/**
 * This attribute stores a selection from a predefined list.
 * <p><strong>NOTE:</strong> This class represents an element of the core package.
 */
public interface AttributeDefinitionEnumeration extends AttributeDefinition {

   /** Checks whether the values of the datatype may be selected more than once. */
   boolean isMultiValued();

   /** Sets whether the values of the datatype may be selected more than once. */
   void setMultiValued( boolean isMultiValued );

   /** Gets the default value for this attribute definition. */
   AttributeValueEnumeration getDefaultValue();

   /** Sets the default value for this attribute definition. <em>May be specified optionally.</em> */
   void setDefaultValue( AttributeValueEnumeration value );

   /**
    * Creates and sets a new <em>Default Value</em> of type {@link AttributeValueEnumeration} for this object and returns it.
    * <p>
    * <b><em>Note:</em></b> If this element already has a <em>Default Value</em>, the old <em>Default Value</em> is removed.
    */
   AttributeValueEnumeration createDefaultValue( EnumValue value );

   /** Returns the {@link DatatypeDefinitionEnumeration} this attribute definition is based on. */
   DatatypeDefinitionEnumeration getType();

   /** Sets the {@link DatatypeDefinitionEnumeration} this attribute definition is based on. */
   void setType( DatatypeDefinitionEnumeration type );

}
