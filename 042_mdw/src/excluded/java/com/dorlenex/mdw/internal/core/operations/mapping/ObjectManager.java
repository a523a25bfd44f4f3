/*
 * Records, for each input model object, one primary output in a hash map and any number of extra
 * outputs in a shared list map keyed by input. Subclasses answer getSecondary, likely with a
 * SecondaryList: a per-input list view whose positions come first from a subclass-supplied
 * delegate list and then from the extra outputs stored for that input. Writes through the view go
 * only to the shared extra-output map.
 */
package com.dorlenex.mdw.internal.core.operations.mapping;

import com.dorlenex.mdw.corext.util.DefaultListMap;
import com.dorlenex.mdw.corext.util.ListMap;

import java.util.AbstractList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.eclipse.emf.ecore.EObject;

abstract class ObjectManager {

	/**
	 * One output per input; setPrimary on an existing input replaces its output.
	 */
	private final Map<EObject, EObject> primary;
	/**
	 * Extra outputs for all inputs, shared by every SecondaryList view.
	 */
	private final ListMap<EObject, EObject> secondary;

	ObjectManager() {
		primary = new HashMap<EObject, EObject>();
		secondary = new DefaultListMap<EObject, EObject>();
	}

	Collection<EObject> getInputs() {
		return primary.keySet();
	}

	EObject getPrimary(EObject input) {
		return primary.get(input);
	}

	void setPrimary(EObject input, EObject output) {
		primary.put(input, output);
	}

	abstract List<EObject> getSecondary(EObject input);


	/**
	 * Reads span two sources, while adds, removes and clear touch only the shared extra-output
	 * map, never the delegate.
	 */
	abstract class SecondaryList extends AbstractList<EObject> {

		private final EObject input;

		SecondaryList(EObject input) {
			this.input = input;
		}

		abstract List<EObject> getDelegate();

		final EObject getInput() {
			return this.input;
		}

		@Override
		public final boolean add(EObject output) {
			if (output == null) {
				throw new IllegalArgumentException("Object must not be null"); //$NON-NLS-1$
			}

			return secondary.add(this.input, output);
		}

		@Override
		public final void add(int index, EObject output) {
			if (output == null) {
				throw new IllegalArgumentException("Object must not be null"); //$NON-NLS-1$
			}

			secondary.add(this.input, output);
		}

		@Override
		public final void clear() {
			secondary.remove(this.input);
		}

		@Override
		public final EObject get(int index) {
			// Delegate elements come first. For example, with a delegate of size 2 and three extra
			// outputs, index 3 maps to the extra output at position 1.
			int delegateSize = getDelegate().size();
			if (index >= delegateSize) {
				return secondary.get(this.input).get(index - delegateSize);
			}
			else {
				return getDelegate().get(index);
			}
		}

		@Override
		public final boolean remove(Object output) {
			secondary.remove(this.input, output);
			return true;
		}

		@Override
		public final int size() {
			int size = getDelegate().size();
			// An input with no extra outputs contributes nothing to the size.
			if (secondary.containsKey(this.input)) {
				size += secondary.get(this.input).size();
			}

			return size;
		}

	}
}
