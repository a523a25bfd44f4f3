/*
 * Pairs a search result element with a Model, with zero offset and length, and compares matches by
 * that pair.
 */
package com.dorlenex.mdw.platform.model.search;

import com.dorlenex.mdw.core.model.Model;

import org.eclipse.search.ui.text.Match;

/**
 * A {@link Match} for {@link Model}
 */
public class ModelMatch extends Match {
	
	private final Model model;

	public ModelMatch(Model model, Object element) {
		super(element, 0, 0);
		this.model = model;
	}

	public Model getModel() {
		return model;
	}
	
	@Override
	public int hashCode() {
		return getElement().hashCode();
	}
	
	@Override
	public boolean equals(Object obj) {
		if (obj instanceof ModelMatch) {
			// The model is compared by identity and the element by equals; hashCode uses only the
			// element.
			return (this.model == ((ModelMatch) obj).model) && this.getElement().equals(((ModelMatch) obj).getElement());
		}
		return false;
	}
}
