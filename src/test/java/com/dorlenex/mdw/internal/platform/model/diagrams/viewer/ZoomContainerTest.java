/*
 * Checks that ZoomContainer scales its preferred size by the zoom factor and divides incoming
 * coordinates by it, so hit testing finds the child at the scaled position.
 */
package com.dorlenex.mdw.internal.platform.model.diagrams.viewer;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.eclipse.draw2d.Figure;
import org.eclipse.draw2d.geometry.Dimension;
import org.eclipse.draw2d.geometry.Point;
import org.eclipse.draw2d.geometry.Rectangle;
import org.junit.jupiter.api.Test;

/**
 * The zoom container of the draw2d viewers scales its contents and the coordinates of clicks.
 */
class ZoomContainerTest {

    @Test
    void zoomScalesSizeAndCoordinates() {
        ZoomContainer container = new ZoomContainer();
        Figure child = new Figure();
        child.setPreferredSize(100, 40);
        container.add(child);
        container.setBounds(new Rectangle(0, 0, 400, 400));
        container.validate();
        // At the default zoom the child gets its preferred size at the origin, and the container
        // prefers exactly that size.
        assertEquals(new Rectangle(0, 0, 100, 40), child.getBounds());
        assertEquals(new Dimension(100, 40), container.getPreferredSize());

        container.setZoom(2.0);
        assertEquals(2.0, container.getZoom());
        // Zoom 2 doubles the preferred size, from 100 by 40 to 200 by 80.
        assertEquals(new Dimension(200, 80), container.getPreferredSize());

        // a point at (150, 60) on the canvas is (75, 30) on the child, which finds it there
        Point p = new Point(150, 60);
        // The point is changed in place, each coordinate divided by the zoom: 150 / 2 = 75 and 60
        // / 2 = 30.
        container.translateFromParent(p);
        assertEquals(new Point(75, 30), p);
        assertEquals(child, container.findFigureAt(150, 60));
        // 250 / 2 = 125 lies beyond the child's 100-pixel width, so the hit falls on the container
        // itself.
        assertEquals(container, container.findFigureAt(250, 60));
    }
}
