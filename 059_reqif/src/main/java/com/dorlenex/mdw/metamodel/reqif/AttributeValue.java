package com.dorlenex.mdw.metamodel.reqif;

/**
 * This class is the super class for all specific value types.
 * <p><strong>NOTE:</strong> This class represents an element of the core package.
 */
public interface AttributeValue extends Identifiable {

   /** Returns the {@link SpecElementWithAttributes} to which this attribute belongs. */
   SpecElementWithAttributes getSpecElAt();

   /** Sets the {@link SpecElementWithAttributes} to which this attribute belongs. <b><em>It should not be set from outside.</em></b> */
   void setSpecElAt( SpecElementWithAttributes value );

   /**
    * Returns the AttributeDefinition.
    */
   AttributeDefinition getDefinition();

   /**
    * Returns the AttributeDefinition which has set this AttributeValue as Default Value.
    */
   AttributeDefinition getOwningDefinition();

}
