/*
 * Builds a "Show In" submenu for a viewer part's context menu. The target list comes from the
 * site, and the context comes from the part, each obtained by adaptation. One menu item is added
 * for each target that accepts the context. Choosing an item asks the target to show the context.
 */
package com.dorlenex.mdw.platform.model.actions;

import com.dorlenex.mdw.ext.platform.model.nls.Messages;
import com.dorlenex.mdw.platform.model.editors.ShowInSourcePart;
import com.dorlenex.mdw.platform.model.editors.ShowInTargetList;
import com.dorlenex.mdw.platform.model.editors.ShowInTargetPart;
import com.dorlenex.mdw.platform.model.parts.ViewerPart;
import com.dorlenex.mdw.platform.util.AdapterUtils;

import org.eclipse.jface.action.ContributionItem;
import org.eclipse.jface.action.IMenuManager;
import org.eclipse.jface.action.MenuManager;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.widgets.Menu;
import org.eclipse.swt.widgets.MenuItem;
import org.eclipse.ui.actions.ActionGroup;
import org.eclipse.ui.part.ShowInContext;

public class ShowInActionGroup extends ActionGroup {

	/**
	 * Menu item for one show-in target, bound to the context captured when the menu was filled.
	 */
	static class ShowInMenuContributionItem extends ContributionItem {

		final ShowInContext context;
		final ShowInTargetPart targetPage;

		ShowInMenuContributionItem(ShowInContext context, ShowInTargetPart targetPage) {
			this.context = context;
			this.targetPage = targetPage;
		}

		@Override
		public void fill(Menu menu, int index) {

			// The item's text and image are taken from the target's part each time the menu is
			// filled.
			MenuItem menuItem = new MenuItem(menu, SWT.NONE, index);
			menuItem.setImage(targetPage.getPart().getTitleImage());
			menuItem.setText(targetPage.getPart().getTitle());
			menuItem.addSelectionListener(new SelectionListener() {
				@Override
				public void widgetDefaultSelected(SelectionEvent e) {
				}

				@Override
				public void widgetSelected(SelectionEvent e) {
					if (!targetPage.show(context)) {
						// The target returns false when it declines to show the context, and the
						// user then only hears a beep.
						targetPage.getPart().getSite().getWorkbenchWindow().getShell().getDisplay().beep();
					}
				}
			});

		}
	}

	private final ViewerPart part;

	public ShowInActionGroup(ViewerPart part) {
		this.part = part;
	}

	@Override
	public void fillContextMenu(IMenuManager menu) {

		// get list of ShowInTargetPart for this part
		ShowInTargetList showInTargetList = AdapterUtils.getAdapter(part.getSite().getAdaptable(), ShowInTargetList.class);
		// Without a site target list, a source part or a context, no submenu is added at all.
		if (showInTargetList == null) {
			return;
		}

		// get ShowInContext for selected elements
		ShowInSourcePart showInSource = AdapterUtils.getAdapter(part, ShowInSourcePart.class);
		if (showInSource == null) {
			return;
		}
		ShowInContext context = showInSource.getShowInContext();
		if (context == null) {
			return;
		}

		// get sub-menu with supported targets
		MenuManager showInMenu = new MenuManager(Messages.ShowInActionGroup_label);
		fillContextMenu(showInMenu, showInTargetList, new ShowInContext[] { context });
		// An empty submenu is dropped, so "Show In" appears only when at least one target accepts
		// the context. The host menu must contain "group.show".
		if (showInMenu.getItems().length != 0) {
			menu.appendToGroup("group.show", showInMenu);
		}
	}

	/**
	 * Loops contexts outside and targets inside. With one context and three targets, up to three
	 * items are added, in target order.
	 */
	private void fillContextMenu(IMenuManager menu, ShowInTargetList showInTargetList, ShowInContext[] contexts) {
		ShowInTargetPart[] showInTargetPages = showInTargetList.getShowInTargets();
		for (ShowInContext context : contexts) {
			for (ShowInTargetPart showInTargetPage : showInTargetPages) {
				fillContextMenu(menu, context, showInTargetPage);
			}
		}
	}

	private void fillContextMenu(IMenuManager menu, ShowInContext context, ShowInTargetPart target) {
		// Targets that cannot show the context are skipped silently.
		if (!target.canShow(context)) {
			return;
		}
		menu.add(new ShowInMenuContributionItem(context, target));
	}

}
