package com.dorlenex.mdw.metamodel.odx;

import com.dorlenex.mdw.core.model.emf.MDWEList;
import com.dorlenex.mdw.core.model.emf.MDWEObject;

import org.eclipse.emf.ecore.EModelElement;

/**
 * <p>
 * A representation of the model object '<em><b>Sub Component Pattern</b></em>'.
 * <!-- end-user-doc -->
 *
 */
public interface SubComponentPattern extends MDWEObject, EModelElement {
	/**
	 * Returns the value of the '<em><b>Matching Parameters</b></em>' containment reference list.
	 */
	MDWEList<MatchingParameter> getMatchingParameters();
}
