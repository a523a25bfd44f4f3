/*
 * Wires one open action into a navigator viewer. init creates the action for the site's viewer and
 * runs it on double-click, and fillContextMenu adds it to the open group, so init must run before
 * the menu is filled.
 */
package com.dorlenex.mdw.internal.platform.doors.dxl.navigator;

import com.dorlenex.mdw.internal.platform.doors.dxl.actions.OpenAction;

import org.eclipse.jface.action.IMenuManager;
import org.eclipse.jface.viewers.DoubleClickEvent;
import org.eclipse.jface.viewers.IDoubleClickListener;
import org.eclipse.ui.navigator.CommonActionProvider;
import org.eclipse.ui.navigator.ICommonActionExtensionSite;
import org.eclipse.ui.navigator.ICommonMenuConstants;

/**
 * This provider registers the 'open' action.
 */
public class NavigatorActionProvider extends CommonActionProvider {

	OpenAction openAction;

	@Override
	public void init(ICommonActionExtensionSite site) {
		super.init(site);

		this.openAction = new OpenAction(site.getStructuredViewer());

		site.getStructuredViewer().addDoubleClickListener(new IDoubleClickListener() {
			@Override
			public void doubleClick(DoubleClickEvent event) {
				// Double-clicks on selections the action does not accept are ignored.
				if (openAction.isEnabledFor(event.getSelection())) {
					openAction.run();
				}
			}
		});
	}


	@Override
	public void fillContextMenu(IMenuManager menu) {
		menu.appendToGroup(ICommonMenuConstants.GROUP_OPEN, this.openAction);
	}

}
