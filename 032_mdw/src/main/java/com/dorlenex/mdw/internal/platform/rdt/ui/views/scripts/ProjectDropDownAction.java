/*
 * Both the dialog opened by the action and its radio drop-down menu list the projects from
 * getSortedProjects and pass the choice to view.setProject. The action is its own menu creator and
 * owns the last menu it built, disposing it before building another one.
 */
package com.dorlenex.mdw.internal.platform.rdt.ui.views.scripts;

import com.dorlenex.mdw.ext.platform.rdt.ui.nls.Messages;
import com.dorlenex.mdw.internal.platform.rdt.ui.ExceptionHandler;
import com.dorlenex.mdw.platform.rdt.MDWProject;
import com.dorlenex.mdw.platform.rdt.RDTPlugin;
import com.dorlenex.mdw.platform.rdt.ui.MDWElementLabelProvider;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.jface.action.Action;
import org.eclipse.jface.action.ActionContributionItem;
import org.eclipse.jface.action.IAction;
import org.eclipse.jface.action.IMenuCreator;
import org.eclipse.jface.window.Window;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Menu;
import org.eclipse.ui.dialogs.ElementListSelectionDialog;
import org.eclipse.ui.plugin.AbstractUIPlugin;

/**
 * Tool bar action of the Scripts view choosing the MDW project shown: its drop-down lists the open
 * MDW projects, and the action itself opens a selection dialog of them.
 */
class ProjectDropDownAction extends Action implements IMenuCreator {

	private final InternalScriptsView view;
	/**
	 * The last drop-down menu built; null before the first one and after dispose.
	 */
	private Menu menu;

	ProjectDropDownAction(InternalScriptsView view) {
		// No text is given, so the tool bar shows only the icon and the tooltip.
		super(null, IAction.AS_DROP_DOWN_MENU);
		this.view = view;
		setToolTipText(Messages.ProjectDropDownAction_tooltip);
		setImageDescriptor(AbstractUIPlugin.imageDescriptorFromPlugin("org.eclipse.ui.ide", "icons/full/obj16/prj_obj.png")); //$NON-NLS-1$ //$NON-NLS-2$
		setMenuCreator(this);
	}

	/**
	 * The existing MDW projects whose resource is open, sorted by name.
	 */
	static List getSortedProjects() throws CoreException {
		List projects = new ArrayList();
		for (Object element : RDTPlugin.getDefault().getWorkspace().getProjects()) {
			MDWProject project = (MDWProject) element;
			if (project.exists() && project.getProject().isAccessible()) {
				projects.add(project);
			}
		}
		Collections.sort(projects, new Comparator() {
			@Override
			public int compare(Object o1, Object o2) {
				// Case is ignored, so "alpha", "Beta" and "gamma" sort in that order.
				return ((MDWProject) o1).getElementName().compareToIgnoreCase(((MDWProject) o2).getElementName());
			}
		});
		return projects;
	}

	@Override
	public void run() {
		try {
			ElementListSelectionDialog dialog = new ElementListSelectionDialog(view.getSite().getShell(), new MDWElementLabelProvider());
			dialog.setTitle(Messages.ProjectDropDownAction_dialogTitle);
			dialog.setMessage(Messages.ProjectDropDownAction_dialogMessage);
			dialog.setElements(getSortedProjects().toArray());
			if (view.getProject() != null) {
				// Preselects the project currently shown, so the dialog opens on it.
				dialog.setInitialSelections(new Object[] { view.getProject() });
			}
			// Cancelling, or closing without a choice, leaves the view's project unchanged.
			if (dialog.open() == Window.OK && dialog.getFirstResult() != null) {
				view.setProject((MDWProject) dialog.getFirstResult());
			}
		} catch (CoreException e) {
			ExceptionHandler.handle(e);
		}
	}

	@Override
	public Menu getMenu(Control parent) {
		// The drop-down builds a fresh menu each time it opens, so the previous one is disposed
		// first to release its widgets.
		dispose();
		menu = new Menu(parent);
		try {
			for (Object element : getSortedProjects()) {
				final MDWProject project = (MDWProject) element;
				Action action = new Action(project.getElementName(), IAction.AS_RADIO_BUTTON) {
					@Override
					public void run() {
						view.setProject(project);
					}
				};
				// Only the project currently shown is checked; with no project shown, none is.
				action.setChecked(project.equals(view.getProject()));
				new ActionContributionItem(action).fill(menu, -1);
			}
		} catch (CoreException e) {
			// The project list is computed before any item is added, so on failure the menu comes
			// back empty and the error is only logged.
			ExceptionHandler.log(e);
		}
		return menu;
	}

	@Override
	public Menu getMenu(Menu parent) {
		// No cascading form: the projects are offered only as a tool bar drop-down.
		return null;
	}

	@Override
	public void dispose() {
		if (menu != null) {
			menu.dispose();
			menu = null;
		}
	}
}
