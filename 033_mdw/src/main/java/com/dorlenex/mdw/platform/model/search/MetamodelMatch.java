/*
 * Pairs a search result element with a Metamodel; offset and length are fixed at zero, so no text
 * range is marked.
 */
package com.dorlenex.mdw.platform.model.search;

import com.dorlenex.mdw.core.model.Metamodel;

import org.eclipse.search.ui.text.Match;

/**
 * A {@link Match} for {@link Metamodel}
 */
public class MetamodelMatch extends Match {
	
	private final Metamodel metamodel;

	public MetamodelMatch(Metamodel metamodel, Object element) {
		super(element, 0, 0);
		this.metamodel = metamodel;
	}

	public Metamodel getMetamodel() {
		return metamodel;
	}
}
