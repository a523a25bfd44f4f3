/*
 * A model element holding a string value and an optional IdentValueType; unsetType and isSetType
 * tell an absent type from a set one.
 */
package com.dorlenex.mdw.metamodel.odx;

import com.dorlenex.mdw.core.model.emf.MDWEObject;

import org.eclipse.emf.ecore.EModelElement;

public interface IdentValue extends MDWEObject, EModelElement {

   String getValue();

   void setValue(String value);

   IdentValueType getType();

   void setType(IdentValueType value);

   void unsetType();

   boolean isSetType();

}
