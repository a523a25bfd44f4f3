/*
 * Model element pairing a byte-array bit mask with four reference slots: coded const, value, phys
 * const and table key. Each slot comes in two forms, an Snref holding one short name and an
 * Snpathref holding a short-name path.
 */
package com.dorlenex.mdw.metamodel.odx;

import com.dorlenex.mdw.core.model.emf.MDWEObject;

import org.eclipse.emf.ecore.EModelElement;

public interface PosResponseSuppressable extends MDWEObject, EModelElement {
	
	byte[] getBitMask();

	void setBitMask(byte[] bitMask);

	Snref getCodedConstSnref();

	void setCodedConstSnref(Snref value);

	Snpathref getCodedConstSnpathref();

	void setCodedConstSnpathref(Snpathref value);

	Snref getValueSnref();

	void setValueSnref(Snref value);

	Snpathref getValueSnpathref();

	void setValueSnpathref(Snpathref value);

	Snref getPhysConstSnref();

	void setPhysConstSnref(Snref value);

	Snpathref getPhysConstSnpathref();

	void setPhysConstSnpathref(Snpathref value);

	Snref getTableKeySnref();

	void setTableKeySnref(Snref value);

	Snpathref getTableKeySnpathref();

	void setTableKeySnpathref(Snpathref value);

}
