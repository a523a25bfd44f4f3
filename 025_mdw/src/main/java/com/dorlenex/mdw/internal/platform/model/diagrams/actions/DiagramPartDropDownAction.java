/*
 * Lets the user switch the active diagram of a MultiDiagramPage, either from the drop-down menu or
 * from a sorted selection dialog. The action is its own menu creator: each opening builds
 * check-box items for the page's parts, with the active one checked, followed by an entry that
 * opens the diagram templates preference page. Both paths end in page.setActivePart.
 */
package com.dorlenex.mdw.internal.platform.model.diagrams.actions;

import com.dorlenex.mdw.ext.platform.model.diagrams.nls.Messages;
import com.dorlenex.mdw.platform.model.diagrams.DiagramsImageRegistry;
import com.dorlenex.mdw.platform.model.diagrams.pages.DiagramPart;
import com.dorlenex.mdw.platform.model.diagrams.pages.MultiDiagramPage;
import com.dorlenex.mdw.platform.ui.actions.OpenPreferencePageAction;

import java.text.Collator;
import java.util.Arrays;
import java.util.Comparator;

import org.eclipse.jface.action.Action;
import org.eclipse.jface.action.ActionContributionItem;
import org.eclipse.jface.action.IAction;
import org.eclipse.jface.action.IMenuCreator;
import org.eclipse.jface.action.Separator;
import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.jface.window.Window;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Menu;
import org.eclipse.ui.dialogs.ElementListSelectionDialog;

public class DiagramPartDropDownAction extends Action implements IMenuCreator {

	private final MultiDiagramPage page;
	/**
	 * Shared by the menu items and the dialog; its texts and images come from each part's site.
	 */
	private final DiagramPartLabelProvider labelProvider;

	private Menu menu;

	private static class DiagramPartLabelProvider extends LabelProvider {
		@Override
		public String getText(Object element) {
			return ((DiagramPart) element).getPartSite().getName();
		}

		@Override
		public Image getImage(Object element) {
			return ((DiagramPart) element).getPartSite().getImage();
		}
	}

	private class PartSelectionAction extends Action {

		private final DiagramPart part;

		private PartSelectionAction(DiagramPart part) {
			// Check-box style lets the menu mark the part that was active when the menu was built.
			super(labelProvider.getText(part), IAction.AS_CHECK_BOX);
			setImageDescriptor(ImageDescriptor.createFromImage(labelProvider.getImage(part)));
			this.part = part;
			// check only the active part
			setChecked(this.part.equals(page.getActivePart()));
		}

		public void run() {
			page.setActivePart(part);
		}
	}

	public DiagramPartDropDownAction(MultiDiagramPage page) {
		super(Messages.DiagramPartDropDownAction_text);
		setToolTipText(getText());
		this.page = page;
		setImageDescriptor(DiagramsImageRegistry.getDescriptor(DiagramsImageRegistry.OBJ_DIAGRAM_TEMPLATE));
		setMenuCreator(this);
		labelProvider = new DiagramPartLabelProvider();
	}

	@Override
	public void dispose() {
		labelProvider.dispose();
		// Disposes the last menu built by getMenu, if there is one.
		if (menu != null) {
			menu.dispose();
		}
	}

	public Menu getMenu(Control parent) {
		// Replaces any menu from an earlier opening; parts appear in the page's own order, unlike
		// in the sorted dialog.
		if (menu != null) {
			menu.dispose();
		}
		menu = new Menu(parent);
		for (DiagramPart part : page.getDiagramParts()) {
			PartSelectionAction action = new PartSelectionAction(part);
			new ActionContributionItem(action).fill(menu, -1);
		}
		new Separator().fill(menu, -1);
		String pageId = "com.dorlenex.mdw.platform.model.diagrams.templatesPage"; //$NON-NLS-1$
		// Passes the preference page id both as the page to open and as the only entry of the id
		// array.
		IAction preferences = new OpenPreferencePageAction(page.getModelSite().getWorkbenchSite(), pageId, new String[] { pageId });
		new ActionContributionItem(preferences).fill(menu, -1);
		return menu;
	}

	/**
	 * No cascading form is offered; callers get null.
	 */
	public Menu getMenu(Menu parent) {
		return null;
	}

	@Override
	public void run() {
		Object[] parts = page.getDiagramParts().toArray();
		// sort presented parts by label
		Arrays.sort(parts, new Comparator<Object>() {
			public int compare(Object o1, Object o2) {
				// Compares labels with the default-locale Collator, so ordering follows locale
				// rules rather than raw character codes.
				return Collator.getInstance().compare(labelProvider.getText(o1), labelProvider.getText(o2));
			}
		});

		ElementListSelectionDialog dialog = new ElementListSelectionDialog(page.getControl().getShell(), labelProvider);
		dialog.setTitle(Messages.DiagramPartDropDownAction_dialogTitle);
		dialog.setMessage(Messages.DiagramPartDropDownAction_dialogMessage);
		dialog.setElements(parts);
		// Preselects the current part when there is one; with no active part the dialog opens
		// without a preset selection.
		DiagramPart activePart = page.getActivePart();
		if (activePart != null) {
			dialog.setInitialSelections(new Object[] { activePart });
		}
		// Cancelling the dialog leaves the active part unchanged.
		if (dialog.open() == Window.OK) {
			DiagramPart part = (DiagramPart) dialog.getFirstResult();
			page.setActivePart(part);
		}
	}

}
