package com.dorlenex.mdw.internal.metamodel.uml21.io.md.writer;

import com.dorlenex.mdw.core.model.Model;
import com.dorlenex.mdw.metamodel.uml21.Dimension;
import com.dorlenex.mdw.metamodel.uml21.Element;
import com.dorlenex.mdw.metamodel.uml21.GraphElement;
import com.dorlenex.mdw.metamodel.uml21.GraphNode;
import com.dorlenex.mdw.metamodel.uml21.Pin;
import com.dorlenex.mdw.metamodel.uml21.Point;
import com.dorlenex.mdw.metamodel.uml21.Port;
import com.dorlenex.mdw.metamodel.uml21.UMLPackage;
import com.dorlenex.mdw.metamodel.uml21.xmi.di.DIUtils;

/**
 * Runnable that adds an "edge" property to ports in order to force port location.
 * <p>
 * This property is interpreted by the MagicDraw export:
 * <ul>
 * <li>property value is expected to be in [0, 1, 2, 3]</li>
 * <li>this property concerns ports and pins only</li>
 * </ul>
 */
class AddEdgePropertyToPorts extends ModelRunnable {

	AddEdgePropertyToPorts(Model model) {
		super(model);
	}

	@Override
	public void run() {
		for (GraphNode graphNode : getModel().<GraphNode>getInstances(UMLPackage.eINSTANCE.getGraphNode()).copy()) {
			Element diagramElement = DIUtils.getSemanticElement(graphNode);
			if (diagramElement instanceof Port || diagramElement instanceof Pin) {
				// Ports and pins get no "edge" property if they lack a position or size, or if
				// their container is not a GraphNode that has both.
				if (graphNode.getPosition() != null && graphNode.getSize() != null) {
					Point portPosition = graphNode.getPosition();
					Dimension nodeSize = graphNode.getSize();
					GraphElement container = graphNode.getContainer();
					if (container instanceof GraphNode) {
						GraphNode containerShape = (GraphNode) container;
						Point containerPosition = containerShape.getPosition();
						Dimension containerSize = containerShape.getSize();
						if (containerPosition != null && containerSize != null) {
							// center of the port (x1,y1) and center of its container (x2,y2)
							double x1 = portPosition.getX() + nodeSize.getWidth() / 2.;
							double y1 = portPosition.getY() + nodeSize.getHeight() / 2.;
							double x2 = containerPosition.getX() + containerSize.getWidth() / 2.;
							double y2 = containerPosition.getY() + containerSize.getHeight() / 2.;
							// angle of the port center around the container center
							double angle12 = getAngle(x2, y2, x1, y1);

							// These are the angles of the container corners seen from its center:
							// angle13 top-right, angle14 top-left, angle15 bottom-left, angle16
							// bottom-right. Because getAngle inverts Y, they increase in that
							// order within [0, 2*PI).
							double x3 = containerPosition.getX() + containerSize.getWidth();
							double y3 = containerPosition.getY();
							double angle13 = getAngle(x2, y2, x3, y3);

							double x4 = containerPosition.getX();
							double y4 = containerPosition.getY();
							double angle14 = getAngle(x2, y2, x4, y4);

							double x5 = containerPosition.getX();
							double y5 = containerPosition.getY() + containerSize.getHeight();
							double angle15 = getAngle(x2, y2, x5, y5);

							double x6 = containerPosition.getX() + containerSize.getWidth();
							double y6 = containerPosition.getY() + containerSize.getHeight();
							double angle16 = getAngle(x2, y2, x6, y6);

							// Each side spans the angles between two adjacent corners. Example: a
							// container at (0,0) sized 100x50 has center (50,25) and a top-right
							// angle of atan2(25,50) ≈ 0.46. A port centered at (50,0) sits at
							// PI/2, which lies between 0.46 and PI-0.46, so it gets "0".
							String edge = null;
							// "0" is top, "3" is left and "2" is bottom. The else branch covers
							// the right side, which wraps across angle 0, and also a port centered
							// exactly on the container center (angle 0).
							if (angle12 >= angle13 && angle12 < angle14) {
								edge = "0";
							} else if (angle12 >= angle14 && angle12 < angle15) {
								edge = "3";
							} else if (angle12 >= angle15 && angle12 < angle16) {
								edge = "2";
							} else {
								edge = "1";
							}
							graphNode.setProperty("edge", edge);
						}
					}
				}
			}
		}
	}

	/**
	 * Returns the angle of (x2,y2) around (x1,y1), counter-clockwise as seen on screen, starting
	 * from the positive X axis.
	 */
	private double getAngle(double x1, double y1, double x2, double y2) {
		double dx = x2 - x1;
		double dy = y1 - y2; // inverting since Y axis is downward
		// angle of point2 (x2,y2) around reference point1 (x1,y1), in [0, 2*PI)
		double angle;
		angle = Math.atan2(dy, dx);
		// Math.atan2 returns values in (-PI, PI]; lifting negatives by 2*PI lets the corner
		// comparisons in run() use one increasing range.
		if (angle < 0) {
			angle += 2 * Math.PI;
		}
		return angle;
	}

}
