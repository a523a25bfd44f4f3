/*
 * Turns diagram graph elements into Draw2d figures, choosing the shape from each node's Type
 * graphical property. Diagram frames become white rectangles, polylines and polycurves are drawn
 * like edges, and closed curves and polygons become gradient-filled polygons. Ellipses become
 * ellipse figures, and any other node becomes a plain or rounded rectangle labelled with its text
 * or its model element's name. Edges become polyline connections through their points, with an
 * optional name label at the midpoint. Geometry comes from LayoutUtils, which parses the string
 * properties stored on each element; other model objects go to the base provider.
 */
package com.dorlenex.mdw.metamodel.rhapsody.edit.diagram;

import com.dorlenex.mdw.core.model.MDWObject;
import com.dorlenex.mdw.core.util.StringUtils;
import com.dorlenex.mdw.metamodel.rhapsody.AcceptEventAction;
import com.dorlenex.mdw.metamodel.rhapsody.Attribute;
import com.dorlenex.mdw.metamodel.rhapsody.Connector;
import com.dorlenex.mdw.metamodel.rhapsody.GraphEdge;
import com.dorlenex.mdw.metamodel.rhapsody.GraphElement;
import com.dorlenex.mdw.metamodel.rhapsody.GraphNode;
import com.dorlenex.mdw.metamodel.rhapsody.InstanceSpecification;
import com.dorlenex.mdw.metamodel.rhapsody.ModelElement;
import com.dorlenex.mdw.metamodel.rhapsody.Port;
import com.dorlenex.mdw.metamodel.rhapsody.Relation;
import com.dorlenex.mdw.metamodel.rhapsody.Swimlane;
import com.dorlenex.mdw.metamodel.rhapsody.SysMLPort;
import com.dorlenex.mdw.platform.model.diagrams.viewer.BaseFigureProvider;
import com.dorlenex.mdw.platform.model.diagrams.viewer.EllipseTextFigure;
import com.dorlenex.mdw.platform.model.diagrams.viewer.ModelLabelFigure;
import com.dorlenex.mdw.platform.model.diagrams.viewer.PropertyFigure;
import com.dorlenex.mdw.platform.model.diagrams.viewer.RectangleFigure;
import com.dorlenex.mdw.platform.model.diagrams.viewer.RectangleTextFigure;
import com.dorlenex.mdw.platform.model.diagrams.viewer.RoundedRectangleTextFigure;

import java.util.List;

import org.eclipse.draw2d.ColorConstants;
import org.eclipse.draw2d.IFigure;
import org.eclipse.draw2d.geometry.Point;
import org.eclipse.draw2d.geometry.PointList;
import org.eclipse.draw2d.geometry.Rectangle;
import org.eclipse.jface.resource.StringConverter;

class LayoutFigureProvider extends BaseFigureProvider {

    @Override
    protected IFigure createMDWObject(MDWObject object) {
        // Graph nodes and graph edges each get their own construction path; everything else keeps
        // the base behaviour.
        if (object instanceof GraphNode) {
            return createGraphNodeFigure((GraphNode) object);
        } else if (object instanceof GraphEdge) {
            return createGraphEdgeFigure((GraphEdge) object);
        } else {
            return super.createMDWObject(object);
        }
    }

    private IFigure createGraphNodeFigure(GraphNode node) {
        // The Type property may be null, in which case none of the shape tests match and the node
        // falls through to the text and rectangle handling below.
        String type = LayoutUtils.getType(node);

        if (isDiagramFrame(type)) {
            // A frame gets no header label because the header is null, and it gets only a white
            // background, without the gradient that other nodes get.
            return createDiagramFrame(node, null);
        } else if (isPolyCurve(type)) {
            return createPolyCurveFigure(node);
        } else if (isClosedCurve(type)) {
            return createClosedCurveFigure(node);
        } else if (isPolyLine(type)) {
            return createPolyLineFigure(node);
        } else if (isPolygon(type)) {
            return createPolygonFigure(node);
        } else if (isEllipse(type)) {
            return createEllipseFigure(node);
        }
        // ignore / text nodes
        String text = LayoutUtils.getText(node);
        // When the node has both a Text property and a model element, the element's name replaces
        // that text. An element with an empty name leaves the text empty, so the node moves on to
        // the shape choice by element type.
        ModelElement element = node.getModelObject();
        if (!StringUtils.isEmpty(text) && element != null) {
            text = node.getModelObject().getName();
        }
        if (!StringUtils.isEmpty(text)) {
            return createRectangleFigure(node, text);
        }
        // Ports and SysML ports stay square, while classes, swimlanes, instance specifications,
        // attributes and relations get rounded corners. The label comes from the label provider,
        // stripped.
        if (isRoundedRectangle(element)) {
            return createRoundedRectangleFigure(node, getText(node));
        } else {
            return createRectangleFigure(node, getText(node));
        }
    }

    private IFigure createPolyLineFigure(GraphNode node) {
        // treat like edges
        return createGraphEdgeFigure(node);
    }

    private IFigure createPolyCurveFigure(GraphNode node) {
        // treat like edges
        return createGraphEdgeFigure(node);
    }

    private IFigure createClosedCurveFigure(GraphNode node) {
        // create polygon like
        return createPolygonFigure(node);
    }

    private IFigure createPolygonFigure(GraphNode node) {
        List<int[]> waypoints = LayoutUtils.getPolygon(node);
        // If the Polygon property is missing or holds no complete x,y pair, there are no points,
        // so an empty plain rectangle is returned instead.
        if (waypoints.isEmpty()) {
            return createRectangleFigure(node, "");
        }

        PointList points = new PointList();

        // Coordinates are used as given; an unparsable coordinate arrives here as -1.
        for (int[] position : waypoints) {
            points.addPoint(new Point(position[0], position[1]));
        }
        PolygonFigure figure = new PolygonFigure(node, points);
        return figure;
    }

    private boolean isEllipse(String type) {
        return "Ellipse".equals(type);
    }

    private boolean isPolygon(String type) {
        return "Polygon".equals(type);
    }

    private boolean isPolyLine(String type) {
        return "Polyline".equals(type);
    }

    private boolean isClosedCurve(String type) {
        return "Closed Curve".equals(type);
    }

    private boolean isPolyCurve(String type) {
        return "Polycurve".equals(type);
    }

    private String getText(GraphNode node) {
        // The label text is taken from the node's model element, not from the node itself.
        return getStrippedText(getLabelProvider().getText(node.getModelObject()));
    }

    private EllipseTextFigure createEllipseFigure(GraphNode node) {
        EllipseTextFigure figure = new EllipseTextFigure(node, "");
        setColorProperties(figure, node);
        return figure;
    }

    private EllipseTextFigure createCircleFigure(GraphNode node, String text) {
        EllipseTextFigure figure = new EllipseTextFigure(node, text);
        setColorProperties(figure, node);
        return figure;
    }

    private RectangleTextFigure createDiagramFrame(GraphNode node, String header) {
        // The text argument is always empty here; any header text is shown through a separate
        // label figure.
        RectangleTextFigure figure = new RectangleTextFigure(node, "");
        if (header != null && header.length() != 0) {
            figure.setHeader(new ModelLabelFigure(node, header));
        }
        figure.setProperty("backgroundColor", StringConverter.asString(ColorConstants.white.getRGB()));
        return figure;
    }

    private RectangleTextFigure createRectangleFigure(GraphNode node, String text) {
        RectangleTextFigure figure = new RectangleTextFigure(node, text != null ? text : "");
        setColorProperties(figure, node);
        return figure;
    }

    private RectangleFigure createSimpleRectangleFigure(GraphNode node) {
        RectangleFigure figure = new RectangleFigure(node);
        setColorProperties(figure, node);
        return figure;
    }

    private RoundedRectangleTextFigure createRoundedRectangleFigure(GraphNode node, String text) {
        RoundedRectangleTextFigure figure = new RoundedRectangleTextFigure(node, text);
        setColorProperties(figure, node);
        return figure;
    }

    private void setColorProperties(IFigure figure, GraphNode node) {
        ((PropertyFigure) figure).setProperty("backgroundColor", StringConverter.asString(ColorConstants.white.getRGB()));
        // The value is null, so setProperty always applies the light gray default.
        setProperty(figure, "backgroundColorGradient", null, StringConverter.asString(ColorConstants.lightGray.getRGB()));
    }

    /**
     * Set a drawing property on a figure, falling back on the default value if no value is provided.
     * Nothing is set if both are null.
     */
    private void setProperty(IFigure figure, String propertyName, String value, String defaultValue) {
        // For example, a null value with a light gray default sets light gray, while two nulls
        // leave any earlier value of the property untouched.
        if (value == null && defaultValue == null) {
            return;
        }
        if (value != null) {
            ((PropertyFigure) figure).setProperty(propertyName, value);
        } else {
            ((PropertyFigure) figure).setProperty(propertyName, defaultValue);
        }
    }

    private IFigure createGraphEdgeFigure(GraphElement edge) {
        // Shared by real edges and by polyline and polycurve nodes, which all store their route in
        // the Polygon property.
        List<int[]> waypoints = LayoutUtils.getPolygon(edge);
        return createGraphEdgeFigure(waypoints, edge);
    }

    private IFigure createGraphEdgeFigure(List<int[]> waypoints, GraphElement data) {
        // Fewer than two points cannot form a line, so null is returned instead of a figure. For
        // example, a Polygon value of "4,10,20" gives only the single point (10,20).
        if (waypoints.size() < 2) {
            return null;
        }
        GraphEdgeFigure connection = new GraphEdgeFigure(data);
        PointList pl = new PointList();
        connection.setPoints(pl);

        for (int[] position : waypoints) {
            pl.addPoint(new Point(position[0], position[1]));
        }

        // The name label is added only when the element has a model element with a non-empty name.
        String text = data.getModelObject() != null ? data.getModelObject().getName() : null;
        if (!StringUtils.isEmpty(text)) {
            ModelElement element = data.getModelObject();
            ModelLabelFigure label = null;
            if (element != null) {
                label = new ModelLabelFigure(element, text);
            } else {
                label = new ModelLabelFigure(data, text);
            }
            // The label's top-left corner sits at the polyline's midpoint inside a fixed 100 by 20
            // box; for example, points (0,0) and (100,40) place it at (50,20).
            label.setBounds(new Rectangle(pl.getMidpoint().getSWTPoint().x, pl.getMidpoint().getSWTPoint().y, 100, 20));
            label.setForegroundColor(ColorConstants.black);
            // Added as a child of the connection, so the label is painted with the edge.
            connection.add(label);
        }
        return connection;
    }

    private boolean isCircle(ModelElement object) {
        if (!(object instanceof AcceptEventAction) && !(object instanceof Connector)) {
            return false;
        }
        return true;
    }

    private boolean isRoundedRectangle(ModelElement object) {
        if (!(object instanceof Port) && !(object instanceof SysMLPort)) {
            if (!(object instanceof com.dorlenex.mdw.metamodel.rhapsody.Class)) {
                if (!(object instanceof Swimlane)) {
                    if (!(object instanceof InstanceSpecification)) {
                        if (!(object instanceof Attribute)) {
                            if (!(object instanceof Relation)) {
                                return false;
                            }
                        }
                    }
                }
            }
            return true;
        } else {
            return false;
        }
    }

    private boolean isDiagramFrame(String type) {
        // The match is exact and case-sensitive, like the other Type checks.
        return "Diagram Frame".equals(type);
    }
}
