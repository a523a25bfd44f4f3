/*
 * Pairs a search result element with a ResourceSetModel, with zero offset and length, and compares
 * matches by that pair.
 */
package com.dorlenex.mdw.platform.model.search;

import com.dorlenex.mdw.core.model.ResourceSetModel;

import org.eclipse.search.ui.text.Match;

public class ResourceSetMatch extends Match {
	
	private final ResourceSetModel resourceSet;

	public ResourceSetMatch(ResourceSetModel resourceSet, Object element) {
		super(element, 0, 0);
		this.resourceSet = resourceSet;
	}

	public ResourceSetModel getResourceSetModel() {
		return resourceSet;
	}
	
	@Override
	public int hashCode() {
		return getElement().hashCode();
	}
	
	@Override
	public boolean equals(Object obj) {
		if (obj instanceof ResourceSetMatch) {
			// Equal means the same ResourceSetModel instance plus equal elements; hashCode hashes
			// only the element, which such pairs share.
			return (this.resourceSet == ((ResourceSetMatch) obj).resourceSet) && this.getElement().equals(((ResourceSetMatch) obj).getElement());
		}
		return false;
	}
}
