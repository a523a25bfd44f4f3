/*
 * Unlike most types here it extends MDWEObject and EModelElement directly rather than
 * ModelElement, so it has no name, owner or GUID of its own.
 */
package com.dorlenex.mdw.metamodel.rhapsody;

import com.dorlenex.mdw.core.model.emf.MDWEObject;

import org.eclipse.emf.ecore.EModelElement;

/**
 * Key value property pair object.
 */

public interface Property extends MDWEObject, EModelElement {

  public String getKey();

  public void setKey(String value);

  public String getValue();

  public void setValue(String value);

}
