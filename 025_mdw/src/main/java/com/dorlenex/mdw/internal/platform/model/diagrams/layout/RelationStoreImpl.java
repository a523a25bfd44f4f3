/*
 * Keeps the ordered bendpoints of one diagram relation in addition to the common element state.
 * Each bendpoint is written as its own point child, so reading restores the same order.
 */
package com.dorlenex.mdw.internal.platform.model.diagrams.layout;

import com.dorlenex.mdw.platform.model.diagrams.gef.layout.BendpointStore;
import com.dorlenex.mdw.platform.model.diagrams.gef.layout.RelationStore;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.eclipse.ui.IMemento;

class RelationStoreImpl extends ElementStoreImpl implements RelationStore {

	/**
	 * Created lazily; getBendpoints and isWriteIgnorable both treat null and empty as having no
	 * bendpoints.
	 */
	private List<BendpointStore> bendpoints;
	
	RelationStoreImpl() {
	}
	
	RelationStoreImpl(String id) {
		super(id);
	}
	
	RelationStoreImpl(RelationStoreImpl store) {
		super(store);
		// An empty source list leaves this copy's list null; each bendpoint is rebuilt through the
		// BendpointStoreImpl copy constructor instead of being shared.
		if (store.bendpoints != null && !store.bendpoints.isEmpty()) {
			bendpoints = new ArrayList<BendpointStore>();
			for (BendpointStore bendpointStore : store.bendpoints) {
				bendpoints.add(new BendpointStoreImpl((BendpointStoreImpl) bendpointStore));
			}
		}
	}
	
	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (obj instanceof RelationStoreImpl == false) {
			return false;
		}
		RelationStoreImpl other = (RelationStoreImpl) obj;
		if (super.equals(obj) == false) {
			return false;
		}

		if (DiagramStoreImpl.equals(this.bendpoints, other.bendpoints) == false) {
			return false;
		}

		return true;
	}

	public List<BendpointStore> getBendpoints() {
		if (bendpoints != null) {
			// Read-only view; changes go through addBendpoint, removeBendpoint and
			// clearBendpoints.
			return Collections.unmodifiableList(bendpoints);
		} else {
			return Collections.emptyList();
		}
	}

	void addBendpoint(int index, BendpointStoreImpl bendpoint) {
		if (bendpoints == null) {
			bendpoints = new ArrayList<BendpointStore>();
		}
		// Inserts at index and shifts later points along, so index must lie between 0 and the
		// current size.
		bendpoints.add(index, bendpoint);
	}

	void removeBendpoint(int index) {
		// An index at or past the end is ignored instead of failing.
		if (bendpoints != null && bendpoints.size() > index) {
			bendpoints.remove(index);
		}
	}

	void clearBendpoints() {
		if (bendpoints != null) {
			bendpoints.clear();
		}
	}
	
	BendpointStoreImpl getBendpoint(int index) {
		return (BendpointStoreImpl) bendpoints.get(index);
	}
	
	@Override
	void read(IMemento element) {
		super.read(element);
		IMemento[] children = element.getChildren("point"); //$NON-NLS-1$
		// With no point children the current list is left as it was.
		if (children.length != 0) {
			bendpoints = new ArrayList<BendpointStore>();
			for (IMemento child : children) {
				BendpointStoreImpl bendpoint = new BendpointStoreImpl();
				bendpoint.read(child);
				bendpoints.add(bendpoint);
			}
		}
	}
	
	@Override
	boolean isWriteIgnorable() {
		if (super.isWriteIgnorable()) {
			if (bendpoints == null || bendpoints.isEmpty()) {
				return true;
			}
		}
		return false;
	}
	
	@Override
	void write(IMemento element) {
		super.write(element);
		for (BendpointStore bendpointStore : getBendpoints()) {
			BendpointStoreImpl bendpoint = (BendpointStoreImpl) bendpointStore;
			bendpoint.write(element.createChild("point")); //$NON-NLS-1$
		}
	}
}
