/*
 * Holds two focus actions built over the same viewer and master selection provider, one aimed at
 * the selected element's type and one at its container. The context menu lists whichever is
 * enabled, a double-click runs only the type action, and dispose undoes the listener registration
 * made in the constructor.
 */
package com.dorlenex.mdw.internal.platform.model.editors.metamodel;

import com.dorlenex.mdw.platform.model.parts.ViewerPart;

import org.eclipse.jface.action.IMenuManager;
import org.eclipse.jface.viewers.DoubleClickEvent;
import org.eclipse.jface.viewers.IDoubleClickListener;
import org.eclipse.jface.viewers.ISelectionProvider;
import org.eclipse.ui.actions.ActionGroup;

/**
 * An action group that manages the focus on type and focus on container actions,
 * along with their registration to the context menu and to double-click in the viewer.
 */
public class FocusOnActionGroup extends ActionGroup implements IDoubleClickListener {

	private final ViewerPart part;
	private final FocusOnTypeAction focusOnTypeAction;
	/**
	 * Same action class as the type action, set apart only by the CONTAINER_KIND flag given at
	 * construction.
	 */
	private final FocusOnTypeAction focusOnContainerAction;

	public FocusOnActionGroup(ViewerPart part, ISelectionProvider masterSelectionProvider) {
		this.part = part;
		this.focusOnTypeAction = new FocusOnTypeAction(part, masterSelectionProvider, FocusOnTypeAction.TYPE_KIND);
		this.focusOnContainerAction = new FocusOnTypeAction(part, masterSelectionProvider, FocusOnTypeAction.CONTAINER_KIND);
		part.getViewer().addDoubleClickListener(this);
	}

	@Override
	public void dispose() {
		this.focusOnTypeAction.dispose();
		this.focusOnContainerAction.dispose();
		// Needed because the constructor registered this group on the viewer; without it the
		// listener stays attached after disposal.
		this.part.getViewer().removeDoubleClickListener(this);
	}

	@Override
	public void fillContextMenu(IMenuManager menu) {
		super.fillContextMenu(menu);
		// Disabled actions are left out of the menu rather than shown greyed; appendToGroup fails
		// if the menu has no group named group.goto.
		if (this.focusOnTypeAction.isEnabled()) {
			menu.appendToGroup("group.goto", this.focusOnTypeAction);
		}
		if (this.focusOnContainerAction.isEnabled()) {
			menu.appendToGroup("group.goto", this.focusOnContainerAction);
		}
	}

	@Override
	public void doubleClick(DoubleClickEvent event) {
		// Only the type action answers a double-click; the container action is reached from the
		// context menu alone.
		if (this.focusOnTypeAction.isEnabled()) {
			this.focusOnTypeAction.run();
		}
	}
}
