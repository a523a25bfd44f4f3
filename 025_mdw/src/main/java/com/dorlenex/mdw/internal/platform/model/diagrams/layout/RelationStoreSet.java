/*
 * Maps relation stores by id; the copy constructor rebuilds each entry, bendpoints included,
 * through the RelationStoreImpl copy constructor, and create makes a store for a new id.
 */
package com.dorlenex.mdw.internal.platform.model.diagrams.layout;

import com.dorlenex.mdw.platform.model.diagrams.gef.layout.RelationStore;

class RelationStoreSet extends ElementStoreSet<RelationStore> {
	
	public RelationStoreSet() {
	}
	
	public RelationStoreSet(RelationStoreSet set) {
		for (RelationStore relationStore : set.values()) {
			RelationStoreImpl node = (RelationStoreImpl) relationStore;
			put(node.getId(), new RelationStoreImpl(node));
		}
	}
	
	@Override
	RelationStore create(String id) {
		return new RelationStoreImpl(id);
	}
}
