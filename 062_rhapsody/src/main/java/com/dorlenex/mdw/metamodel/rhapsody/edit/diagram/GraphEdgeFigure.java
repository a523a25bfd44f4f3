/*
 * Draws a diagram element as a polyline connection that keeps the element as its data and uses a
 * dark button colour, which turns light blue while selected. Selection is a flag set through
 * setSelected, which repaints. The flag is read while painting, both by the edge itself and by its
 * nested arrowhead decoration, which checks its parent edge's flag.
 */
package com.dorlenex.mdw.metamodel.rhapsody.edit.diagram;

import com.dorlenex.mdw.metamodel.rhapsody.GraphElement;
import com.dorlenex.mdw.platform.model.diagrams.viewer.ModelFigure;
import com.dorlenex.mdw.platform.model.diagrams.viewer.SelectableFigure;

import org.eclipse.draw2d.ColorConstants;
import org.eclipse.draw2d.Graphics;
import org.eclipse.draw2d.PolygonDecoration;
import org.eclipse.draw2d.PolylineConnection;

class GraphEdgeFigure extends PolylineConnection implements ModelFigure, SelectableFigure {

    private final Object data;
    private boolean selected;

    GraphEdgeFigure(GraphElement data) {
        this.data = data;
        this.setForegroundColor(ColorConstants.buttonDarkest);
    }

    public void setSelected(boolean value) {
        this.selected = value;
        repaint();
    }

    @Override
    public void paintFigure(Graphics graphics) {
        // Only the foreground is overridden, so the line is drawn in light blue for this paint
        // call only.
        if (selected) {
            graphics.setForegroundColor(ColorConstants.lightBlue);
        }
        super.paintFigure(graphics);
    }

    private class TriangleDecoration extends PolygonDecoration {

        private TriangleDecoration() {
            setBackgroundColor(ColorConstants.buttonDarkest);
            setScale(10, 5);
        }

        @Override
        public void paintFigure(Graphics graphics) {
            // The decoration takes the highlight only when its parent is an edge figure that is
            // selected, and it fills the arrowhead as well as outlining it.
            if (getParent() instanceof GraphEdgeFigure && ((GraphEdgeFigure) getParent()).selected) {
                graphics.setForegroundColor(ColorConstants.lightBlue);
                graphics.setBackgroundColor(ColorConstants.lightBlue);
            }
            super.paintFigure(graphics);
        }
    }

    public Object getData() {
        return data;
    }

}
