/*
 * Draws a graph element as a polygon, filled with a vertical gradient from white at the top of its
 * bounds to light gray at the bottom, and outlined in black. Selection is kept as a flag that
 * triggers a repaint.
 */
package com.dorlenex.mdw.metamodel.rhapsody.edit.diagram;

import com.dorlenex.mdw.metamodel.rhapsody.GraphElement;
import com.dorlenex.mdw.platform.model.diagrams.viewer.ModelFigure;
import com.dorlenex.mdw.platform.model.diagrams.viewer.SelectableFigure;

import org.eclipse.draw2d.ColorConstants;
import org.eclipse.draw2d.Graphics;
import org.eclipse.draw2d.Polygon;
import org.eclipse.draw2d.geometry.PointList;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.Pattern;
import org.eclipse.swt.widgets.Display;

class PolygonFigure extends Polygon implements ModelFigure, SelectableFigure {

    private final Object data;
    private boolean selected;
    private final Color gradientColor;

    public PolygonFigure(GraphElement data, PointList points) {
        this.data = data;
        this.setPoints(points);
        this.setBackgroundColor(ColorConstants.lightGray);
        this.setForegroundColor(ColorConstants.black);
        gradientColor = ColorConstants.white;
    }

    public void setSelected(boolean value) {
        this.selected = value;
        repaint();
    }

    @Override
    public void paintFigure(Graphics graphics) {
        // The base fill and outline are drawn first, then painted over by the gradient fill and
        // outline below.
        super.paintFigure(graphics);
        setOpaque(true);
        // vertical gradient from the gradient color down to the background color
        Pattern pattern;
        // For bounds from y=10 to y=60, the pattern runs from white at 10 to the background color
        // at 60 and stays constant across x.
        pattern = new Pattern(Display.getCurrent(), getBounds().getTopLeft().x, getBounds().getTopLeft().y, getBounds().getTopLeft().x, getBounds().getBottomRight().y, gradientColor,
                getBackgroundColor());
        graphics.setBackgroundPattern(pattern);
        graphics.fillPolygon(getPoints());
        graphics.drawPolygon(getPoints());
        // The pattern is created on each paint, so it is detached from the graphics and then
        // disposed each time to release its native resource.
        graphics.setBackgroundPattern(null);
        pattern.dispose();
    }

    public Object getData() {
        return data;
    }
}
