/*
 * Declares the callback that picks a mapping's input elements and reports them to a
 * MappingScopeRequestor.
 */
package com.dorlenex.mdw.core.operations.log;

import com.dorlenex.mdw.core.operations.Mapping;

/**
 * Chooses the input elements of a mapping that the log shows.
 */
public interface MappingScopeBuilder {

	void build(Mapping mapping, MappingScopeRequestor requestor);

}
