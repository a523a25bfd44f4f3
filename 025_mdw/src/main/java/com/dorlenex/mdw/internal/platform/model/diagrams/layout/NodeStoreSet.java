/*
 * Maps node stores by id; the copy constructor rebuilds each entry through the NodeStoreImpl copy
 * constructor, and create makes a store for a new id.
 */
package com.dorlenex.mdw.internal.platform.model.diagrams.layout;

import com.dorlenex.mdw.platform.model.diagrams.gef.layout.NodeStore;

class NodeStoreSet extends ElementStoreSet<NodeStore> {
	
	public NodeStoreSet() {
	}
	
	public NodeStoreSet(NodeStoreSet set) {
		for (NodeStore nodeStore : set.values()) {
			NodeStoreImpl node = (NodeStoreImpl) nodeStore;
			put(node.getId(), new NodeStoreImpl(node));
		}
	}
	
	@Override
	NodeStore create(String id) {
		return new NodeStoreImpl(id);
	}
}
