/*
 * Wraps an optional collection of object values as a debug collection value that reports
 * DefaultMDWList as its class. A null collection behaves like an empty one. getStringValue joins
 * each element's string value between brackets, and toString delegates to it.
 */
package com.dorlenex.mdw.internal.core.eval.debug;

import com.dorlenex.mdw.core.eval.debug.MDWObjectCollectionValue;
import com.dorlenex.mdw.core.eval.debug.MDWObjectValue;
import com.dorlenex.mdw.core.model.DefaultMDWList;

import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;

class DefaultMDWListValueImpl implements MDWObjectCollectionValue {

	private final Collection<MDWObjectValue> instances;

	/**
	 * Delegates with null, so getInstances yields an empty list and getStringValue yields "[]".
	 */
	DefaultMDWListValueImpl() {
		this(null);
	}

	DefaultMDWListValueImpl(Collection<MDWObjectValue> instances) {
		this.instances = instances;
	}

	@Override
	public Collection<MDWObjectValue> getInstances() {
		if (instances != null) {
			// A read-only view over the held collection: callers cannot modify it, but changes
			// made through the original reference still show through.
			return Collections.unmodifiableCollection(instances);
		}
		return Collections.emptyList();
	}

	@Override
	public String getStringValue() {
		if ((instances == null) || instances.isEmpty()) {
			return "[]";
		}
		final StringBuffer buffer= new StringBuffer();
		buffer.append("[");
		final Iterator<MDWObjectValue> i= instances.iterator();
		// The separator is added only when another element follows; for example, elements
		// rendering as "a" and "b" give "[a, b]" with no trailing comma.
		while (i.hasNext()) {
			buffer.append(i.next().getStringValue());
			if (i.hasNext()) {
				buffer.append(", ");
			}
		}
		buffer.append("]");
		return buffer.toString();
	}

	@Override
	public String getClassName() {
		return DefaultMDWList.class.getName();
	}
	
	@Override
	public String toString() {
		return getStringValue();
	}
}
