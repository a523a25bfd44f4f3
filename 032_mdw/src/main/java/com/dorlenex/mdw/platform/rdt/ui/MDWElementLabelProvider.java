/*
 * Public label provider whose constructors pass straight to the internal provider, either with no
 * arguments or with the given flags, so all labelling comes from the superclass.
 */
package com.dorlenex.mdw.platform.rdt.ui;

import com.dorlenex.mdw.internal.platform.rdt.ui.viewsupport.InternalMDWElementLabelProvider;

/**
 * Label provider for MDW elements (projects, packages, package elements, members, metamodel types).
 */
public class MDWElementLabelProvider extends InternalMDWElementLabelProvider {

	public MDWElementLabelProvider() {
		super();
	}

	/**
	 * @param flags the label flags of {@link MDWElementLabels}
	 */
	public MDWElementLabelProvider(int flags) {
		super(flags);
	}
}
