/*
 * Holds two lists of output-parameter interface references, one of Snref and one of Snpathref, and
 * has no setters.
 */
package com.dorlenex.mdw.metamodel.odx;

import com.dorlenex.mdw.core.model.emf.MDWEList;
import com.dorlenex.mdw.core.model.emf.MDWEObject;

import org.eclipse.emf.ecore.EModelElement;

public interface OutParamIfRefs extends MDWEObject, EModelElement {
	
	MDWEList<Snref> getOutParamIfSnref();
	
	MDWEList<Snpathref> getOutParamIfSnpathref();
}
