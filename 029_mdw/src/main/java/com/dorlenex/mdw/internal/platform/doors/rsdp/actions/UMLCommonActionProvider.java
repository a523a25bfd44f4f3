/*
 * Contributes a "DOORS" submenu to the navigator context menu. The submenu holds a report action,
 * the refresh and export surrogate actions, and the search actions. init creates these and
 * registers the three selection actions as listeners on the viewer, so their enablement tracks the
 * selection. dispose removes the listeners and disposes the search group. fillContextMenu rebuilds
 * the submenu each time the menu is shown and includes only the actions that are currently
 * enabled.
 */
package com.dorlenex.mdw.internal.platform.doors.rsdp.actions;

import com.dorlenex.mdw.platform.doors.ui.actions.OpenReportAction;
import com.dorlenex.mdw.platform.doors.ui.actions.SearchActionGroup;

import org.eclipse.jface.action.GroupMarker;
import org.eclipse.jface.action.IMenuManager;
import org.eclipse.jface.action.MenuManager;
import org.eclipse.jface.action.Separator;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.ui.actions.ActionGroup;
import org.eclipse.ui.actions.BaseSelectionListenerAction;
import org.eclipse.ui.navigator.CommonActionProvider;
import org.eclipse.ui.navigator.ICommonActionExtensionSite;

/**
 * Defines action providers for the RSDP model navigator view:<br/>
 * <ul>
 * <li>context-menu action for opening a DOORS module report
 * <li>context-menu actions for refreshing and exporting a DOORS Surrogate Module of a Package
 * <li>context-menu search actions
 * </ul>
 */
public class UMLCommonActionProvider extends CommonActionProvider {

	private OpenReportAction reportAction;
	private RefreshSurrogateAction refreshAction;
	private ExportSurrogateAction exportAction;
	private ActionGroup searchGroup;

	@Override
	public void init(ICommonActionExtensionSite site) {
		super.init(site);
		// The report action is given the view's selection provider directly, while the surrogate
		// actions only receive selections through the listener.
		this.reportAction = new OpenReportAction(site.getViewSite().getSelectionProvider());
		this.refreshAction = new RefreshSurrogateAction();
		this.exportAction = new ExportSurrogateAction();
		this.searchGroup = new SearchActionGroup(site.getStructuredViewer());

		registerListener(this.reportAction);
		registerListener(this.refreshAction);
		registerListener(this.exportAction);
	}

	/**
	 * After adding the listener, the current selection is passed in at once so enablement is
	 * correct before the first change. The cast assumes the viewer's selection is structured.
	 */
	private void registerListener(BaseSelectionListenerAction action) {
		getActionSite().getStructuredViewer().addSelectionChangedListener(action);
		action.selectionChanged((IStructuredSelection) getActionSite().getStructuredViewer().getSelection());
	}

	@Override
	public void dispose() {
		// Mirrors init. The search group was never registered as a listener, so it only needs
		// disposing.
		getActionSite().getStructuredViewer().removeSelectionChangedListener(this.reportAction);
		getActionSite().getStructuredViewer().removeSelectionChangedListener(this.refreshAction);
		getActionSite().getStructuredViewer().removeSelectionChangedListener(this.exportAction);
		this.searchGroup.dispose();
		super.dispose();
	}

	@Override
	public void fillContextMenu(IMenuManager menu) {
		// A new submenu is built on every call, so the entries always reflect the enablement at
		// the moment the menu is shown.
		MenuManager subMenu = new MenuManager("DOORS");
		{
			if (this.reportAction.isEnabled()) {
				subMenu.add(this.reportAction);
			}

			// separator
			if (subMenu.getSize() != 0) {
				subMenu.add(new Separator());
			}

		}
		{
			if (this.refreshAction.isEnabled()) {
				subMenu.add(this.refreshAction);
			}
			if (this.exportAction.isEnabled()) {
				subMenu.add(this.exportAction);
			}

			// separator
			if (subMenu.getSize() != 0) {
				subMenu.add(new Separator());
			}

		}
		{
			// The marker is added after the action sections, so the search entries come last.
			subMenu.add(new GroupMarker("group.search"));
			this.searchGroup.fillContextMenu(subMenu);
		}
		if (subMenu.getSize() != 0) {
			// The submenu goes into the host menu's "group.generate" group, so that group must
			// exist in the menu.
			menu.appendToGroup("group.generate", subMenu);
		}
	}
}
