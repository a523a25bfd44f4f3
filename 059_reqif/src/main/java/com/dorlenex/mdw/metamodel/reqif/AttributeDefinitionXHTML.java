package com.dorlenex.mdw.metamodel.reqif;

/**
 * This attribute stores an XHTML string value.
 * <p><strong>NOTE:</strong> This class represents an element of the core package.
 */
public interface AttributeDefinitionXHTML extends AttributeDefinition {

   /** Returns the {@link DatatypeDefinitionXHTML} this attribute definition is based on. */
   DatatypeDefinitionXHTML getType();

   /** Sets the {@link DatatypeDefinitionXHTML} this attribute definition is based on. */
   void setType( DatatypeDefinitionXHTML type );

   /** Gets the default value for this attribute definition. */
   AttributeValueXHTML getDefaultValue();

   /** Sets the default value for this attribute definition. <em>May be specified optionally.</em> */
   void setDefaultValue( AttributeValueXHTML value );

   /** Creates a new default value for this with the value set to <code>value</code> and returns it.
    * @param value The value of the newly created attribute.
    * @return The newly created attribute value.
    */
   AttributeValueXHTML createDefaultValue( String value );
}
