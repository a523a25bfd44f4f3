package com.dorlenex.mdw.metamodel.odx;

import com.dorlenex.mdw.core.model.emf.MDWEObject;

import org.eclipse.emf.ecore.EModelElement;

/**
 * A representation of the model object '<em><b>Diag Coded Type</b></em>'.
 * @see com.dorlenex.mdw.metamodel.odx.OdxPackage#getDiagCodedType()
 * @model
 * @generated
 */
public interface DiagCodedType extends MDWEObject, EModelElement {
	DataType getBaseDataType();

	void setBaseDataType(DataType value);

	void unsetBaseDataType();

	boolean isSetBaseDataType();

	Encoding getBaseTypeEncoding();

	void setBaseTypeEncoding(Encoding value);

	void unsetBaseTypeEncoding();

	boolean isSetBaseTypeEncoding();

	boolean isHighlowByteOrder();

	void setIsHighlowByteOrder(boolean value);

	void unsetIsHighlowByteOrder();

	boolean isSetIsHighlowByteOrder();

} // DiagCodedType
