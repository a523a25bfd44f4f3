package com.dorlenex.mdw.ide.tries;

import com.dorlenex.mdw.platform.model.diagrams.DiagramsView;

import org.eclipse.ui.IViewSite;

/**
 * For the tries of IdeTest only (packed into a bundle of the test IDE, never into the product): the
 * Diagrams view, started from just behind the part licence check of its init, which the licence
 * stand-in refuses.
 */
public class DiagramsViewBehindTheLicence extends DiagramsView {

	@Override
	public void init(IViewSite site) {
		setSite(site);
	}
}
