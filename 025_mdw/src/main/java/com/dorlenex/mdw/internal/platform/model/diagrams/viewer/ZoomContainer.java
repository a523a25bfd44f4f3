/*
 * Shows its children scaled by a zoom factor while their layout stays in unscaled local
 * coordinates. The scaling is applied only at the boundaries: the preferred size, the client area,
 * coordinate translation and painting. Every child is placed at the local origin at its preferred
 * size, so several children overlap.
 */
package com.dorlenex.mdw.internal.platform.model.diagrams.viewer;

import java.util.Iterator;

import org.eclipse.draw2d.Figure;
import org.eclipse.draw2d.Graphics;
import org.eclipse.draw2d.IFigure;
import org.eclipse.draw2d.ScaledGraphics;
import org.eclipse.draw2d.geometry.Dimension;
import org.eclipse.draw2d.geometry.Rectangle;
import org.eclipse.draw2d.geometry.Translatable;

/**
 * Container that shows its children at their preferred size from its top-left corner, scaled by
 * a zoom factor.
 */
public class ZoomContainer extends Figure {

    /**
     * Zoom factors offered by the viewers.
     */
    public static final double[] PREDEFINED_ZOOM_FACTORS = { 0.25, 0.5, 0.75, 1.0, 1.5, 2.0, 3.0, 4.0 };

    /**
     * 1.0 means unscaled. The factor divides client sizes and inverts translation, so it must not
     * be zero.
     */
    private double zoom = 1.0;

    public double getZoom() {
        return this.zoom;
    }

    public void setZoom(double zoom) {
        // An unchanged factor does nothing, which avoids a relayout and repaint.
        if (this.zoom == zoom) {
            return;
        }
        this.zoom = zoom;
        revalidate();
        repaint();
    }

    @Override
    protected boolean useLocalCoordinates() {
        // Children are positioned relative to this figure, which is what lets the translation
        // methods apply the scale at this boundary.
        return true;
    }

    @Override
    public Dimension getPreferredSize(int wHint, int hHint) {
        // Dimension.union keeps the larger width and height. For children 200 by 100 and 150 by
        // 120 at zoom 0.5, the union is 200 by 120, which scales to 100 by 60 before the insets
        // are added unscaled.
        Dimension size = new Dimension();
        for (Iterator<?> i = getChildren().iterator(); i.hasNext();) {
            IFigure child = (IFigure) i.next();
            size.union(child.getPreferredSize());
        }
        return size.scale(this.zoom).expand(getInsets().getWidth(), getInsets().getHeight());
    }

    @Override
    protected void layout() {
        for (Iterator<?> i = getChildren().iterator(); i.hasNext();) {
            IFigure child = (IFigure) i.next();
            child.setBounds(new Rectangle(0, 0, child.getPreferredSize().width, child.getPreferredSize().height));
        }
    }

    @Override
    public Rectangle getClientArea(Rectangle rect) {
        // Converts the client area to unscaled units, so a 300-wide area at zoom 2 offers children
        // 150.
        super.getClientArea(rect);
        rect.width = (int) (rect.width / this.zoom);
        rect.height = (int) (rect.height / this.zoom);
        return rect;
    }

    @Override
    public void translateToParent(Translatable t) {
        // Scales before the parent translation, and translateFromParent undoes the two steps in
        // reverse order.
        t.performScale(this.zoom);
        super.translateToParent(t);
    }

    @Override
    public void translateFromParent(Translatable t) {
        super.translateFromParent(t);
        t.performScale(1 / this.zoom);
    }

    @Override
    protected void paintClientArea(Graphics graphics) {
        // At zoom 1, or with nothing to draw, the normal client-area painting is used.
        if ((this.zoom == 1.0) || getChildren().isEmpty()) {
            super.paintClientArea(graphics);
            return;
        }
        // Moves the origin to the client area's top left, because children use local coordinates,
        // then paints them through a scaled wrapper. restoreState drops that translation for
        // whatever is painted afterwards.
        graphics.translate(getBounds().x + getInsets().left, getBounds().y + getInsets().top);
        ScaledGraphics scaled = new ScaledGraphics(graphics);
        scaled.scale(this.zoom);
        scaled.pushState();
        paintChildren(scaled);
        scaled.popState();
        scaled.dispose();
        graphics.restoreState();
    }
}
