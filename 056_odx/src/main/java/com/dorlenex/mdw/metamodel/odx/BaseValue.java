/*
 * Supertype that ComplexValue extends; it declares no members of its own.
 */
package com.dorlenex.mdw.metamodel.odx;

import com.dorlenex.mdw.core.model.emf.MDWEObject;

import org.eclipse.emf.ecore.EModelElement;

public interface BaseValue extends MDWEObject, EModelElement {

}
