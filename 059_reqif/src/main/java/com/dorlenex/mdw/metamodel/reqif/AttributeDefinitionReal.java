package com.dorlenex.mdw.metamodel.reqif;

/**
 * This attribute stores an approximation of a real value (which is represented as a <code>double</code> datatype).
 * <p><strong>NOTE:</strong> This element represents an element of the core package.
 */
public interface AttributeDefinitionReal extends AttributeDefinitionSimple {

   /** Returns the {@link DatatypeDefinitionReal} this attribute definition is based on. */
   DatatypeDefinitionReal getType();

   /** Sets the {@link DatatypeDefinitionReal} this attribute definition is based on. */
   void setType( DatatypeDefinitionReal type );

   AttributeValueReal getDefaultValue();

   /**
    * Sets the default value for this attribute definition. May be specified optionally.
    */
   void setDefaultValue( AttributeValueReal value );

   /**
    * Creates and sets a new <em>Default Value</em> for this object and returns it.
    * <p>
    * <b><em>Note:</em></b> If this element already has a <em>Default Value</em>, that <em>Default Value</em> is removed.
    */
   AttributeValueReal createDefaultValue( double value );

}
