/*
 * Check-box action that switches snapping to the geometry of other figures on or off in a
 * graphical figure viewer.
 */
package com.dorlenex.mdw.internal.platform.model.diagrams.actions;

import com.dorlenex.mdw.ext.platform.model.diagrams.nls.Messages;
import com.dorlenex.mdw.platform.model.diagrams.viewer.GraphicalFigureViewer;

import org.eclipse.gef.SnapToGeometry;
import org.eclipse.jface.action.Action;

/**
 * Toggle whether the diagram snaps to geometry
 */
public class ToggleSnapToGeometryAction extends Action {
    private final GraphicalFigureViewer viewer;

    /**
     * Create the action
     * @param viewer
     *            The viewer
     */
    public ToggleSnapToGeometryAction(GraphicalFigureViewer viewer) {
        super(Messages.ToggleSnapToGeometryAction_text, AS_CHECK_BOX);
        this.viewer = viewer;
        // The starting checked state comes from the viewer's current snap-enabled property.
        setChecked(isGridEnabled());
    }
    
    private boolean isGridEnabled() {
        // Reads the snap-to-geometry enabled property; a missing value is treated as false.
        Boolean value = (Boolean) viewer.getGraphicalViewer().getProperty(SnapToGeometry.PROPERTY_SNAP_ENABLED);
        if (value != null) {
            return value;
        } else {
            return false;
        }
    }

    @Override
    public void run() {
        // The checked state, already toggled by the check-box item, is written straight back as
        // the enabled flag.
        boolean value = isChecked();
        viewer.getGraphicalViewer().setProperty(SnapToGeometry.PROPERTY_SNAP_ENABLED, Boolean.valueOf(value));
    }
}
