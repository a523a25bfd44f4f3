/*
 * Holds a list of coded value strings and declares nothing else.
 */
package com.dorlenex.mdw.metamodel.odx;

import com.dorlenex.mdw.core.model.emf.MDWEList;
import com.dorlenex.mdw.core.model.emf.MDWEObject;

import org.eclipse.emf.ecore.EModelElement;

public interface CodedValues extends MDWEObject, EModelElement {

	MDWEList<String> getCodedValue();

}
