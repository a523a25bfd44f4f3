/*
 * Builds a view with an optional banner browser above a multi-selection tree whose input is the
 * DOORS database manager, with content, decorated workbench labels and sorting supplied by their
 * own classes. The action group fills the toolbars once and fills the context menu each time it is
 * shown, using the current selection as context. A listener on the database manager turns element
 * changes into refreshes posted to the UI thread. dispose removes that listener and disposes the
 * action group.
 */
package com.dorlenex.mdw.internal.platform.doors.ui.explorer;

import com.dorlenex.mdw.internal.platform.doors.ui.actions.DoorsExplorerActionGroup;
import com.dorlenex.mdw.platform.doors.model.DoorsDatabaseManager;
import com.dorlenex.mdw.platform.doors.model.DoorsElementListener;
import com.dorlenex.mdw.platform.doors.model.DoorsModelActivator;
import com.dorlenex.mdw.platform.doors.ui.DoorsUIActivator;

import org.eclipse.jface.action.MenuManager;
import org.eclipse.jface.viewers.DecoratingLabelProvider;
import org.eclipse.jface.viewers.TreeViewer;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Display;
import org.eclipse.ui.IWorkbenchActionConstants;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.model.WorkbenchLabelProvider;
import org.eclipse.ui.part.ViewPart;

/**
 * The DOORS explorer: the folders, projects, modules and objects of the DOORS database, with the
 * DOORS actions (open, reports, synchronize, commit, views and baselines) and the banner.
 */
public class DoorsExplorerViewPart extends ViewPart {

	private TreeViewer viewer;
	private DoorsExplorerActionGroup actionGroup;
	private DoorsElementListener listener;

	@Override
	public void createPartControl(Composite parent) {
		Composite composite = new Composite(parent, SWT.NONE);
		GridLayout layout = new GridLayout();
		layout.marginWidth = 0;
		layout.marginHeight = 0;
		layout.verticalSpacing = 0;
		composite.setLayout(layout);

		// The banner is created only when the UI activator and its banner manager both exist;
		// otherwise the tree fills the whole composite.
		if (DoorsUIActivator.getDefault() != null && DoorsUIActivator.getDefault().getBannerManager() != null) {
			DoorsUIActivator.getDefault().getBannerManager().createBrowser(composite, SWT.NONE);
		}

		this.viewer = new TreeViewer(composite, SWT.MULTI | SWT.H_SCROLL | SWT.V_SCROLL);
		this.viewer.getControl().setLayoutData(new GridData(GridData.FILL_BOTH));
		this.viewer.setContentProvider(new DoorsContentProvider());
		this.viewer.setLabelProvider(new DecoratingLabelProvider(new WorkbenchLabelProvider(),
				PlatformUI.getWorkbench().getDecoratorManager().getLabelDecorator()));
		this.viewer.setComparator(new DoorsElementComparator());
		getSite().setSelectionProvider(this.viewer);

		this.actionGroup = new DoorsExplorerActionGroup(this);
		this.actionGroup.fillActionBars(getViewSite().getActionBars());
		MenuManager menuManager = new MenuManager();
		// The menu is emptied before every show and rebuilt by the listener, so its groups and
		// actions always match the current selection.
		menuManager.setRemoveAllWhenShown(true);
		menuManager.addMenuListener(manager -> {
			// The named groups are added first, so the action group and contributions registered
			// for this site can place their items into them.
			manager.add(new org.eclipse.jface.action.GroupMarker("group.open")); //$NON-NLS-1$
			manager.add(new org.eclipse.jface.action.Separator("group.edit")); //$NON-NLS-1$
			manager.add(new org.eclipse.jface.action.Separator("group.build")); //$NON-NLS-1$
			manager.add(new org.eclipse.jface.action.Separator(IWorkbenchActionConstants.MB_ADDITIONS));
			this.actionGroup.setContext(new org.eclipse.ui.actions.ActionContext(this.viewer.getSelection()));
			this.actionGroup.fillContextMenu(manager);
		});
		this.viewer.getControl().setMenu(menuManager.createContextMenu(this.viewer.getControl()));
		getSite().registerContextMenu(menuManager, this.viewer);

		DoorsDatabaseManager manager = DoorsModelActivator.getDefault().getDatabaseManager();
		// refresh posts its work to the display, so this listener may be called from any thread.
		this.listener = elements -> refresh(elements);
		manager.addElementListener(this.listener);
		this.viewer.setInput(manager);
	}

	private void refresh(final Object[] elements) {
		Display display = PlatformUI.getWorkbench().getDisplay();
		// asyncExec runs later on the UI thread, and by then the view may be closed, which is why
		// the viewer and its control are checked first.
		display.asyncExec(() -> {
			if (this.viewer == null || this.viewer.getControl().isDisposed()) {
				return;
			}
			for (Object element : elements) {
				// Passing true refreshes each changed element together with its subtree and
				// updates the labels as well.
				this.viewer.refresh(element, true);
			}
		});
	}

	public TreeViewer getViewer() {
		return this.viewer;
	}

	@Override
	public void showBusy(boolean busy) {
		super.showBusy(busy);
	}

	@Override
	public void setFocus() {
		if (this.viewer != null) {
			this.viewer.getControl().setFocus();
		}
	}

	@Override
	public void dispose() {
		// The listener is null when createPartControl never ran, and the model activator may be
		// null, so removal happens only when both exist.
		if (this.listener != null && DoorsModelActivator.getDefault() != null) {
			DoorsModelActivator.getDefault().getDatabaseManager().removeElementListener(this.listener);
		}
		if (this.actionGroup != null) {
			this.actionGroup.dispose();
		}
		super.dispose();
	}
}
