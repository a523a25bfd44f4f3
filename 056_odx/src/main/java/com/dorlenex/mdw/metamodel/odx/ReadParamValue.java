/*
 * Holds a phys constant value string and a semantic string, with the in-param it targets given by
 * an Snref or Snpathref slot.
 */
package com.dorlenex.mdw.metamodel.odx;

import com.dorlenex.mdw.core.model.emf.MDWEObject;

import org.eclipse.emf.ecore.EModelElement;

public interface ReadParamValue extends MDWEObject, EModelElement {

	String getPhysConstantValue();

	void setPhysConstantValue(String value);

	Snref getInParamIfSnref();

	void setInParamIfSnref(Snref value);

	Snpathref getInParamIfSnpathref();

	void setInParamIfSnpathref(Snpathref value);

	String getSemantic();

	void setSemantic(String value);

}
