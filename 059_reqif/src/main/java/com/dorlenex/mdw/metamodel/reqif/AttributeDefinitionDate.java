package com.dorlenex.mdw.metamodel.reqif;

/**
 * This attribute stores date information.
 * <p><strong>NOTE:</strong> This class represents an element of the core package.
 */
public interface AttributeDefinitionDate extends AttributeDefinitionSimple {

   /** Returns the {@link DatatypeDefinitionDate} this attribute definition is based on. */
   DatatypeDefinitionDate getType();

   /** Sets the {@link DatatypeDefinitionDate} this attribute definition is based on. */
   void setType( DatatypeDefinitionDate type );

   /** Gets the default value for this attribute definition. */
   AttributeValueDate getDefaultValue();

   /** Sets the default value for this attribute definition. <em>May be specified optionally.</em> */
   void setDefaultValue( AttributeValueDate value );

   /**
    * Creates and sets a new <em>Default Value</em> of type {@link AttributeValueDate} for this object and returns it.
    * <p>
    * <b><em>Note:</em></b> If this element already has a <em>Default Value</em>, the old <em>Default Value</em> is removed.
    */
   AttributeValueDate createDefaultValue( String value );

}
