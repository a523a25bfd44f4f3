/*
 * Adds to the base report context menu, after the base fill, an Open With sub-menu for a single
 * selected workspace file, taken from the site's selection provider.
 */
package com.dorlenex.mdw.internal.platform.model.ide.report;

import com.dorlenex.mdw.platform.reports.Report;
import com.dorlenex.mdw.ext.platform.model.nls.Messages;

import org.eclipse.core.resources.IFile;
import org.eclipse.jface.action.IMenuManager;
import org.eclipse.jface.action.MenuManager;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.ui.IWorkbenchSite;
import org.eclipse.ui.actions.OpenWithMenu;

/**
 * Report actions in the workspace: the base actions, plus an "Open With" sub-menu when one
 * workspace file is selected.
 */
class IDEReportActionGroup extends ReportActionGroup {

	private final IWorkbenchSite site;

	IDEReportActionGroup(IWorkbenchSite site, Report report) {
		super(site, report);
		this.site = site;
	}

	@Override
	public void fillContextMenu(IMenuManager menu) {
		super.fillContextMenu(menu);
		ISelection selection = this.site.getSelectionProvider().getSelection();
		// An empty selection, several selected elements or a single non-file element leave the
		// base menu unchanged.
		if ((selection instanceof IStructuredSelection) && (((IStructuredSelection) selection).size() == 1)) {
			Object element = ((IStructuredSelection) selection).getFirstElement();
			if (element instanceof IFile) {
				MenuManager openWithMenu = new MenuManager(Messages.ReportActionGroup_textOpenWith);
				openWithMenu.add(new OpenWithMenu(this.site.getPage(), (IFile) element));
				// appendToGroup throws when the menu has no "group.open" group, so that group must
				// already be in the menu when this runs.
				menu.appendToGroup("group.open", openWithMenu); //$NON-NLS-1$
			}
		}
	}
}
