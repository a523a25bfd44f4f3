/*
 * Holds a precision, a base data type and a display radix, each with an unset and isSet pair.
 */
package com.dorlenex.mdw.metamodel.odx;

import com.dorlenex.mdw.core.model.emf.MDWEObject;

import org.eclipse.emf.ecore.EModelElement;

public interface PhysicalType extends MDWEObject, EModelElement {
	
	long getPrecision();
	
	void setPrecision(long value);
	
	void unsetPrecision();
	
	boolean isSetPrecision();
	
	/**
	 * Takes one of the six PhysicalDataType constants.
	 */
	PhysicalDataType getBaseDataType();
	
	void setBaseDataType(PhysicalDataType value);
	
	void unsetBaseDataType();
	
	boolean isSetBaseDataType();
	
	Radix getDisplayRadix();
	
	void setDisplayRadix(Radix value);
	
	void unsetDisplayRadix();
	
	boolean isSetDisplayRadix();
}
