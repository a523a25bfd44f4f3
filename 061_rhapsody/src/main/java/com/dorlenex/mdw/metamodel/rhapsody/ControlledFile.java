/*
 * Unit that adds a full path file name kept as a string.
 */
package com.dorlenex.mdw.metamodel.rhapsody;

/**
 * @model
 */
public interface ControlledFile extends Unit {
	String getFullPathFileName();

	void setFullPathFileName(String value);

} // ControlledFile
