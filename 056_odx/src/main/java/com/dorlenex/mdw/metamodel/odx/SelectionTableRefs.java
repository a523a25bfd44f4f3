/*
 * Holds two separate lists of selection table references: ODXLink entries and Snref short names.
 */
package com.dorlenex.mdw.metamodel.odx;

import com.dorlenex.mdw.core.model.emf.MDWEList;
import com.dorlenex.mdw.core.model.emf.MDWEObject;

import org.eclipse.emf.ecore.EModelElement;

public interface SelectionTableRefs extends MDWEObject, EModelElement {
	
	MDWEList<ODXLink> getSelectionTableRef();

	MDWEList<Snref> getSelectionTableSnref();

}
