/*
 * Base class for nodes. It holds the parent, an optional child list and an optional failure value.
 * A node is linked into the tree during construction, and getHierarchy climbs parents until it
 * reaches the hierarchy. The child list is created on the first child, trimmed by completed and
 * dropped by clearChilren.
 */
package com.dorlenex.mdw.internal.core.eval.debug;

import com.dorlenex.mdw.core.eval.debug.DebugHierarchy;
import com.dorlenex.mdw.core.eval.debug.DebugNode;
import com.dorlenex.mdw.core.eval.debug.DebugValue;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Base of all nodes. The parent is either another node or, for a root node, the hierarchy; a new
 * node adds itself to its parent's children or to the hierarchy's root nodes.
 */
abstract class DebugNodeImpl implements DebugNode {

	/**
	 * Either a DebugNodeImpl or, for a root node, a DebugHierarchyImpl.
	 */
	private final Object parent;
	private ArrayList<DebugNode> children; // may be null to save memory
	private DebugValue failure;

	DebugNodeImpl(Object parent) {
		this.parent = parent;
		// Any other parent type fails with ClassCastException. The node is registered before the
		// subclass constructor has set its own fields.
		if (parent instanceof DebugNodeImpl) {
			((DebugNodeImpl) parent).addChild(this);
		} else {
			((DebugHierarchyImpl) parent).addRootNode(this);
		}
	}

	@Override
	public DebugHierarchy getHierarchy() {
		// Recursive: a node three levels deep climbs three parents to reach the hierarchy.
		if (parent instanceof DebugNode) {
			return ((DebugNode) parent).getHierarchy();
		}
		return (DebugHierarchy) parent;
	}

	@Override
	public DebugNode getParent() {
		if (parent instanceof DebugNode) {
			return (DebugNode) parent;
		}
		return null;
	}

	@Override
	public boolean isRoot() {
		return !(parent instanceof DebugNode);
	}

	@Override
	public List<DebugNode> getChildren() {
		if (children != null) {
			return Collections.unmodifiableList(children);
		}
		return Collections.emptyList();
	}

	@Override
	public boolean isLeaf() {
		// A node that never had children, or whose children were cleared, counts as a leaf in this
		// class.
		return (children == null) || children.isEmpty();
	}

	private void addChild(DebugNode node) {
		if (children == null) {
			children = new ArrayList<DebugNode>();
		}
		children.add(node);
	}

	/**
	 * Drops the children from memory, once they are stored in the hierarchy file.
	 */
	void clearChilren() {
		// After this call, getChildren returns an empty list and isLeaf returns true unless a
		// subclass overrides them.
		children = null;
	}

	@Override
	public boolean isFailed() {
		// Failed means only that a failure value was set; it does not depend on the children.
		return failure != null;
	}

	@Override
	public DebugValue getFailure() {
		return failure;
	}

	void setFailure(DebugValue failure) {
		this.failure = failure;
	}

	/**
	 * Called once the node is complete; trims the child list to its final size.
	 */
	void completed() {
		if (children != null) {
			children.trimToSize();
		}
	}

}
