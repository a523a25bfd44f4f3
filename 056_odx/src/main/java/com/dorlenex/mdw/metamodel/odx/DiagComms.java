package com.dorlenex.mdw.metamodel.odx;

import com.dorlenex.mdw.core.model.emf.MDWEList;
import com.dorlenex.mdw.core.model.emf.MDWEObject;

import org.eclipse.emf.ecore.EModelElement;

/**
 * A representation of the model object '<em><b>Diag Comms</b></em>'.
 * @see com.dorlenex.mdw.metamodel.odx.OdxPackage#getDiagComms()
 * @model
 * @generated
 */
public interface DiagComms extends MDWEObject, EModelElement {
	MDWEList<DiagService> getDiagService();

	MDWEList<SingleEcuJob> getSingleEcuJob();

	MDWEList<ODXLink> getDiagCommRef();

} // DiagComms
