/*
 * Base for toolbar drop-downs that group GEF selection actions in a grid of rows. The constructor
 * asks the subclass for the grid, points every action at the graphical viewer's selection, and
 * listens to the model viewer so each selection change refreshes the actions. The drop-down is
 * enabled when any action applies. The arrow menu and the context submenu both list the rows
 * divided by separators, while a plain click opens a dialog over the enabled actions only. dispose
 * must be called to unregister the listener and dispose the nested actions.
 */
package com.dorlenex.mdw.internal.platform.model.diagrams.actions;

import com.dorlenex.mdw.platform.model.diagrams.viewer.GraphicalFigureViewer;
import com.dorlenex.mdw.platform.model.parts.ViewerPart;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.gef.GraphicalViewer;
import org.eclipse.gef.ui.actions.SelectionAction;
import org.eclipse.jface.action.Action;
import org.eclipse.jface.action.ActionContributionItem;
import org.eclipse.jface.action.IAction;
import org.eclipse.jface.action.IMenuCreator;
import org.eclipse.jface.action.IMenuManager;
import org.eclipse.jface.action.MenuManager;
import org.eclipse.jface.action.Separator;
import org.eclipse.jface.resource.ImageRegistry;
import org.eclipse.jface.viewers.ISelectionChangedListener;
import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.jface.viewers.SelectionChangedEvent;
import org.eclipse.jface.window.Window;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Menu;
import org.eclipse.ui.IWorkbenchPart;
import org.eclipse.ui.IWorkbenchPartSite;
import org.eclipse.ui.dialogs.ElementListSelectionDialog;

abstract class ChangeBoundsDropDownAction extends Action implements ISelectionChangedListener {

	private final ViewerPart modelPart;
	private final SelectionAction[][] nestedActions;

	public ChangeBoundsDropDownAction(ViewerPart modelPart, String text) {
		super(text);
		this.modelPart = modelPart;

		setToolTipText(getText());
		modelPart.getViewer().addSelectionChangedListener(this);

		IWorkbenchPartSite workbenchSite = (IWorkbenchPartSite) modelPart.getSite().getWorkbenchSite();
		IWorkbenchPart part = workbenchSite.getPart();

		// createActions runs inside this superclass constructor, so fields declared in the
		// subclass are not yet assigned when it is called.
		nestedActions = createActions(part);
		setMenuCreator(new MenuCreator(nestedActions));

		GraphicalViewer viewer = ((GraphicalFigureViewer) modelPart.getViewer()).getGraphicalViewer();
		for (SelectionAction[] nestedAction : nestedActions) {
			for (SelectionAction element : nestedAction) {
				// SelectionAction reads its selection from this provider, so update and run see
				// the figures selected in this GEF viewer.
				element.setSelectionProvider(viewer);
			}
		}

		// Borrows the icon of the first action, so the grid needs a first row with at least one
		// action.
		setImageDescriptor(nestedActions[0][0].getImageDescriptor());
		setDisabledImageDescriptor(nestedActions[0][0].getDisabledImageDescriptor());
	}

	abstract SelectionAction[][] createActions(IWorkbenchPart part);

	public void selectionChanged(SelectionChangedEvent event) {
		boolean enabled = false;
		for (SelectionAction[] nestedAction : nestedActions) {
			for (SelectionAction element : nestedAction) {
				element.update();
				// update is called on every action before isEnabled is read, and the drop-down is
				// enabled if at least one action is.
				enabled = enabled || element.isEnabled();
			}
		}
		setEnabled(enabled);
	}

	public void dispose() {
		modelPart.getViewer().removeSelectionChangedListener(this);
		for (SelectionAction[] nestedAction : nestedActions) {
			for (SelectionAction element : nestedAction) {
				element.dispose();
			}
		}
	}

	@Override
	public abstract void run();

	protected void run(String dialogMessage) {
		List<IAction> all = new ArrayList<IAction>();
		for (SelectionAction[] nestedAction : nestedActions) {
			for (SelectionAction action : nestedAction) {
				// Enablement comes from the last selectionChanged pass, so only the actions that
				// applied then are offered.
				if (action.isEnabled()) {
					all.add(action);
				}
			}
		}

		LabelProvider labelProvider = new LabelProvider() {
			private final ImageRegistry registry = new ImageRegistry();

			@Override
			public void dispose() {
				super.dispose();
				registry.dispose();
			}

			@Override
			public String getText(Object element) {
				SelectionAction action = (SelectionAction) element;
				String text = action.getText();
				// Strips mnemonic ampersands, so a label such as "A&lign" is shown as "Align".
				return text.replaceAll("&", "");
			}

			@Override
			public Image getImage(Object element) {
				SelectionAction action = (SelectionAction) element;
				// Images are cached by action text and created from the action's descriptor on
				// first use; the registry is released when this provider is disposed.
				Image image = registry.get(action.getText());
				if (image == null) {
					registry.put(action.getText(), action.getImageDescriptor());
					image = registry.get(action.getText());
				}
				return image;
			}
		};

		ElementListSelectionDialog dialog = new ElementListSelectionDialog(modelPart.getViewer().getControl().getShell(), labelProvider);
		dialog.setTitle(getText());
		dialog.setMessage(dialogMessage);
		dialog.setElements(all.toArray());
		if (dialog.open() == Window.OK) {
			// The dialog allows a single selection by default, so the first result is the chosen
			// action, which is run directly.
			SelectionAction action = (SelectionAction) dialog.getFirstResult();
			action.run();
		}
	}

	/**
	 * Fills the drop down menu. Implementations delegate to fillDropDownMenu(menuManager, menuText).
	 * @param menuManager the menu manager where to add the menu
	 */
	public abstract void fillDropDownMenu(IMenuManager menuManager);

	/**
	 * Builds the same row and separator layout as MenuCreator.getMenu, but as a JFace submenu
	 * added to the given menu manager.
	 */
	void fillDropDownMenu(IMenuManager menuManager, String menuText) {
		IMenuManager subMenu = new MenuManager(menuText);
		for (int i = 0; i < nestedActions.length; i++) {
			if (i != 0) {
				subMenu.add(new Separator());
			}
			for (int j = 0; j < nestedActions[i].length; j++) {
				subMenu.add(nestedActions[i][j]);
			}
		}
		menuManager.add(subMenu);
	}
	
	private static class MenuCreator implements IMenuCreator {

		private Menu menu;
		private final SelectionAction[][] nestedActions;

		MenuCreator(SelectionAction[][] nestedActions) {
			this.nestedActions = nestedActions;
		}

		public Menu getMenu(Control parent) {
			// Each opening rebuilds the menu, disposing the previous one first so that only one
			// SWT menu exists at a time.
			dispose();
			menu = new Menu(parent);
			for (int i = 0; i < nestedActions.length; i++) {
				if (i != 0) {
					new Separator().fill(menu, -1);
				}
				for (int j = 0; j < nestedActions[i].length; j++) {
					new ActionContributionItem(nestedActions[i][j]).fill(menu, -1);
				}
			}
			return menu;
		}

		/**
		 * No cascading form is offered; callers get null.
		 */
		public Menu getMenu(Menu parent) {
			return null;
		}

		public void dispose() {
			if (menu != null) {
				menu.dispose();
				menu = null;
			}
		}
	}
}
