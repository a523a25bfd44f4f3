/*
 * Contributes code-generation actions for package fragments to the navigator's action bars and
 * context menu, through a group created in init, filled by the fill methods and released in
 * dispose.
 */
package com.dorlenex.mdw.ext.platform.rdt.ui.navigator;

import com.dorlenex.mdw.internal.platform.rdt.ui.actions.GenerateActionGroup;

import org.eclipse.jface.action.IMenuManager;
import org.eclipse.ui.IActionBars;
import org.eclipse.ui.IWorkbenchSite;
import org.eclipse.ui.navigator.CommonActionProvider;
import org.eclipse.ui.navigator.ICommonActionExtensionSite;
import org.eclipse.ui.navigator.ICommonViewerWorkbenchSite;

/**
 * Action provider for {@link com.dorlenex.mdw.platform.rdt.MDWPackageFragment}.
 */
public class PackageFragmentActionProvider extends CommonActionProvider {

	private GenerateActionGroup generateGroup;

	@Override
	public void init(ICommonActionExtensionSite aSite) {
		super.init(aSite);
		// The group is created only for a workbench-backed view site; otherwise it stays null and
		// the other methods do nothing.
		if (aSite.getViewSite() instanceof ICommonViewerWorkbenchSite) {
			IWorkbenchSite workbenchSite = ((ICommonViewerWorkbenchSite) aSite.getViewSite()).getSite();
			this.generateGroup = new GenerateActionGroup(workbenchSite);
		}
	}

	@Override
	public void fillActionBars(IActionBars actionBars) {
		if (this.generateGroup != null) {
			this.generateGroup.fillActionBars(actionBars);
		}
	}

	@Override
	public void fillContextMenu(IMenuManager menu) {
		if (this.generateGroup != null) {
			this.generateGroup.fillContextMenu(menu);
		}
	}

	@Override
	public void dispose() {
		if (this.generateGroup != null) {
			this.generateGroup.dispose();
		}
	}

}
