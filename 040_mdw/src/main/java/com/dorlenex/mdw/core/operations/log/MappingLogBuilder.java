/*
 * Defines the base operation that records a mapping in the log. The title and scope setters let
 * callers replace the defaults before the operation runs, and subclasses store and apply them.
 */
package com.dorlenex.mdw.core.operations.log;

import com.dorlenex.mdw.core.operations.Operation;

/**
 * The operation that adds a mapping to the log, with a title and the input elements it covers.
 */
public abstract class MappingLogBuilder extends Operation {

	/**
	 * The name is handed to Operation unchanged.
	 */
	public MappingLogBuilder(String name) {
		super(name);
	}

	/**
	 * Sets the title of the mapping in the log; by default "input metamodel to output metamodel".
	 */
	public abstract void setTitle(String title);

	/**
	 * Sets the builder of the input elements to log; by default the inputs with outputs.
	 */
	public abstract void setScopeBuilder(MappingScopeBuilder builder);

}
