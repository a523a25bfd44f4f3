/*
 * Shows a structured viewer as the client of a form section and wires it to the section's action
 * bars. createClientControl builds the parts in a fixed order: the subclass's viewer, then its
 * action group, which fills the action bars, then a focus hook that refreshes the bars, then a
 * context menu. The context menu is refilled from the action group on every show. dispose releases
 * the action group and menu before the superclass. getAdapter supports only ShowInSourcePart,
 * based on a single selected element.
 */
package com.dorlenex.mdw.platform.model.parts;

import com.dorlenex.mdw.ext.platform.model.InternalModelPlugin;
import com.dorlenex.mdw.platform.model.editors.ShowInSourcePart;

import org.eclipse.core.runtime.IAdaptable;
import org.eclipse.jface.action.IMenuListener;
import org.eclipse.jface.action.IMenuManager;
import org.eclipse.jface.action.MenuManager;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.StructuredViewer;
import org.eclipse.swt.events.FocusEvent;
import org.eclipse.swt.events.FocusListener;
import org.eclipse.swt.widgets.Control;
import org.eclipse.ui.actions.ActionGroup;
import org.eclipse.ui.forms.widgets.Section;
import org.eclipse.ui.part.ShowInContext;

/**
 * A {@link ViewerPart} that is implemented as a form section, with an optional tool bar.
 * by default, this part takes the following tasks:
 * <ul>
 * <li>register a default context menu
 * </ul>
 */
@SuppressWarnings("restriction")
public abstract class SectionViewerPart extends SectionToolBarPart implements IAdaptable, ViewerPart {

	/**
	 * Returned by getId and also used as the id under which the context menu is registered with
	 * the site.
	 */
	private final String id;
	private StructuredViewer viewer;
	private ActionGroup actionGroup;
	private MenuManager menuManager;

	public SectionViewerPart(ModelSite site, Section section, String id) {
		super(site, section);
		this.id = id;
	}

	@Override
	public final String getId() {
		return id;
	}

	@Override
	protected Control createClientControl() {
		// The viewer must exist first: createContextMenu and the focus hook read its control. The
		// menu comes after the action group because its listener fills the menu from actionGroup.
		this.viewer = createViewer();
		this.actionGroup = createActionGroup();
		this.actionGroup.fillActionBars(getActionBars());
		viewer.getControl().addFocusListener(new FocusListener() {
			@Override
			public void focusLost(FocusEvent e) {
			}

			@Override
			public void focusGained(FocusEvent e) {
				// An entry under this key with a null handler, followed by updateActionBars,
				// refreshes the global action handlers each time the viewer gains focus.
				getActionBars().setGlobalActionHandler("forceGlobalHandlerUpdate", null); //$NON-NLS-1$
				getActionBars().updateActionBars();
			}

		});

		this.menuManager = createContextMenu();
		return viewer.getControl();
	}

	protected abstract StructuredViewer createViewer();

	protected abstract ActionGroup createActionGroup();

	/**
	 * Creates the editor's context menu.
	 */
	protected MenuManager createContextMenu() {
		MenuManager manager = new MenuManager("#PopupMenu"); //$NON-NLS-1$
		// The menu is emptied before every show, so the listener below rebuilds it from the
		// current action group each time.
		manager.setRemoveAllWhenShown(true);
		manager.addMenuListener(new IMenuListener() {
			@Override
			public void menuAboutToShow(IMenuManager aManager) {
				InternalModelPlugin.getDefaultInternal().getPluginAdapter().fillContextMenu(aManager, actionGroup);
			}
		});
		viewer.getControl().setMenu(manager.createContextMenu(viewer.getControl()));
		// Registration under the part id, with the viewer as selection provider, lets the site add
		// contributions to this menu.
		getSite().registerContextMenu(getId(), manager, viewer);
		return manager;
	}

	@Override
	public final StructuredViewer getViewer() {
		return viewer;
	}

	/**
	 * Implement to automatically dispose the action group created in createActionGroup, to execute the method super.dispose() when
	 * completed.
	 */
	@Override
	public void dispose() {
		// Both may still be null if the part is disposed before createClientControl ran.
		if (actionGroup != null) {
			actionGroup.dispose();
		}
		if (menuManager != null) {
			menuManager.dispose();
		}
		super.dispose();
	}

	@Override
	public void setFocus() {
		// Focus is skipped once the control is disposed, so a late call does not touch a dead
		// widget.
		if (!getViewer().getControl().isDisposed()) {
			getViewer().getControl().setFocus();
		}
	}

	/**
	 * Makes it work for action groups: update action bars on input change.
	 */
	@Override
	public boolean setFormInput(Object input) {
		if (actionGroup != null) {
			actionGroup.updateActionBars();
		}
		return super.setFormInput(input);
	}

	@Override
	public <T> T getAdapter(Class<T> adapter) {
		// A ShowInContext is produced only when exactly one element is selected; an empty or
		// multiple selection gives null, as does any other adapter type.
		if (adapter == ShowInSourcePart.class) {
			return (T) new ShowInSourcePart() {
				@Override
				public ShowInContext getShowInContext() {
					IStructuredSelection selection = (IStructuredSelection) getViewer().getSelection();
					if (selection.size() == 1) {
						return new ShowInContext(getViewer().getInput(), selection);
					}
					return null;
				}
			};
		}
		return null;
	}

}
