/*
 * Reference holding a short-name path string, where Snref holds one short name.
 */
package com.dorlenex.mdw.metamodel.odx;

import com.dorlenex.mdw.core.model.emf.MDWEObject;

import org.eclipse.emf.ecore.EModelElement;

public interface Snpathref extends MDWEObject, EModelElement {

	String getShortNamePath();

	void setShortNamePath(String value);

}
