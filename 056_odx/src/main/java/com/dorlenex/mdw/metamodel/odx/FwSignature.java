/*
 * A model element with a string value and an optional SessionSubElemType, whose presence is
 * reported by isSetType and cleared by unsetType.
 */
package com.dorlenex.mdw.metamodel.odx;

import com.dorlenex.mdw.core.model.emf.MDWEObject;

import org.eclipse.emf.ecore.EModelElement;

public interface FwSignature extends MDWEObject, EModelElement {

   String getValue();

   void setValue(String value);

   SessionSubElemType getType();

   void setType(SessionSubElemType value);

   void unsetType();

   boolean isSetType();

}
