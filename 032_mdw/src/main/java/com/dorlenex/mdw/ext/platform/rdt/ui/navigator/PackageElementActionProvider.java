/*
 * Contributes code-generation and search actions for package elements to the navigator's action
 * bars and context menu. init creates the groups, the fill methods delegate to each in turn, and
 * dispose releases them. The generate group exists only when the view site is a workbench site, so
 * every use checks for null.
 */
package com.dorlenex.mdw.ext.platform.rdt.ui.navigator;

import com.dorlenex.mdw.ext.platform.rdt.ui.actions.SearchGroup;
import com.dorlenex.mdw.internal.platform.rdt.ui.actions.GenerateActionGroup;

import org.eclipse.jface.action.IMenuManager;
import org.eclipse.ui.IActionBars;
import org.eclipse.ui.IWorkbenchSite;
import org.eclipse.ui.navigator.CommonActionProvider;
import org.eclipse.ui.navigator.ICommonActionExtensionSite;
import org.eclipse.ui.navigator.ICommonViewerWorkbenchSite;

/**
 * Action provider for {@link com.dorlenex.mdw.platform.rdt.MDWPackageElement}.
 */
public class PackageElementActionProvider extends CommonActionProvider {

	private GenerateActionGroup generateGroup;
	private SearchGroup searchGroup;

	@Override
	public void init(ICommonActionExtensionSite aSite) {
		super.init(aSite);
		if (aSite.getViewSite() instanceof ICommonViewerWorkbenchSite) {
			IWorkbenchSite workbenchSite = ((ICommonViewerWorkbenchSite) aSite.getViewSite()).getSite();
			this.generateGroup = new GenerateActionGroup(workbenchSite);
		}
		// The search group needs only the selection provider, so it is created for any view site.
		this.searchGroup = new SearchGroup(aSite.getViewSite().getSelectionProvider());
	}

	@Override
	public void fillActionBars(IActionBars actionBars) {
		if (this.generateGroup != null) {
			this.generateGroup.fillActionBars(actionBars);
		}
		if (this.searchGroup != null) {
			this.searchGroup.fillActionBars(actionBars);
		}
	}

	@Override
	public void fillContextMenu(IMenuManager menu) {
		// Generate entries are added to the menu before search entries.
		if (this.generateGroup != null) {
			this.generateGroup.fillContextMenu(menu);
		}
		if (this.searchGroup != null) {
			this.searchGroup.fillContextMenu(menu);
		}
	}

	@Override
	public void dispose() {
		if (this.generateGroup != null) {
			this.generateGroup.dispose();
		}
		if (this.searchGroup != null) {
			this.searchGroup.dispose();
		}
	}

}
