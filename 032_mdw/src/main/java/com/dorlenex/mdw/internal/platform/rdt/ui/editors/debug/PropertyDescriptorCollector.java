/*
 * Accumulates a debug node's property descriptors in insertion order, along with a value for each
 * keyed by descriptor ID. createID hands out IDs for callers to put into their descriptors before
 * calling add.
 */
package com.dorlenex.mdw.internal.platform.rdt.ui.editors.debug;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.eclipse.ui.views.properties.IPropertyDescriptor;

/**
 * Collects the property descriptors of a debug node, in order, with the value of each.
 */
class PropertyDescriptorCollector {

	private final List descriptors = new ArrayList();
	private final Map values = new HashMap();
	/**
	 * Next ID to hand out. It starts at 0 and is never reset.
	 */
	private int nextID;

	/** A new descriptor ID, unique in this collector. */
	Object createID() {
		// IDs run 0, 1, 2 and so on. They are unique only within one collector.
		return Integer.valueOf(nextID++);
	}

	void add(IPropertyDescriptor descriptor, PropertyValue value) {
		descriptors.add(descriptor);
		// If two descriptors share an ID, both stay in the list but the later value replaces the
		// earlier one.
		values.put(descriptor.getId(), value);
	}

	List getPropertyDescriptors() {
		// The live list is returned, not a copy.
		return descriptors;
	}

	PropertyValue getValue(IPropertyDescriptor descriptor) {
		// Returns null for a descriptor that was never added.
		return (PropertyValue) values.get(descriptor.getId());
	}
}
