/*
 * Narrows another instances input to the instances that pass all the given viewer filters, and
 * keeps the model of the wrapped input. The instances are filtered again on each call to
 * getInstances, so the result follows changes in the wrapped input and keeps its order.
 */
package com.dorlenex.mdw.internal.platform.services.wizard;

import com.dorlenex.mdw.core.model.MDWObject;
import com.dorlenex.mdw.core.model.Model;
import com.dorlenex.mdw.platform.model.parts.InstancesInput;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;

import org.eclipse.jface.viewers.ViewerFilter;

/**
 * The instances of an input that every one of the viewer filters selects.
 */
public class ViewerFilteredInstancesInput implements InstancesInput {

	private final InstancesInput input;
	private final ViewerFilter[] filters;

	public ViewerFilteredInstancesInput(InstancesInput input, ViewerFilter[] filters) {
		this.input = input;
		// The array is cloned so that later changes to the caller's array do not change which
		// filters apply; the filter objects themselves are shared.
		this.filters = filters.clone();
	}

	@Override
	public Model getModel() {
		return input.getModel();
	}

	@Override
	public Collection<MDWObject> getInstances() {
		Collection<MDWObject> result = new ArrayList<MDWObject>();
		for (MDWObject instance : input.getInstances()) {
			if (isSelected(instance)) {
				result.add(instance);
			}
		}
		return result;
	}

	private boolean isSelected(MDWObject instance) {
		for (ViewerFilter filter : filters) {
			// Filters get no viewer and get the wrapped input as parent; the first rejection ends
			// the loop, and with an empty array every instance is selected.
			if (!filter.select(null, input, instance)) {
				return false;
			}
		}
		return true;
	}

	@Override
	public boolean equals(Object obj) {
		if (!(obj instanceof ViewerFilteredInstancesInput)) {
			return false;
		}
		ViewerFilteredInstancesInput other = (ViewerFilteredInstancesInput) obj;
		return other.input.equals(input) && Arrays.equals(other.filters, filters);
	}

	@Override
	public int hashCode() {
		// Only the input is hashed, which stays consistent with equals because equal objects
		// always have equal inputs.
		return input.hashCode();
	}
}
