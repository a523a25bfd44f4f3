/*
 * Decorator over another InstancesInput. getModel passes straight through, and getInstances keeps
 * only the instances for which the subclass's select returns true.
 */
package com.dorlenex.mdw.platform.services.wizard;

import com.dorlenex.mdw.core.model.MDWObject;
import com.dorlenex.mdw.core.model.Model;
import com.dorlenex.mdw.platform.model.parts.InstancesInput;

import java.util.ArrayList;
import java.util.Collection;

public abstract class FilteredInstancesInput implements InstancesInput {

	private final InstancesInput input;

	public FilteredInstancesInput(InstancesInput input) {
		this.input = input;
	}

	@Override
	public Collection<MDWObject> getInstances() {
		// Filtering runs again on every call, so changes in the wrapped input show up on the next
		// call.
		return filter(input.getInstances());
	}

	protected Collection<MDWObject> filter(Collection<MDWObject> instances) {
		// An empty collection is returned as the same object. A non-empty one yields a new list in
		// the wrapped collection's iteration order.
		if (instances.isEmpty()) {
			return instances;
		}
		ArrayList<MDWObject> result = new ArrayList<MDWObject>();
		for (MDWObject instance : instances) {
			if (select(instance)) {
				result.add(instance);
			}
		}
		return result;
	}

	protected abstract boolean select(MDWObject instance);

	@Override
	public Model getModel() {
		return input.getModel();
	}

}
