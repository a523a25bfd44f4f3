/*
 * Action that selects every top-level edit part of a graphical figure viewer's diagram, bound to
 * the workbench's standard select-all command.
 */
package com.dorlenex.mdw.internal.platform.model.diagrams.actions;

import com.dorlenex.mdw.ext.platform.model.diagrams.nls.Messages;
import com.dorlenex.mdw.platform.model.diagrams.viewer.GraphicalFigureViewer;

import org.eclipse.jface.action.Action;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.ui.actions.ActionFactory;

/**
 * Models' selection action
 */
public class SelectAllAction extends Action {
    private final GraphicalFigureViewer viewer;

    /**
     * Create a "select all" action
     * @param viewer
     *            The viewer to associate
     */
    public SelectAllAction(GraphicalFigureViewer viewer) {
        super(Messages.SelectAllAction_text);
        setToolTipText(getText());
        this.viewer = viewer;
        // Using the platform select-all command id lets the usual key binding trigger this action.
        setActionDefinitionId(ActionFactory.SELECT_ALL.getCommandId());
    }

    @Override
    public void run() {
        // Only the direct children of the contents edit part are taken, so nested parts stay
        // unselected.
        StructuredSelection selection = new StructuredSelection(viewer.getGraphicalViewer().getContents().getChildren());
        viewer.getGraphicalViewer().setSelection(selection);
    }
}
