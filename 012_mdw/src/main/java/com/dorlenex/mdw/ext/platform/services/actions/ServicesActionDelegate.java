/*
 * Contributes a cascading services submenu whose items are rebuilt from the current part and
 * selection. The workbench calls init to attach the menu creator, and calls setActivePart and
 * selectionChanged to record the target. The submenu listener then fills the menu lazily when it
 * is shown. Part and selection are held only weakly, so a collected part or selection leaves the
 * menu empty.
 */
package com.dorlenex.mdw.ext.platform.services.actions;

import com.dorlenex.mdw.internal.platform.services.ServiceLaunch;
import com.dorlenex.mdw.internal.platform.services.ServiceLaunchManager;
import com.dorlenex.mdw.internal.platform.services.actions.OpenServiceWizardAction;
import com.dorlenex.mdw.internal.platform.services.actions.ServiceLaunchAction;
import com.dorlenex.mdw.internal.platform.services.context.DelegateSelectionContext;
import com.dorlenex.mdw.platform.services.Service;

import java.lang.ref.WeakReference;
import java.util.List;

import org.eclipse.jface.action.ActionContributionItem;
import org.eclipse.jface.action.IAction;
import org.eclipse.jface.action.IMenuCreator;
import org.eclipse.jface.action.Separator;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.swt.events.MenuEvent;
import org.eclipse.swt.events.MenuListener;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Menu;
import org.eclipse.swt.widgets.MenuItem;
import org.eclipse.ui.IActionDelegate2;
import org.eclipse.ui.IObjectActionDelegate;
import org.eclipse.ui.IWorkbenchPart;

public class ServicesActionDelegate implements IObjectActionDelegate, IActionDelegate2 {

	private WeakReference<IWorkbenchPart> partReference;
	private WeakReference<IStructuredSelection> selectionReference;
	/**
	 * Set on each selection change and cleared after the next rebuild, so the items are rebuilt at
	 * most once per selection change.
	 */
	private boolean fillMenu;

	/**
	 * Running the action itself does nothing; all behaviour lies in the submenu items.
	 */
	public void run(IAction action) {
	}

	public void dispose() {
		this.partReference = null;
		this.selectionReference = null;
	}

	public void init(IAction action) {
		action.setMenuCreator(new MenuCreator());
	}

	public void setActivePart(IAction action, IWorkbenchPart targetPart) {
		this.partReference = new WeakReference<IWorkbenchPart>(targetPart);
		// A newly set part starts with an empty selection until selectionChanged reports one.
		this.selectionReference = new WeakReference<IStructuredSelection>(StructuredSelection.EMPTY);
	}

	public void runWithEvent(IAction action, Event event) {
	}

	public void selectionChanged(IAction action, ISelection selection) {
		// A non-structured selection is stored as null, which makes the next fill add no items.
		selectionReference = selection instanceof IStructuredSelection ? new WeakReference<IStructuredSelection>((IStructuredSelection) selection) : null;
		fillMenu = true;
	}

	private class MenuCreator implements IMenuCreator {

		public void dispose() {
		}

		public Menu getMenu(Control parent) {
			// No menu is built for a control parent; only the cascading form returns a menu.
			return null;
		}

		public Menu getMenu(Menu parent) {

			Menu menu = new Menu(parent);
			menu.addMenuListener(new MenuListener() {
				public void menuShown(MenuEvent e) {
					// The flag is cleared even when fillMenu returns early, so an empty menu stays
					// empty until the next selection change.
					if (fillMenu) {
						// fill the menu just before it is shown
						Menu menu = (Menu) e.widget;
						// Old items are disposed first so that a rebuild does not duplicate
						// entries.
						disposeItems(menu);
						fillMenu(menu);
						fillMenu = false;
					}
				}

				public void menuHidden(MenuEvent e) {
				}
			});
			return menu;
		}

		private void disposeItems(Menu menu) {
			for (MenuItem item : menu.getItems()) {
				item.dispose();
			}
		}

		private void fillMenu(Menu menu) {
			// A cleared weak reference, or the nulls left by dispose, ends the fill without adding
			// items.
			IWorkbenchPart part = partReference == null ? null : partReference.get();
			if (part == null) {
				return;
			}
			IStructuredSelection selection = selectionReference == null ? null : selectionReference.get();
			if (selection == null) {
				return;
			}

			DelegateSelectionContext context = new DelegateSelectionContext(part, selection);
			ServiceLaunchManager manager = new ServiceLaunchManager(context);
			
			// When there are no services for this context, the menu gets no items, not even the
			// wizard action.
			if (manager.getServices().isEmpty()) {
				return;
			}

			// add action opening the service wizard
			OpenServiceWizardAction action = new OpenServiceWizardAction(part, manager);
			// Index -1 appends at the end, so the wizard action comes first.
			new ActionContributionItem(action).fill(menu, -1);
			
			// add one action per recently used service
			List<Service> recentServices = manager.getRecentServices();
			if (!recentServices.isEmpty()) {
				// add separator
				new Separator().fill(menu, -1);

				// add service actions
				for (int i = 0; i < recentServices.size(); i++) {
					Service service = recentServices.get(i);

					ServiceLaunch launch = new ServiceLaunch(manager, service);
					ServiceLaunchAction action2 = new ServiceLaunchAction(part.getSite(), launch);
					// Items are numbered from 1 in the order of the recent list. For example, the
					// second recent service, named Build, is shown as "2 Build".
					action2.setText((i + 1) + " " + service.getName());
					ActionContributionItem item = new ActionContributionItem(action2);
					item.fill(menu, -1);
				}
			}
		}
	}

}
