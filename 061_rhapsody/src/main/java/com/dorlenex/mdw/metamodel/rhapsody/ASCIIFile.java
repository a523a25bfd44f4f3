/*
 * Model element holding a single interface-name string, typed both as an MDW object and as an EMF
 * model element.
 */
package com.dorlenex.mdw.metamodel.rhapsody;

import com.dorlenex.mdw.core.model.emf.MDWEObject;
import org.eclipse.emf.ecore.EModelElement;

/**
 * @model
 */
public interface ASCIIFile extends MDWEObject, EModelElement {
	String getInterfaceName();

	void setInterfaceName(String value);

} // ASCIIFile
