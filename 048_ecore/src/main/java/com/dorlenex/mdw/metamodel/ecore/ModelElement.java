package com.dorlenex.mdw.metamodel.ecore;

import com.dorlenex.mdw.core.model.emf.MDWEList;
import com.dorlenex.mdw.core.model.emf.MDWEObject;

import org.eclipse.emf.ecore.EModelElement;

/**
 * Combines the MDW object API with EMF's EModelElement contract.
 */
public interface ModelElement extends MDWEObject, EModelElement {

	/**
	 * Returns the annotations anchored to this model element
	 */
	MDWEList<Annotation> getAnnotations();

}
