/*
 * Adds an open action and search actions to the navigator's global handlers and context menu. init
 * creates them, fillActionBars and fillContextMenu contribute them, and dispose releases them, so
 * init must run first. The open action is created only when the view site is a workbench site,
 * while the search group is created for every site.
 */
package com.dorlenex.mdw.ext.platform.rdt.ui.navigator;

import com.dorlenex.mdw.ext.platform.rdt.ui.actions.SearchGroup;
import com.dorlenex.mdw.internal.platform.rdt.ui.actions.InternalOpenAction;

import org.eclipse.jdt.ui.actions.IJavaEditorActionDefinitionIds;
import org.eclipse.jface.action.IMenuManager;
import org.eclipse.ui.IActionBars;
import org.eclipse.ui.IWorkbenchSite;
import org.eclipse.ui.navigator.CommonActionProvider;
import org.eclipse.ui.navigator.ICommonActionConstants;
import org.eclipse.ui.navigator.ICommonActionExtensionSite;
import org.eclipse.ui.navigator.ICommonMenuConstants;
import org.eclipse.ui.navigator.ICommonViewerWorkbenchSite;

/**
 * Action provider contributing open and search actions for members.
 */
public class MemberActionProvider extends CommonActionProvider {

	private InternalOpenAction openAction;
	private SearchGroup searchGroup;

	@Override
	public void init(ICommonActionExtensionSite aSite) {
		super.init(aSite);
		if (aSite.getViewSite() instanceof ICommonViewerWorkbenchSite) {
			IWorkbenchSite workbenchSite = ((ICommonViewerWorkbenchSite) aSite.getViewSite()).getSite();
			// Bound to the open-editor command id so the standard open key binding triggers it.
			this.openAction = new InternalOpenAction(workbenchSite, false);
			this.openAction.setActionDefinitionId(IJavaEditorActionDefinitionIds.OPEN_EDITOR);
		}
		this.searchGroup = new SearchGroup(aSite.getViewSite().getSelectionProvider());
	}

	@Override
	public void fillActionBars(IActionBars actionBars) {
		// The open handler is registered only if the action is enabled at the moment the bars are
		// filled.
		if (this.openAction != null && this.openAction.isEnabled()) {
			actionBars.setGlobalActionHandler(ICommonActionConstants.OPEN, this.openAction);
		}
		if (this.searchGroup != null) {
			this.searchGroup.fillActionBars(actionBars);
		}
	}

	@Override
	public void fillContextMenu(IMenuManager menu) {
		if (this.openAction != null) {
			// Placed in the navigator's open group of the context menu.
			menu.appendToGroup(ICommonMenuConstants.GROUP_OPEN, this.openAction);
		}
		if (this.searchGroup != null) {
			this.searchGroup.fillContextMenu(menu);
		}
	}

	@Override
	public void dispose() {
		if (this.openAction != null) {
			this.openAction.dispose();
		}
		if (this.searchGroup != null) {
			this.searchGroup.dispose();
		}
	}

}
