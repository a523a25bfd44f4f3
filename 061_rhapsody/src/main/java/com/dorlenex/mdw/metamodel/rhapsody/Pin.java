/*
 * Declares a Connector with a parameter flag and a Classifier type.
 */
package com.dorlenex.mdw.metamodel.rhapsody;

public interface Pin extends Connector {

	boolean isParameter();

	void setIsParameter(boolean value);

	Classifier getPinType();

	void setPinType(Classifier value);
}
