/*
 * Draws a note as a filled sheet whose top-right corner is cut diagonally, with the fold drawn as
 * a small right angle under the cut. The text sits in a wrap label in the centre of a border
 * layout, and the text accessors only pass through to that label, which handles its own wrapping
 * and relayout.
 */
package com.dorlenex.mdw.platform.model.diagrams.pages.note;

import com.dorlenex.mdw.platform.model.diagrams.viewer.WrapLabel;

import org.eclipse.draw2d.BorderLayout;
import org.eclipse.draw2d.Figure;
import org.eclipse.draw2d.Graphics;
import org.eclipse.draw2d.MarginBorder;
import org.eclipse.draw2d.geometry.PointList;
import org.eclipse.draw2d.geometry.Rectangle;

/**
 * A sheet with a folded top-right corner, showing a wrapped text.
 */
public class StickyNoteFigure extends Figure {

    /**
     * Size of the folded corner in pixels.
     */
    static final int CORNER_SIZE = 10;

    private final WrapLabel label;

    public StickyNoteFigure() {
        setLayoutManager(new BorderLayout());
        // MarginBorder takes top, left, bottom, right, so top and right equal the corner size and
        // keep the text clear of the fold, while left and bottom keep 5 pixels.
        setBorder(new MarginBorder(CORNER_SIZE, 5, 5, CORNER_SIZE));
        this.label = new WrapLabel(""); //$NON-NLS-1$
        add(this.label, BorderLayout.CENTER);
    }

    public String getText() {
        return this.label.getText();
    }

    public void setText(String text) {
        this.label.setText(text);
    }

    @Override
    protected void paintFigure(Graphics graphics) {
        // A copy shrunk by one pixel keeps the right and bottom edges of the outline inside the
        // bounds: for bounds at (0,0) sized 100x60, r.right() is 99 and the cut runs from (89,0)
        // to (99,10).
        Rectangle r = getBounds().getCopy().resize(-1, -1);
        PointList outline = new PointList();
        outline.addPoint(r.x, r.y);
        outline.addPoint(r.right() - CORNER_SIZE, r.y);
        outline.addPoint(r.right(), r.y + CORNER_SIZE);
        outline.addPoint(r.right(), r.bottom());
        outline.addPoint(r.x, r.bottom());
        graphics.setBackgroundColor(getBackgroundColor());
        graphics.fillPolygon(outline);
        graphics.setForegroundColor(getForegroundColor());
        graphics.drawPolygon(outline);

        PointList fold = new PointList();
        fold.addPoint(r.right() - CORNER_SIZE, r.y);
        fold.addPoint(r.right() - CORNER_SIZE, r.y + CORNER_SIZE);
        fold.addPoint(r.right(), r.y + CORNER_SIZE);
        graphics.drawPolyline(fold);
    }
}
