package com.dorlenex.mdw.platform.model.tries;

import com.dorlenex.mdw.internal.platform.model.views.model.InternalModelView;

import org.eclipse.ui.IMemento;
import org.eclipse.ui.IViewSite;
import org.eclipse.ui.PartInitException;

/**
 * For RuntimeModelTest only (packed into a bundle of the test runtime, never into the product): the
 * Models view, started from just behind the part licence check of its init.
 */
public class ModelViewBehindTheLicence extends InternalModelView {

	@Override
	public void init(IViewSite site, IMemento memento) throws PartInitException {
		init(site);
	}
}
