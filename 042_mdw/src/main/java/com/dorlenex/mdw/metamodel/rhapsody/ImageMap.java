/*
 * Declares string properties for a shape, its points, a target, a name, a picture file name and an
 * interface name, plus a boolean read by isGUID and written by setIsGUID.
 */
package com.dorlenex.mdw.metamodel.rhapsody;

import com.dorlenex.mdw.core.model.emf.MDWEObject;

import org.eclipse.emf.ecore.EModelElement;

public interface ImageMap extends MDWEObject, EModelElement {
	String getShape();
	void setShape(String value);
	String getPoints();
	void setPoints(String value);
	String getTarget();
	void setTarget(String value);
	String getName();
	void setName(String value);
	boolean isGUID();
	void setIsGUID(boolean value);
	String getPictureFileName();
	void setPictureFileName(String value);
	String getInterfaceName();
	void setInterfaceName(String value);
}
