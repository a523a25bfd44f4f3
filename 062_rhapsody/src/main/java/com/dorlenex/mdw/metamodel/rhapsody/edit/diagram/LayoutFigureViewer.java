/*
 * Rebuilds the whole diagram on every refresh. It clears a root figure that uses absolute XY
 * layout, then asks the figure provider for one figure per graph element, in the content
 * provider's order. Node figures are placed at the position and size read from their graphical
 * properties. Figures that implement ModelFigure are also recorded in a map from graph element to
 * figure.
 */
package com.dorlenex.mdw.metamodel.rhapsody.edit.diagram;

import com.dorlenex.mdw.metamodel.rhapsody.GraphElement;
import com.dorlenex.mdw.metamodel.rhapsody.GraphNode;
import com.dorlenex.mdw.platform.model.diagrams.viewer.Draw2dFigureViewer;
import com.dorlenex.mdw.platform.model.diagrams.viewer.ModelFigure;

import java.util.HashMap;
import java.util.Map;

import org.eclipse.draw2d.Figure;
import org.eclipse.draw2d.IFigure;
import org.eclipse.draw2d.XYLayout;
import org.eclipse.draw2d.geometry.Rectangle;
import org.eclipse.swt.widgets.Composite;

class LayoutFigureViewer extends Draw2dFigureViewer {

    private final Figure rootFigure;
    private final Map<GraphElement, ModelFigure> figureMap;

    LayoutFigureViewer(Composite parent) {
        super(parent);
        rootFigure = new Figure();
        // XYLayout places each child by the bounds constraint set in setLayout, and setLayout
        // casts to it, so this must stay an XYLayout.
        rootFigure.setLayoutManager(new XYLayout());
        getContainerFigure().add(rootFigure);
        figureMap = new HashMap<GraphElement, ModelFigure>();
    }

    public IFigure getRootFigure() {
        return rootFigure;
    }

    protected void internalRefresh(Object element) {
        // ignore element, re-create whole diagram
        internalRefreshRoot();
    }

    private void internalRefreshRoot() {
        rootFigure.removeAll();
        // The map is cleared together with the figures, so it never keeps entries for figures that
        // are no longer shown.
        figureMap.clear();

        for (Object diagramElement : getSortedChildren(getRoot())) {
            if (diagramElement instanceof GraphElement) {
                GraphElement element = (GraphElement) diagramElement;
                IFigure[] figures = getFigureProvider().createFigures(element);
                // Only a single non-null figure is used; elements that yield no figure or several
                // figures are skipped.
                if (figures != null && figures.length == 1 && figures[0] != null) {
                    IFigure figure = figures[0];

                    configureFigure(figure);
                    rootFigure.add(figure);
                    if (figure instanceof ModelFigure) {
                        figureMap.put(element, (ModelFigure) figure);
                    }

                    // Polygon figures carry absolute points and get no constraint; edges are not
                    // nodes, so they get none either.
                    if (element instanceof GraphNode && !(figure instanceof PolygonFigure)) {
                        setLayout((GraphNode) element, figure);
                    }
                }
            }
        }
    }

    private void setLayout(GraphNode node, IFigure figure) {
        XYLayout layout = (XYLayout) rootFigure.getLayoutManager();
        Rectangle bounds = new Rectangle();
        int[] position = LayoutUtils.getPosition(node);
        if (position != null) {
            bounds.x = position[0];
            bounds.y = position[1];
        }
        int width = LayoutUtils.getWidth(node);
        // INVALID_INT marks a missing or unparsable size. An explicit "-1" value is treated the same way.
        if (LayoutUtils.INVALID_INT != width) {
            bounds.width = width;
        }
        int height = LayoutUtils.getHeight(node);
        if (LayoutUtils.INVALID_INT != height) {
            bounds.height = height;
        }
        // A missing size stays 0 and becomes 5. For example, a node with only a Position of
        // "12,26" gets the bounds (12,26,5,5).
        if (bounds.width == 0) {
            bounds.width = 5;
        }
        if (bounds.height == 0) {
            bounds.height = 5;
        }
        layout.setConstraint(figure, bounds);
    }
}
