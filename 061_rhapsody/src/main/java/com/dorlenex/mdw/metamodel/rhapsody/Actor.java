/*
 * Classifier with one boolean flag, read by isBehaviorOverriden and written by
 * setIsBehaviorOverriden.
 */
package com.dorlenex.mdw.metamodel.rhapsody;

/**
 * @model
 */
public interface Actor extends Classifier {
	boolean isBehaviorOverriden();

	void setIsBehaviorOverriden(boolean value);

} // Actor
