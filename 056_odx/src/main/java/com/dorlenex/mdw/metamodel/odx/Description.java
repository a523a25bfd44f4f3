/*
 * Model element holding a list of ExternalDoc entries plus Ti and Xhtml strings; only the two
 * strings have setters.
 */
package com.dorlenex.mdw.metamodel.odx;

import com.dorlenex.mdw.core.model.emf.MDWEList;
import com.dorlenex.mdw.core.model.emf.MDWEObject;

import org.eclipse.emf.ecore.EModelElement;

public interface Description extends MDWEObject, EModelElement {

	MDWEList<ExternalDoc> getExternalDocs();

	String getTi();

	void setTi(String newTi);

	String getXhtml();

	void setXhtml(String newXhtml);

}
