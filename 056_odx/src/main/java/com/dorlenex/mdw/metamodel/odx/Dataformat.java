/*
 * Holds a DataformatSelection, one of four literals including USER-DEFINED, which is unsettable,
 * and a separate user selection string.
 */
package com.dorlenex.mdw.metamodel.odx;

import com.dorlenex.mdw.core.model.emf.MDWEObject;

import org.eclipse.emf.ecore.EModelElement;

public interface Dataformat extends MDWEObject, EModelElement {

	DataformatSelection getSelection();

	void setSelection(DataformatSelection newSelection);

	void unsetSelection();

	boolean isSetSelection();

	String getUserSelection();

	void setUserSelection(String newUserSelection);

}
