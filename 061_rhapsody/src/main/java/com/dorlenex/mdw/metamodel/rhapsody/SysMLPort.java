/*
 * Instance with a reversed flag, a port direction string and a Classifier type reference.
 */
package com.dorlenex.mdw.metamodel.rhapsody;

/**
 * @model
 */
public interface SysMLPort extends Instance {
	boolean isReversed();

	void setIsReversed(boolean value);

	String getPortDirection();

	void setPortDirection(String value);

	Classifier getType();

	void setType(Classifier value);

} // SysMLPort
