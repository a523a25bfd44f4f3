/*
 * Base of the element tree. Each element keeps a final parent link, and project lookup, ancestor
 * search, the slash-separated toString and debug printing all work by walking that chain.
 * Subclasses must supply equals, hashCode and toDebugString. The no-argument toDebugString wraps
 * subclass printing so that a CoreException falls back to just the element name, and
 * toDebugStringChildren prints nested children the same way.
 */
package com.dorlenex.mdw.internal.platform.rdt;

import com.dorlenex.mdw.platform.rdt.MDWElement;
import com.dorlenex.mdw.platform.rdt.MDWProject;
import com.dorlenex.mdw.platform.rdt.MDWWorkspace;
import com.dorlenex.mdw.platform.rdt.RDTPlugin;

import java.util.Collection;
import java.util.Iterator;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.PlatformObject;

abstract class MDWElementImpl extends PlatformObject implements MDWElement {

	private final MDWElement parent;

	public MDWElementImpl(MDWElement parent) {
		this.parent = parent;
	}

	// MDWElement interface
	
	public MDWProject getMDWProject() {
		if (parent != null) {
			// The project is found by delegating up the parent chain; an element with no parent
			// yields null.
			return parent.getMDWProject();
		}
		return null;
	}

	public final MDWWorkspace getMDWWorkspace() {
		return RDTPlugin.getDefault().getWorkspace();
	}

	public final MDWElement getParent() {
		return parent;
	}

	public final MDWElement getAncestor(int elementType) {
		// The search starts at this element, so an element of the requested type returns itself;
		// the result is null if no element in the chain matches.
		MDWElement ancestor = this;
		while (ancestor != null && ancestor.getElementType() != elementType) {
			ancestor = ancestor.getParent();
		}
		return ancestor;
	}

	public final boolean isAncestorOf(MDWElement child) {
		// The search starts from the child's parent, so an element is never reported as its own
		// ancestor.
		MDWElement parent = child.getParent();
		while (parent != null) {
			if (this.equals(parent)) {
				return true;
			}
			parent = parent.getParent();
		}
		return false;
	}

	public abstract boolean equals(Object o);

	public abstract int hashCode();

	static int hashCode(int hashCode1, int hashCode2) {
		// Mixes two hashes; for example, 3 and 5 give 3*17+5 = 56.
		return hashCode1 * 17 + hashCode2;
	}

	public String toString() {
		if (getParent() != null) {
			// Builds the full path recursively, so c under b under a prints as "a/b/c".
			return getParent().toString() + '/' + getElementName();
		}
		return getElementName();
	}

	final String toDebugString() {
		StringBuffer buffer = new StringBuffer();
		toDebugStringSafe(buffer, 0);
		return buffer.toString();
	}

	private void toDebugStringSafe(StringBuffer buffer, int depth) {
		try {
			toDebugString(buffer, depth);
		} catch (CoreException e) {
			buffer.append(getElementName());
		}
	}

	abstract void toDebugString(StringBuffer buffer, int depth) throws CoreException;

	private void toDebugStringDepth(StringBuffer buffer, int depth) {
		for (int i = 0; i < depth; i++) {
			buffer.append('\t');
		}
	}

	final void toDebugStringChildren(StringBuffer buffer, int depth, Collection children) {
		for (Iterator i = children.iterator(); i.hasNext(); ) {
			MDWElementImpl child = (MDWElementImpl) i.next();
			buffer.append('\n');
			toDebugStringDepth(buffer, depth);
			// The indentation is written here, before the child prints itself, so a subclass's
			// toDebugString starts without leading tabs.
			child.toDebugStringSafe(buffer, depth);
		}
	}

}
