/*
 * Model element holding byte and bit positions, each unsettable with its own unset and isSet
 * methods, and an ODXLink to a DataObjectProp.
 */
package com.dorlenex.mdw.metamodel.odx;

import com.dorlenex.mdw.core.model.emf.MDWEObject;

import org.eclipse.emf.ecore.EModelElement;

public interface DetermineNumberOfItems extends MDWEObject, EModelElement {

	long getBytePosition();

	void setBytePosition(long newBytePosition);

	void unsetBytePosition();

	boolean isSetBytePosition();

	long getBitPosition();

	void setBitPosition(long newBitPosition);

	void unsetBitPosition();

	boolean isSetBitPosition();

	ODXLink getDataObjectPropRef();

	void setDataObjectPropRef(ODXLink newDataObjectPropRef);

}
