package com.dorlenex.mdw.metamodel.ecore;

public interface Attribute extends StructuralFeature {
	
	/**
	 * If true, this attribute is the ID of the MDWEObject.
	 */
	boolean isID();

	/**
	 * Changes the flag that isID reads back.
	 */
	void setID(boolean value);

}
