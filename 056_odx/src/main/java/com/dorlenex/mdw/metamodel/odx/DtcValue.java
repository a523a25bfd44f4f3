package com.dorlenex.mdw.metamodel.odx;

import com.dorlenex.mdw.core.model.emf.MDWEObject;

import org.eclipse.emf.ecore.EModelElement;

/**
 * A representation of the model object '<em><b>Dtc Value</b></em>'.
 * @see com.dorlenex.mdw.metamodel.odx.OdxPackage#getDtcValue()
 * @model
 * @generated
 */
public interface DtcValue extends MDWEObject, EModelElement {
	long getValue();

	void setValue(long value);

	void unsetValue();

	boolean isSetValue();

} // DtcValue
