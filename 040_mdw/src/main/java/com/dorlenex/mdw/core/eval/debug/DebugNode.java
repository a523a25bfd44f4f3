/*
 * A recorded call placed in its hierarchy, linked up to its parent and down to its children, so
 * walking from the hierarchy's root nodes covers the whole tree.
 */
package com.dorlenex.mdw.core.eval.debug;

import java.util.List;

/**
 * A call recorded in a debug hierarchy. Root nodes have no parent node.
 */
public interface DebugNode {

	public DebugHierarchy getHierarchy();

	/**
	 * Returns the parent node, or null for a root node.
	 */
	public DebugNode getParent();

	public boolean isRoot();

	public List<DebugNode> getChildren();

	public boolean isLeaf();

	/**
	 * Tells if the call failed; {@link #getFailure()} then gives the error.
	 */
	public boolean isFailed();

	/**
	 * Returns the error of a failed call, or null.
	 */
	public DebugValue getFailure();

}
