package com.dorlenex.mdw.metamodel.reqif;

import com.dorlenex.mdw.core.model.emf.MDWEList;

/**
 * This attribute stores a selection from a predefined list.
 * <p><strong>NOTE:</strong> This class represents an element of the core package.
 */
public interface AttributeValueEnumeration extends AttributeValue {

   /** Returns the attribute definition that owns this attribute value.
    * @see AttributeValueEnumeration#setDefinition(AttributeDefinitionEnumeration)
    */
   AttributeDefinitionEnumeration getDefinition();

   /** Sets the attribute definition that owns this attribute value.
    * @param value The attribute definition.
    */
   void setDefinition( AttributeDefinitionEnumeration value );

   /** This property returns the attribute definition which defines this attribute value as its default value. */
   AttributeDefinitionEnumeration getOwningDefinition();

   /** This property sets the attribute definition which has this value as its default value.
    * It should not be set from outside of this object.
    * @see AttributeValueEnumeration#getOwningDefinition() */
   void setOwningDefinition( AttributeDefinitionEnumeration value );

   /** Gets the current value of the attribute,
    * i.e. the {@link EnumValue} objects this attribute refers to.
    * <p><strong>NOTE:</strong> Any changes to the
    * collection it returns will be reflected in the overall model.
    * @return All current values of the attribute.
    */
   MDWEList<EnumValue> getValues();

}
