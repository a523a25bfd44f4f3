/*
 * Menu or toolbar action that asks a graphical figure viewer to lay out its diagram again.
 */
package com.dorlenex.mdw.internal.platform.model.diagrams.actions;

import com.dorlenex.mdw.ext.platform.model.diagrams.nls.Messages;
import com.dorlenex.mdw.platform.model.diagrams.viewer.GraphicalFigureViewer;

import org.eclipse.jface.action.Action;

public class RelayoutAction extends Action {

    private final GraphicalFigureViewer viewer;

    public RelayoutAction(GraphicalFigureViewer viewer) {
       // The label comes from the localized message bundle; running it does nothing but hand over
       // to the viewer.
       super(Messages.RelayoutAction_text);
       this.viewer = viewer;
    }
    
    @Override
    public void run() {
        viewer.relayout();
    }

}
