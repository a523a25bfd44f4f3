package com.dorlenex.mdw.metamodel.odx;

import com.dorlenex.mdw.core.model.emf.MDWEList;
import com.dorlenex.mdw.core.model.emf.MDWEObject;

import org.eclipse.emf.ecore.EModelElement;

/**
 * A representation of the model object '<em><b>Diag Variables</b></em>'.
 * @see com.dorlenex.mdw.metamodel.odx.OdxPackage#getDiagVariables()
 * @model
 * @generated
 */
public interface DiagVariables extends MDWEObject, EModelElement {
	MDWEList<ODXLink> getDiagVariableRef();

	MDWEList<DiagVariable> getDiagVariable();

} // DiagVariables
