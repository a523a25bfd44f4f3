/*
 * Root of the Word model; its parts list is typed as plain EObject, so the list can mix kinds of
 * objects.
 */
package com.dorlenex.mdw.metamodel.word;

import com.dorlenex.mdw.core.model.emf.MDWEList;
import com.dorlenex.mdw.core.model.emf.MDWEObject;

import org.eclipse.emf.ecore.EObject;

/**
 * A Word document: its parts (styles and other document parts).
 */
public interface Document extends MDWEObject {
	MDWEList<EObject> getParts();

}
