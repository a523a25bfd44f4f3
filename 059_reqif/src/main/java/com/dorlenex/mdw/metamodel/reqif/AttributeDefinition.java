package com.dorlenex.mdw.metamodel.reqif;

/**
 * This class is the super class for {@link AttributeDefinitionSimple} and {@link AttributeDefinitionXHTML}.
 * <p><strong>NOTE:</strong> This class represents an element of the core package.
 */
public interface AttributeDefinition extends AccessControlledElement {

   /** Returns the {@link SpecType} that owns this attribute definition. */
   SpecType getSpecType();

   /** Sets the {@link SpecType} that owns this attribute definition.
    * It should not be set from outside. */
   void setSpecType( SpecType specType );

   /**
    * Returns the {@link DatatypeDefinition} this attribute definition is based on.
    */
   DatatypeDefinition getType();

   /**
    * Gets the default value.
    */
   AttributeValue getDefaultValue();

}
