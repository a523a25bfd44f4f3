/*
 * Wraps a source end address as a raw byte array; Segment holds one.
 */
package com.dorlenex.mdw.metamodel.odx;

import com.dorlenex.mdw.core.model.emf.MDWEObject;

import org.eclipse.emf.ecore.EModelElement;

public interface SourceEndAddress extends MDWEObject, EModelElement {
	
	byte[] getValue();

	void setValue(byte[] value);

}
