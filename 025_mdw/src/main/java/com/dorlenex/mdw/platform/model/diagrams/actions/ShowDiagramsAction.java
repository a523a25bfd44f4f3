/*
 * Contributes a cascading context-menu action that lists the diagram pages applicable to the
 * current structured selection and, when one is picked, opens the selected model element and
 * brings that page forward in the diagrams view. selectionChanged stores a weakly held copy of the
 * selection, registers this object as the action's menu creator and marks the submenu as stale,
 * while setActivePart supplies the part whose workbench page is used. The submenu is rebuilt
 * lazily when it is shown, through fillMenu, which takes pages from the open view or, when no view
 * is open, creates them from the registered descriptors. Each resulting entry is a
 * ShowDiagramAction.
 */
package com.dorlenex.mdw.platform.model.diagrams.actions;

import com.dorlenex.mdw.core.model.MDWObject;
import com.dorlenex.mdw.ext.platform.model.actions.OpenModelActionUtil;
import com.dorlenex.mdw.internal.platform.model.diagrams.registry.DiagramPageDescriptor;
import com.dorlenex.mdw.platform.model.diagrams.DiagramsView;
import com.dorlenex.mdw.platform.model.diagrams.pages.DiagramPage;
import com.dorlenex.mdw.platform.model.diagrams.pages.DiagramPageFolder;
import com.dorlenex.mdw.platform.ui.WorkbenchUtils;
import com.dorlenex.mdw.platform.ui.viewsupport.WeakStructuredSelection;

import java.lang.ref.WeakReference;

import org.eclipse.core.runtime.ISafeRunnable;
import org.eclipse.core.runtime.SafeRunner;
import org.eclipse.jface.action.Action;
import org.eclipse.jface.action.ActionContributionItem;
import org.eclipse.jface.action.IAction;
import org.eclipse.jface.action.IMenuCreator;
import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.swt.events.MenuAdapter;
import org.eclipse.swt.events.MenuEvent;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Menu;
import org.eclipse.swt.widgets.MenuItem;
import org.eclipse.ui.IObjectActionDelegate;
import org.eclipse.ui.IWorkbenchPage;
import org.eclipse.ui.IWorkbenchPart;

public class ShowDiagramsAction implements IObjectActionDelegate, IMenuCreator {

	/**
	 * Looked up both in fillMenu and in ShowDiagramAction.run, so it must match the id under which
	 * the diagrams view is registered.
	 */
	private static final String ID_VIEW = "com.dorlenex.mdw.platform.model.diagrams.diagramView";

	/**
	 * Menu entry for one diagram page. It keeps only the page id rather than the page, because
	 * pages built from descriptors in fillMenu are not kept anywhere, and run matches the id
	 * against the pages of the actual view.
	 */
	static class ShowDiagramAction extends Action {

		final IWorkbenchPage page;
		final String pageId;
		/**
		 * Weak, so a menu entry does not keep the selected model element alive; if the element has
		 * been collected by the time run is called, run returns without doing anything.
		 */
		final WeakReference<MDWObject> instanceReference;

		ShowDiagramAction(IWorkbenchPage page, DiagramPage diagramsPage, IStructuredSelection selection) {
			super(diagramsPage.getPageName());
			this.page = page;
			this.pageId = diagramsPage.getPageId();
			this.instanceReference = new WeakReference<MDWObject>(WorkbenchUtils.getSelectedElement(selection,
					MDWObject.class));
			if (diagramsPage.getPageImage() != null) {
				setImageDescriptor(ImageDescriptor.createFromImage(diagramsPage.getPageImage()));
			}
		}

		@Override
		public void run() {
			// Work runs under SafeRunner so that an exception from opening the model or showing
			// the view does not propagate out of the menu action; handleException does nothing
			// with it.
			SafeRunner.run(new ISafeRunnable() {
				@Override
				public void handleException(Throwable exception) {
				}

				@Override
				public void run() throws Exception {
					MDWObject instance = instanceReference.get();
					if (instance == null) {
						return;
					}
					// open the model
					OpenModelActionUtil.open(instance, false);

					// show the view
					DiagramsView view = (DiagramsView) page.findView(ShowDiagramsAction.ID_VIEW);
					// An already open view is reused; showView is called only when findView finds
					// none.
					if (view == null) {
						view = (DiagramsView) page.showView(ShowDiagramsAction.ID_VIEW);
					}
					// select the page
					DiagramPage diagramPage = findPage(view);
					// No page matches when the view's folder holds none with this id; the view is
					// then still activated with its current page unchanged.
					if (diagramPage != null) {
						view.getDiagramPageFolder().setActivePage(diagramPage);
					}
					// bring the view forward
					page.activate(view);
				}

				// Linear search by id over the folder's pages; returns the first match, or null
				// when none matches.
				private DiagramPage findPage(DiagramsView view) {
					for (DiagramPage diagramPage : view.getDiagramPageFolder().getDiagramPages()) {
						if (diagramPage.getPageId().equals(pageId)) {
							return diagramPage;
						}
					}
					return null;
				}
			});
		}
	}

	/**
	 * Weak copy taken in selectionChanged and read later in fillMenu, when the submenu is actually
	 * shown.
	 */
	private IStructuredSelection selection;
	/**
	 * Weak, so a closed part is not kept alive; fillMenu treats a collected part like a missing
	 * one and leaves the menu empty.
	 */
	private WeakReference<IWorkbenchPart> targetPartReference;

	private IAction delegateAction;
	/**
	 * Set by every structured selectionChanged and cleared after a rebuild, so reopening the
	 * submenu with an unchanged selection reuses the existing items.
	 */
	private boolean shouldFillMenu;

	public ShowDiagramsAction() {
		super();
	}

	@Override
	public void run(IAction action) {
		// do nothing
	}

	@Override
	public void dispose() {
	}

	@Override
	public void selectionChanged(IAction action, ISelection selection) {
		if (selection instanceof IStructuredSelection) {
			shouldFillMenu = true;

			// The framework may pass a different IAction; the menu creator is registered only when
			// the action changes, not on every selection.
			if (this.delegateAction != action) {
				this.delegateAction = action;
				delegateAction.setMenuCreator(this);
			}

			// selection will be used in the newly created menu
			this.selection = new WeakStructuredSelection(((IStructuredSelection) selection).toArray());
			action.setEnabled(true);
		} else {
			// A non-structured selection only disables the action; shouldFillMenu and the stored
			// selection keep their previous values.
			action.setEnabled(false);
		}
	}

	public Menu getMenu(Control parent) {
		return null;
	}

	/**
	 * Returns an empty submenu; menuShown runs each time it opens but rebuilds the items only when
	 * shouldFillMenu is set.
	 */
	@Override
	public Menu getMenu(Menu parent) {
		// fill the menu only when it is shown
		Menu menu = new Menu(parent);
		menu.addMenuListener(new MenuAdapter() {
			@Override
			public void menuShown(MenuEvent e) {
				if (shouldFillMenu) {
					Menu m = (Menu) e.widget;

					// remove current items
					MenuItem[] items = m.getItems();
					// Old items are disposed before refilling so entries for a previous selection
					// do not accumulate.
					for (MenuItem item : items) {
						item.dispose();
					}

					// recompute menu items when showing again
					fillMenu(m);
					shouldFillMenu = false;
				}
			}
		});
		return menu;
	}

	protected void fillMenu(Menu menu) {
		// ensure it still active
		IWorkbenchPart targetPart = null;
		if (targetPartReference != null) {
			targetPart = targetPartReference.get();
		}
		// Without a selection or a live target part the menu is left empty.
		if (selection == null || targetPart == null) {
			return;
		}

		final IWorkbenchPage page = targetPart.getSite().getPage();
		DiagramsView view = (DiagramsView) page.findView(ShowDiagramsAction.ID_VIEW);
		// With the view open, its folder's defined pages decide, each asked through isEnabled
		// whether it applies to this part and selection.
		if (view != null) {
			DiagramPageFolder folder = view.getDiagramPageFolder();
			for (DiagramPage diagramPage : folder.getDefinedDiagramPages()) {
				if (diagramPage.isEnabled(targetPart, selection)) {
					// fill with index -1 appends the item at the end of the menu.
					new ActionContributionItem(new ShowDiagramAction(page, diagramPage, selection)).fill(menu, -1);
				}
			}

		} else {
			// With no view open, a page is created from each registered descriptor only to test
			// isEnabled and to give the entry its name, image and id; a descriptor whose
			// createPage returns null is skipped.
			for (DiagramPageDescriptor descriptor : DiagramPageDescriptor.getDescriptors()) {
				DiagramPage diagramPage = descriptor.createPage();
				if (diagramPage != null) {
					if (diagramPage.isEnabled(targetPart, selection)) {
						new ActionContributionItem(new ShowDiagramAction(page, diagramPage, selection)).fill(menu, -1);
					}
				}
			}
		}
	}

	@Override
	public void setActivePart(IAction action, IWorkbenchPart targetPart) {
		// Called before the menu is filled; its page is where the diagrams view is found or
		// opened.
		this.targetPartReference = new WeakReference<IWorkbenchPart>(targetPart);
	}

}
