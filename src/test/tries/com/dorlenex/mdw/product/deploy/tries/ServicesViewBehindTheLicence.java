package com.dorlenex.mdw.product.deploy.tries;

import com.dorlenex.mdw.ext.platform.services.ServicesView;

import org.eclipse.ui.IViewSite;

/**
 * For the tries of RuntimeServiceTest only (packed into a bundle of the test runtime, never into the
 * product): the Services view, started from just behind its licence check, which the stand-in of the
 * licence server refuses in the runtime.
 */
public class ServicesViewBehindTheLicence extends ServicesView {

	@Override
	public void init(IViewSite site) {
		setSite(site);
	}
}
