package com.dorlenex.mdw.metamodel.reqif;

import com.dorlenex.mdw.core.model.emf.MDWEObject;

import org.eclipse.emf.ecore.EModelElement;

/**
 * This class stores related properties for enumeration values (EnumValue).
 * <p><strong>NOTE:</strong> This class represents an element of the core package.
 */
public interface EmbeddedValue extends MDWEObject, EModelElement {

   /** This attribute is the numeric key of the value in an enumeration datatype. */
   int getKey();

   /** Sets this attribute to the numeric key of the value in an enumeration datatype. */
   void setKey( int key );

   /** This attribute can be used, e.g. if the numeric keys are used to refer to other standards. */
   String getOtherContent();

   /** Sets the attribute to be used, e.g. if the numeric keys are used to refer to other standards. */
   void setOtherContent( String value );

   /** Returns the {@link EnumValue} that owns this EmbeddedValue.
    * @return The {@link EnumValue} that owns this EmbeddedValue.
    */
   EnumValue getEnumValue();

   /** Sets the {@link EnumValue} that owns this EmbeddedValue.
    * It should not be used from outside of this object.
    */
   void setEnumValue( EnumValue value );

}
