/*
 * Extends the shared open action group for a report view with its own open action, a
 * debug-hierarchy action tied to the launch, and an Open With submenu for a single workspace file.
 * Both owned actions are created in the constructor and disposed with the group before the
 * superclass. The view forwards open requests and launch termination through runOpen, runOpenDebug
 * and launchTerminated.
 */
package com.dorlenex.mdw.internal.platform.rdt.ui.views.report;

import com.dorlenex.mdw.ext.platform.rdt.ui.nls.Messages;
import com.dorlenex.mdw.internal.platform.rdt.ui.actions.OpenActionGroup;
import com.dorlenex.mdw.platform.rdt.ui.launch.MDWLaunch;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IResource;
import org.eclipse.core.runtime.IAdaptable;
import org.eclipse.jface.action.IMenuManager;
import org.eclipse.jface.action.MenuManager;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.ui.IActionBars;
import org.eclipse.ui.IWorkbenchSite;
import org.eclipse.ui.actions.OpenWithMenu;

public class ReportOpenActionGroup extends OpenActionGroup {
	
	private final IWorkbenchSite site;
	private final ReportOpenAction openReportAction;
	private final OpenDebugHierarchyAction openDebugAction;

	public ReportOpenActionGroup(IWorkbenchSite site, MDWLaunch launch) {
		super(site, false);
		this.site = site;
        openReportAction = new ReportOpenAction(site);
    	openDebugAction = new OpenDebugHierarchyAction(site, launch);
	}

	@Override
	public void dispose() {
		openReportAction.dispose();
		openDebugAction.dispose();
		// Owned actions unregister their listeners before the inherited group is torn down.
		super.dispose();
	}
	
	@Override
	public void fillContextMenu(IMenuManager menu) {
		super.fillContextMenu(menu);
		// Only enabled actions are added, so the menu lists just what the current selection
		// supports.
		if (openReportAction.isEnabled())
			menu.appendToGroup("group.open", openReportAction);
		// Called between the two appends, so within group.open the submenu sits after the open
		// entry and before the debug entry.
		addOpenWithMenu(menu);
		if (openDebugAction.isEnabled()) {
			menu.appendToGroup("group.open", openDebugAction);
		}
	}
	
	@Override
	public void fillActionBars(IActionBars actionBars) {
		super.fillActionBars(actionBars);
		// Routes this command id to the report open action in this view's action bars.
		actionBars.setGlobalActionHandler("com.dorlenex.mdw.platform.rdt.ui.actions.Open", openReportAction);
	}
	
	@Override
	public void runOpen() {
		// An open request while the action is disabled, such as with an empty selection, does
		// nothing.
		if(openReportAction.isEnabled())
			openReportAction.run();			
	}

	void runOpenDebug() {
		if (openDebugAction.isEnabled()) {
			openDebugAction.run();
		}
	}

	void launchTerminated() {
		// Lets the debug action recompute its state once the launch has ended.
		openDebugAction.update();
	}
	
	private void addOpenWithMenu(IMenuManager menu) {
		ISelection sel= getContext().getSelection();
		// The submenu is offered only for exactly one element that adapts to a workspace file. Two
		// selected files, or an element that adapts to a folder, give no submenu.
		if (sel.isEmpty() || !(sel instanceof IStructuredSelection))
			return;
		IStructuredSelection ss= (IStructuredSelection) sel;
		if (ss.size() != 1)
			return;
		Object o= ss.getFirstElement();
		if (!(o instanceof IAdaptable))
			return;
		IAdaptable element= (IAdaptable)o;
		Object resource= element.getAdapter(IResource.class);
		if (!(resource instanceof IFile))
			return;
		IMenuManager submenu= new MenuManager(Messages.ReportOpenActionGroup_menuOpenWith);
		submenu.add(new OpenWithMenu(site.getPage(), (IFile)resource));
		menu.appendToGroup("group.open", submenu);
	}

}
