/*
 * Offers one zoom action per scale that the viewer reports, grouped in a Zoom submenu of the view
 * menu.
 */
package com.dorlenex.mdw.platform.model.diagrams.actions;

import com.dorlenex.mdw.ext.platform.model.diagrams.nls.Messages;
import com.dorlenex.mdw.internal.platform.model.diagrams.actions.ZoomAction;
import com.dorlenex.mdw.platform.model.diagrams.viewer.ScalableViewer;
import com.dorlenex.mdw.platform.model.parts.viewer.ScaleKind;

import org.eclipse.jface.action.IMenuManager;
import org.eclipse.jface.action.MenuManager;
import org.eclipse.ui.IActionBars;
import org.eclipse.ui.actions.ActionGroup;

public class ScalableViewerActionGroup extends ActionGroup {

	private final ZoomAction[] zoomActions;

	/**
	 * The action whose scale equals the viewer's default is checked, and the default is applied to
	 * the viewer; if no available scale matches, nothing is checked and the scale is left as it
	 * was.
	 */
	public ScalableViewerActionGroup(ScalableViewer viewer) {
		ScaleKind[] availableScales = viewer.getAvailableScales();
		ScaleKind defaultScale = viewer.getDefaultScale();
		zoomActions = new ZoomAction[availableScales.length];
		for (int i = 0; i < zoomActions.length; i++) {
			zoomActions[i] = new ZoomAction(viewer, availableScales[i]);
			if (availableScales[i].equals(defaultScale)) {
				zoomActions[i].setChecked(true);
				viewer.setScale(defaultScale);
			}
		}
	}

	@Override
	public void fillActionBars(IActionBars actionBars) {
		fillDropDownMenu(actionBars.getMenuManager());
	}

	/**
	 * A new submenu is created on each call, holding the zoom actions in the order
	 * getAvailableScales returned them.
	 */
	private void fillDropDownMenu(IMenuManager manager) {
		IMenuManager subMenu = new MenuManager(Messages.FigureViewerActionGroup_menuZoom);
		for (ZoomAction zoomAction : zoomActions) {
			subMenu.add(zoomAction);
		}
		manager.add(subMenu);
	}

}
