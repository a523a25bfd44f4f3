/*
 * Points at a table row through two Snrefs, one naming the table and one naming the row.
 */
package com.dorlenex.mdw.metamodel.odx;

import com.dorlenex.mdw.core.model.emf.MDWEObject;

import org.eclipse.emf.ecore.EModelElement;

public interface SnrefToTablerow extends MDWEObject, EModelElement {

	Snref getTableSnref();

	void setTableSnref(Snref value);

	Snref getTableRowSnref();

	void setTableRowSnref(Snref value);

}
