/*
 * Classifier carrying icon and meta class strings and a new-term flag, each with a getter and a
 * setter.
 */
package com.dorlenex.mdw.metamodel.rhapsody;

/**
 * @model
 */
public interface Stereotype extends Classifier {
	String getIcon();

	void setIcon(String value);

	String getOfMetaClass();

	void setOfMetaClass(String value);

	boolean isNewTerm();

	void setIsNewTerm(boolean value);

} // Stereotype
