/*
 * Identifies a node by its child indexes from a root: the first index selects among the
 * hierarchy's root nodes, and each further index selects among the previous node's children. A
 * path can be written as space-separated numbers, read back, and resolved against any hierarchy
 * with the same shape.
 */
package com.dorlenex.mdw.internal.core.eval.debug;

import com.dorlenex.mdw.core.eval.debug.DebugHierarchy;
import com.dorlenex.mdw.core.eval.debug.DebugNode;

class NodePath {
		
	private final int path[];
	
	public NodePath(DebugNode node) {
		int depth= getDepth(node);
		path= new int[depth];
		// Fills the path from the deepest level upward; for example, the third child of the second
		// root gives depth 2 and path [1, 2]. A node that is not in its parent's children is
		// stored as -1.
		for (int i= depth-1; i >= 1; i--) {
			DebugNode parent= node.getParent();
			path[i]= parent.getChildren().indexOf(node);
			node= parent;
		}
		path[0]= node.getHierarchy().getRootNodes().indexOf(node);
	}
	
	public NodePath(String serializedPath) {
		// Parses "1 2" back to [1, 2]; a non-numeric part throws NumberFormatException.
		String paths[] = serializedPath.split("\\ "); // space
		int depth= paths.length;
		path= new int[depth];
		for (int i= 0; i < depth; i++) {
			path[i]= Integer.parseInt(paths[i]);
		}
	}
	
	public String getSerializedPath() {
		StringBuffer buffer = new StringBuffer();
		for (int i = 0; i < path.length; i++) {
			buffer.append(path[i]);
			if (i < path.length - 1) {
				buffer.append(' ');
			}
		}
		return buffer.toString();
	}
	
	public DebugNode getNode(DebugHierarchy hierarchy) {
		DebugNode node= hierarchy.getRootNodes().get(path[0]);
		return getNode(node, 1);
	}
	
	private DebugNode getNode(DebugNode parent, int depth) {
		// Recursion stops once every index is consumed; an index out of range throws
		// IndexOutOfBoundsException.
		if (depth == path.length) {
			return parent;
		} else {
			DebugNode child= parent.getChildren().get(path[depth]);
			return getNode(child, depth+1);
		}
	}
	
	private static int getDepth(DebugNode node) {
		if (node.isRoot()) {
			return 1;
		} else {
			return getDepth(node.getParent()) + 1;
		}
	}
}
