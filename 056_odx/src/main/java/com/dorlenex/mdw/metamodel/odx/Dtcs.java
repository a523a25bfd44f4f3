package com.dorlenex.mdw.metamodel.odx;

import com.dorlenex.mdw.core.model.emf.MDWEList;
import com.dorlenex.mdw.core.model.emf.MDWEObject;

import org.eclipse.emf.ecore.EModelElement;

/**
 * A representation of the model object '<em><b>Dtcs</b></em>'.
 * @see com.dorlenex.mdw.metamodel.odx.OdxPackage#getDtcs()
 * @model
 * @generated
 */
public interface Dtcs extends MDWEObject, EModelElement {
	MDWEList<ODXLink> getDtcRef();

	MDWEList<Dtc> getDtc();

} // Dtcs
