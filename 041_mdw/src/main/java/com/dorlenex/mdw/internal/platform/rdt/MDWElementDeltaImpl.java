/*
 * Records how one element changed. It holds a fixed kind chosen by one of the three static
 * factories, a flag word that only ever gains bits, and three lazily created lists of child
 * deltas. Code that builds a delta creates it with a factory, then calls added, changed or removed
 * for each affected child, and each of those calls also sets the children flag. Readers get
 * unmodifiable views, or an empty list when nothing was recorded. toDebugString prints the whole
 * tree recursively.
 */
package com.dorlenex.mdw.internal.platform.rdt;

import com.dorlenex.mdw.platform.rdt.MDWElement;
import com.dorlenex.mdw.platform.rdt.MDWElementDelta;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;

class MDWElementDeltaImpl implements MDWElementDelta {

	private final MDWElement element;
	private final int kind;
	/**
	 * The only scalar field that changes after construction; flagChanged ORs bits into it, so bits
	 * are never cleared.
	 */
	private int flags;

	/**
	 * Each list stays null until the first child of that kind is recorded, so every reader must
	 * check for null.
	 */
	private Collection addedChildren;
	private Collection changedChildren;
	private Collection removedChildren;

	static MDWElementDeltaImpl createAdded(MDWElement element) {
		// The kind codes are 1 for added, 2 for removed and 4 for changed; toDebugString prints
		// them as '+', '-' and '*'.
		return new MDWElementDeltaImpl(element, 1, 0);
	}

	static MDWElementDeltaImpl createRemoved(MDWElement element) {
		return new MDWElementDeltaImpl(element, 2, 0);
	}

	static MDWElementDeltaImpl createChanged(MDWElement element, int flags) {
		return new MDWElementDeltaImpl(element, 4, flags);
	}

	private MDWElementDeltaImpl(MDWElement element, int kind, int flags) {
		this.element = element;
		this.kind = kind;
		this.flags = flags;
	}
	
	// MDWElementDelta interface

	public MDWElement getElement() {
		return element;
	}

	public int getKind() {
		return kind;
	}

	public int getFlags() {
		return flags;
	}

	private void flagChanged(int flags) {
		// ORs the bits in rather than assigning, so flags passed to createChanged survive later
		// child records.
		this.flags |= flags;
	}

	public Collection getAddedChildren() {
		if (addedChildren != null) {
			return Collections.unmodifiableCollection(addedChildren);
		}
		return Collections.EMPTY_LIST;
	}

	void added(MDWElementDeltaImpl child) {
		if (addedChildren == null) {
			addedChildren = new ArrayList();
		}
		addedChildren.add(child);
		// Bit 8 marks a change among the children and is printed as CHILDREN.
		flagChanged(8);
	}

	public Collection getChangedChildren() {
		if (changedChildren != null) {
			return Collections.unmodifiableCollection(changedChildren);
		}
		return Collections.EMPTY_LIST;
	}

	void changed(MDWElementDeltaImpl child) {
		if (changedChildren == null) {
			changedChildren = new ArrayList();
		}
		changedChildren.add(child);
		flagChanged(8);
	}

	public Collection getRemovedChildren() {
		if (removedChildren != null) {
			return Collections.unmodifiableCollection(removedChildren);
		}
		return Collections.EMPTY_LIST;
	}

	void removed(MDWElementDeltaImpl child) {
		if (removedChildren == null) {
			removedChildren = new ArrayList();
		}
		removedChildren.add(child);
		flagChanged(8);
	}

	public Collection getAffectedChildren() {
		// Passes all three lists, any of which may still be null, in the order added, removed,
		// changed.
		return ElementInfo.createUnmodifiableCollection(new Collection[] { addedChildren, removedChildren, changedChildren });
	}

	public String toString() {
		StringBuilder buffer = new StringBuilder();
		toDebugString(buffer, 0);
		return buffer.toString();
	}

	public void toDebugString(StringBuilder buffer, int depth) {
		for (int i = 0; i < depth; i++) {
			buffer.append('\t');
		}
		buffer.append(getElement().getElementName());
		buffer.append('[');
		switch (getKind()) {
			case 1: {
				buffer.append('+');
				break;
			}
			case 2: {
				buffer.append('-');
				break;
			}
			case 4: {
				buffer.append('*');
				break;
			}
			default: {
				buffer.append('?');
				break;
			}
		}
		buffer.append(']');
		buffer.append(": {"); //$NON-NLS-1$

		boolean prev = false;
		// Bit 8 prints as CHILDREN and bit 1 as CONTENT, joined by " | " when both are set; for
		// example, flags 9 print as {CHILDREN | CONTENT}. Other bits are not printed.
		if ((flags & 8) != 0) {
			buffer.append("CHILDREN"); //$NON-NLS-1$
			prev = true;
		}

		if ((flags & 1) != 0) {
			if (prev) {
				buffer.append(" | "); //$NON-NLS-1$
			}
			buffer.append("CONTENT"); //$NON-NLS-1$
		}
		buffer.append('}');

		// Each affected child prints on its own line, one tab deeper, and recurses into its own
		// children.
		Iterator i = getAffectedChildren().iterator();
		while (i.hasNext()) {
			buffer.append('\n');
			((MDWElementDeltaImpl) i.next()).toDebugString(buffer, depth + 1);
		}
	}

}
