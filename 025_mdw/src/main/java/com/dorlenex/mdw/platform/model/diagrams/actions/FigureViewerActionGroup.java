/*
 * Builds the diagram context menu, toolbar and view-menu entries for a viewer part, on top of the
 * zoom menu inherited from ScalableViewerActionGroup. Save-as-image and print are created for
 * every figure viewer. Select-all, alignment, resize, grid toggles and appearance exist only for a
 * GraphicalFigureViewer and stay null otherwise, so each fill method checks them before use.
 * Relayout also needs the viewer to have a layout adapter.
 */
package com.dorlenex.mdw.platform.model.diagrams.actions;

import com.dorlenex.mdw.ext.platform.model.diagrams.nls.Messages;
import com.dorlenex.mdw.internal.platform.model.diagrams.actions.AlignmentDropDownAction;
import com.dorlenex.mdw.internal.platform.model.diagrams.actions.RelayoutAction;
import com.dorlenex.mdw.internal.platform.model.diagrams.actions.ResizeDropDownAction;
import com.dorlenex.mdw.internal.platform.model.diagrams.actions.SelectAllAction;
import com.dorlenex.mdw.internal.platform.model.diagrams.actions.ToggleGridAction;
import com.dorlenex.mdw.internal.platform.model.diagrams.actions.ToggleSnapToGeometryAction;
import com.dorlenex.mdw.platform.model.diagrams.viewer.FigureViewer;
import com.dorlenex.mdw.platform.model.diagrams.viewer.GraphicalFigureViewer;
import com.dorlenex.mdw.platform.model.parts.ViewerPart;

import org.eclipse.jface.action.Action;
import org.eclipse.jface.action.IMenuManager;
import org.eclipse.jface.action.IToolBarManager;
import org.eclipse.jface.action.MenuManager;
import org.eclipse.jface.action.Separator;
import org.eclipse.ui.IActionBars;
import org.eclipse.ui.actions.ActionFactory;

/**
 * Provides a contribution to the context menu and action bar of a diagram page view.
 */
public class FigureViewerActionGroup extends ScalableViewerActionGroup {

	private final SaveFigureAction fSaveASImageAction;
	private final PrintFigureAction fPrintImageAction;

	private AppearanceAction appearanceAction;
	private RelayoutAction layoutAction;
	private AlignmentDropDownAction alignmentAction;
	private ResizeDropDownAction resizeAction;
	private SelectAllAction selectAllAction;
	private Action[] gridActions;

	/**
	 * The part's viewer must be a FigureViewer; the cast throws ClassCastException otherwise.
	 */
	public FigureViewerActionGroup(ViewerPart part) {
		super((FigureViewer) part.getViewer());

		FigureViewer viewer = (FigureViewer) part.getViewer();

		fSaveASImageAction = new SaveFigureAction(viewer);
		fPrintImageAction = new PrintFigureAction(viewer);

		if (viewer instanceof GraphicalFigureViewer) {
			selectAllAction = new SelectAllAction((GraphicalFigureViewer) viewer);
			alignmentAction = new AlignmentDropDownAction(part);
			resizeAction = new ResizeDropDownAction(part);
			if (((GraphicalFigureViewer) viewer).getLayoutAdapter() != null) {
				layoutAction = new RelayoutAction((GraphicalFigureViewer) viewer);
			}
			gridActions = new Action[] {
					new ToggleGridAction((GraphicalFigureViewer) viewer),
					new ToggleSnapToGeometryAction((GraphicalFigureViewer) viewer)
			};
			appearanceAction = new AppearanceAction(part, (GraphicalFigureViewer) viewer);
		}
	}

	@Override
	public void dispose() {
		// Only the alignment and resize drop-downs are disposed here; either may be null for a
		// non-graphical viewer.
		if (alignmentAction != null) {
			alignmentAction.dispose();
		}
		if (resizeAction != null) {
			resizeAction.dispose();
		}
	}

	@Override
	public void fillContextMenu(IMenuManager menu) {
		// appendToGroup throws IllegalArgumentException when the menu has no group.edit or
		// group.properties group, so those groups must exist before this runs.
		super.fillContextMenu(menu);
		if (selectAllAction != null) {
			menu.appendToGroup("group.edit", selectAllAction);
		}
		// The Diagram submenu ends up as appearance, separator, relayout, separator, save image,
		// print; a non-graphical viewer gets just save and print.
		IMenuManager subMenu = new MenuManager(Messages.FigureViewerActionGroup_menuDiagram);
		menu.appendToGroup("group.properties", subMenu);
		if (appearanceAction != null) {
			subMenu.add(appearanceAction);
			subMenu.add(new Separator());
		}
		if (layoutAction != null) {
			subMenu.add(layoutAction);
			subMenu.add(new Separator());
		}
		subMenu.add(fSaveASImageAction);
		subMenu.add(fPrintImageAction);
	}

	@Override
	public void fillActionBars(IActionBars actionBars) {
		// The superclass adds the zoom submenu first, so it comes before the alignment, resize and
		// view entries in the view menu.
		super.fillActionBars(actionBars);
		fillToolBar(actionBars.getToolBarManager());
		fillDropDownMenu(actionBars.getMenuManager());
		if (selectAllAction != null) {
			// Global handlers make the workbench Select All and Print commands run these actions;
			// updateActionBars applies the new handlers.
			actionBars.setGlobalActionHandler(ActionFactory.SELECT_ALL.getId(), selectAllAction);
		}
		actionBars.setGlobalActionHandler(ActionFactory.PRINT.getId(), fPrintImageAction);
		actionBars.updateActionBars();
	}

	/**
	 * Protected so subclasses can change the toolbar; here only the graphical drop-downs are
	 * placed on it.
	 */
	protected void fillToolBar(IToolBarManager manager) {
		if (alignmentAction != null) {
			manager.add(alignmentAction);
		}
		if (resizeAction != null) {
			manager.add(resizeAction);
		}
	}

	private void fillDropDownMenu(IMenuManager manager) {
		if (alignmentAction != null) {
			alignmentAction.fillDropDownMenu(manager);
		}
		if (resizeAction != null) {
			resizeAction.fillDropDownMenu(manager);
		}
		// The grid and snap-to-geometry toggles share one submenu, created only when the graphical
		// actions exist.
		if (gridActions != null) {
			MenuManager subMenu = new MenuManager(Messages.FigureViewerActionGroup_viewMenuText);
			for (Action gridAction : gridActions) {
				subMenu.add(gridAction);
			}
			manager.add(subMenu);
		}
	}

}
