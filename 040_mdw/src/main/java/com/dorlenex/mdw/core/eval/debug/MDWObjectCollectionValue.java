/*
 * A recorded value that groups recorded model objects; recorded models extend it.
 */
package com.dorlenex.mdw.core.eval.debug;

import java.util.Collection;

/**
 * A collection of model objects recorded in a debug hierarchy.
 */
public interface MDWObjectCollectionValue extends DebugValue {

	public Collection<MDWObjectValue> getInstances();

}
