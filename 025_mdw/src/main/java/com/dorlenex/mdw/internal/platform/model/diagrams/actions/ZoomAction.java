/*
 * Radio-button action that applies one fixed scale to a scalable viewer, labelled with that
 * scale's text.
 */
package com.dorlenex.mdw.internal.platform.model.diagrams.actions;

import com.dorlenex.mdw.platform.model.diagrams.viewer.ScalableViewer;
import com.dorlenex.mdw.platform.model.parts.viewer.ScaleKind;

import org.eclipse.jface.action.Action;

public class ZoomAction extends Action {

    private final ScalableViewer viewer;
    private final ScaleKind scale;

    public ZoomAction(ScalableViewer viewer, ScaleKind scale) {
        // As a radio button, only one such action in the same group shows as checked.
        super(scale.getText(), AS_RADIO_BUTTON);
        this.viewer = viewer;
        this.scale = scale;
    }

    @Override
    public void run() {
        viewer.setScale(scale);
    }

}
