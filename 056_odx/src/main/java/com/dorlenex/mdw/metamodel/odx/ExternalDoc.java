/*
 * A model element holding a text value and an href string, each with a plain getter and setter.
 */
package com.dorlenex.mdw.metamodel.odx;

import com.dorlenex.mdw.core.model.emf.MDWEObject;

import org.eclipse.emf.ecore.EModelElement;

public interface ExternalDoc extends MDWEObject, EModelElement {

   String getValue();

   void setValue(String value);

   String getHref();

   void setHref(String value);

}
