/*
 * Saved nodes use the returned ID as their ref, and DebugHierarchyFile uses it as the key of its
 * registry.
 */
package com.dorlenex.mdw.internal.core.eval.debug;

/**
 * An element of a debug hierarchy with an ID, by which saved nodes and values refer to it.
 */
interface IdentifiedElement {

	String getID();

}
