/*
 * Model element holding a string value plus an unsettable latebound flag, whose state is queried
 * through isSetLateboundDatafile.
 */
package com.dorlenex.mdw.metamodel.odx;

import com.dorlenex.mdw.core.model.emf.MDWEObject;

import org.eclipse.emf.ecore.EModelElement;

public interface Datafile extends MDWEObject, EModelElement {

	String getValue();

	void setValue(String newValue);

	boolean isLateboundDatafile();

	void setLateboundDatafile(boolean newLateboundDatafile);

	void unsetLateboundDatafile();

	boolean isSetLateboundDatafile();

}
