/*
 * Holds a key and value string pair plus an interface name, each with its own getter and setter.
 */
package com.dorlenex.mdw.metamodel.rhapsody;

import com.dorlenex.mdw.core.model.emf.MDWEObject;

import org.eclipse.emf.ecore.EModelElement;

public interface GraphicalProperty extends MDWEObject, EModelElement {
	String getKey();
	void setKey(String value);
	String getValue();
	void setValue(String value);
	String getInterfaceName();
	void setInterfaceName(String value);
}
