/*
 * Array list for a profile type that rejects duplicate single adds and, after each change that
 * altered its contents, calls the subclass hook doMarkDirty. Mutators pass the affected element or
 * collection through overridable markDirty overloads, so subclasses can react per element before
 * the private check runs the hook only for a true flag.
 */
package com.dorlenex.mdw.internal.platform.rdt.profile.ast;

import java.util.ArrayList;
import java.util.Collection;

/**
 * List that notifies when a change is made in it.
 */
abstract class DirtyList extends ArrayList {
	private static final long serialVersionUID = 479985249457998962L;
	private final ASTProfileType type;

	DirtyList(ASTProfileType type) {
		this.type = type;
	}

	final ASTProfileType getType() {
		return this.type;
	}

	@Override
	public boolean add(Object o) {
		// Only single adds check for duplicates; addAll and set do not.
		if (contains(o)) {
			return false;
		}
		return markDirty(o, super.add(o));
	}

	@Override
	public void add(int index, Object o) {
		if (contains(o)) {
			return;
		}
		super.add(index, o);
		markDirty(o, true);
	}

	@Override
	public boolean addAll(Collection c) {
		return markDirty(c, super.addAll(c));
	}

	@Override
	public boolean addAll(int index, Collection c) {
		return markDirty(c, super.addAll(index, c));
	}

	@Override
	public Object set(int index, Object element) {
		Object o = super.set(index, element);
		markDirty(element, true);
		markDirty(o, true);
		return o;
	}

	@Override
	public boolean remove(Object o) {
		return markDirty(o, super.remove(o));
	}

	@Override
	public Object remove(int index) {
		Object o = super.remove(index);
		markDirty(o, true);
		return o;
	}

	@Override
	public boolean removeAll(Collection c) {
		return markDirty(c, super.removeAll(c));
	}

	@Override
	public boolean retainAll(Collection c) {
		return markDirty(c, super.retainAll(c));
	}

	@Override
	public void clear() {
		// Called before clearing with this, which picks the Collection overload, so an override
		// still sees the elements being removed; an empty list is not marked.
		markDirty(this, !isEmpty());
		super.clear();
	}

	boolean markDirty(Object o, boolean dirty) {
		markDirty(dirty);
		return dirty;
	}

	boolean markDirty(Collection objects, boolean dirty) {
		markDirty(dirty);
		return dirty;
	}

	private boolean markDirty(boolean dirty) {
		if (dirty)
			doMarkDirty();
		return dirty;
	}

	abstract void doMarkDirty();
}
