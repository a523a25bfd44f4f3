/*
 * A model element type that declares no members beyond its base object contracts.
 */
package com.dorlenex.mdw.metamodel.odx;

import com.dorlenex.mdw.core.model.emf.MDWEObject;

import org.eclipse.emf.ecore.EModelElement;

public interface AllValue extends MDWEObject, EModelElement {

}
