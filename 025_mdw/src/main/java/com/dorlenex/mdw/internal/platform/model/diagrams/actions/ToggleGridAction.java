/*
 * Check-box action that shows or hides the diagram grid and turns snapping to it on or off
 * together.
 */
package com.dorlenex.mdw.internal.platform.model.diagrams.actions;

import com.dorlenex.mdw.ext.platform.model.diagrams.nls.Messages;
import com.dorlenex.mdw.platform.model.diagrams.viewer.GraphicalFigureViewer;

import org.eclipse.gef.SnapToGrid;
import org.eclipse.jface.action.Action;

/**
 * Toggle the display of the grid in the layout
 */
public class ToggleGridAction extends Action {
    private final GraphicalFigureViewer viewer;

    /**
     * Create the action
     * @param viewer
     *            The viewer
     */
    public ToggleGridAction(GraphicalFigureViewer viewer) {
        super(Messages.ToggleGridAction_text, AS_CHECK_BOX);
        this.viewer = viewer;
        // The initial checked state mirrors only the grid-enabled property; grid visibility is not
        // consulted.
        setChecked(isGridEnabled());
    }
    
    private boolean isGridEnabled() {
        // An unset property counts as disabled, so a fresh viewer starts unchecked.
        Boolean value = (Boolean) viewer.getGraphicalViewer().getProperty(SnapToGrid.PROPERTY_GRID_ENABLED);
        if (value != null) {
            return value;
        } else {
            return false;
        }
    }

    @Override
    public void run() {
        boolean value = isChecked();
        // Both properties are set to the same value, keeping the visible grid and grid snapping in
        // step.
        viewer.getGraphicalViewer().setProperty(SnapToGrid.PROPERTY_GRID_VISIBLE, Boolean.valueOf(value));
        viewer.getGraphicalViewer().setProperty(SnapToGrid.PROPERTY_GRID_ENABLED, Boolean.valueOf(value));
    }
}
