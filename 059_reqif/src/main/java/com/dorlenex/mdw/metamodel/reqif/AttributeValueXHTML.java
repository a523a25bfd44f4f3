package com.dorlenex.mdw.metamodel.reqif;

/**
 * This attribute stores an XHTML string value.
 * <p><strong>NOTE:</strong> This class represents an element of the core package.
 */
public interface AttributeValueXHTML extends AttributeValue {

   /** This flag shows whether the value in <code>theValue</code> is simplified. */
   boolean isSimplified();

   /** This flag shows whether the value in <code>theValue</code> is simplified. */
   void setIsSimplified( boolean value );

   /** The XHTML string value.
    * It must conform to the XHTML subset that is defined in the specification of the corresponding {@link DatatypeDefinitionXHTML}. */
   String getTheValue();

   /** The XHTML string value.
    * It must conform to the XHTML subset that is defined in the specification of the corresponding {@link DatatypeDefinitionXHTML}. */
   void setTheValue( String value );

   /** This attribute can be used to store the original XHTML string. */
   String getTheOriginalValue();

   /** This attribute can be used to store the original XHTML string. */
   void setTheOriginalValue( String value );

   /** Returns the attribute definition that owns this attribute value.
    * @see #setDefinition(AttributeDefinitionXHTML) */
   AttributeDefinitionXHTML getDefinition();

   /** Sets the attribute definition that owns this attribute value.
    * @param value The attribute definition.
    */
   void setDefinition( AttributeDefinitionXHTML value );

   /** This property returns the attribute definition which defines this attribute value as its default value. */
   AttributeDefinitionXHTML getOwningDefinition();

   /** This property sets the attribute definition which has this value as its default value.
    * It should not be set from outside of this object.
    * @see AttributeValueXHTML#getOwningDefinition() */
   void setOwningDefinition( AttributeDefinitionXHTML value );

}
