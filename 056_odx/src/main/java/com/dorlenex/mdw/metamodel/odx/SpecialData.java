/*
 * Common supertype that Sd and Sdg extend, adding no methods of its own.
 */
package com.dorlenex.mdw.metamodel.odx;

import com.dorlenex.mdw.core.model.emf.MDWEObject;

import org.eclipse.emf.ecore.EModelElement;

public interface SpecialData extends MDWEObject, EModelElement {
	// no added java methods
}
