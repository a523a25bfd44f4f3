/*
 * Moves the end waypoints of diagram edges onto the borders of the nodes they connect. An edge is
 * considered only with at least two waypoints and both end nodes known. A two-point edge goes
 * through the orthogonal fix if its segment is axis-aligned and through the sloped fix otherwise.
 * A longer edge is changed only if every segment is axis-aligned, and then only its first and last
 * segments are adjusted. The sloped fix first snaps each end lying within OFFSET of a node face
 * onto that face. It then slides any end not near a face along the line toward the other waypoint
 * until that end meets the node border.
 */
package com.dorlenex.mdw.internal.metamodel.uml21.io.ea.xmi.postfix;

import com.dorlenex.mdw.core.model.Model;
import com.dorlenex.mdw.metamodel.uml21.Diagram;
import com.dorlenex.mdw.metamodel.uml21.GraphEdge;
import com.dorlenex.mdw.metamodel.uml21.GraphNode;
import com.dorlenex.mdw.metamodel.uml21.Point;
import com.dorlenex.mdw.metamodel.uml21.UMLPackage;

import org.eclipse.core.runtime.IProgressMonitor;

class FixWaypoints extends AbstractFix {

   /**
    * Tolerance in diagram units, and differences strictly below 5 count as equal; it is used both
    * to detect axis alignment and to snap points onto faces.
    */
   private static final int OFFSET = 5;

   /**
    * Constructor.
    * @param umlModel
    */
   public FixWaypoints(Model umlModel) {
      super("Fix Waypoints Positions", umlModel); //$NON-NLS-1$
   }

   @Override
   protected void run(IProgressMonitor monitor) {
      for(Diagram umlDiagram : getUmlModel().<Diagram>getInstances(UMLPackage.Literals.DIAGRAM)) {
         fixDiagramWaypoints(umlDiagram);
      }
   }

   private void fixDiagramWaypoints(Diagram diagram) {
      for(GraphEdge umlGraphEdge : diagram.getAllContainedEdges()) {
        // Edges with zero or one waypoint have no segment to fix and are skipped.
        if (umlGraphEdge.getWaypoints().size() > 1) {
           fixGraphEdgeWaypoints(umlGraphEdge);
        }
      }
   }

   private void fixGraphEdgeWaypoints(GraphEdge graphEdge) {
      GraphNode sourceNode = graphEdge.getFirstNode();
      GraphNode targetNode = graphEdge.getLastNode();
      // Reading the first two points is fine before the null check because the caller guarantees
      // more than one waypoint.
      Point firstPoint = graphEdge.getWaypoints().get(0);
      Point secondPoint = graphEdge.getWaypoints().get(1);
      if (sourceNode == null || targetNode == null) {
         // on control point, just pass
         return;
      }
      // try to fix 2 situations, when edge is perfectly "orthogonal"
      // when there is any slope
      int size = graphEdge.getWaypoints().size();
      if (size == 2) {
	      if (isOrthogonal(graphEdge)) {
	         fixOrthogonalGraphEdgeWaypoints(sourceNode, targetNode, firstPoint, secondPoint);
	      } else {
	         // else it is more complicated (and sometime even ambigious)
	         fixNonOrthogonalGraphEdgeWaypoints(sourceNode, targetNode, firstPoint, secondPoint);
	      }
      } else {
         // fix both the first and the last segment
         if (isOrthogonal(graphEdge)) {
            // A null target restricts the change to the first point against the source node. The
            // next call passes a null source, so only the final point moves against the target
            // node.
            fixOrthogonalGraphEdgeWaypoints(sourceNode, null, firstPoint, secondPoint);
            // last segment
            targetNode = graphEdge.getLastNode();
            firstPoint = graphEdge.getWaypoints().get(size - 2);
            secondPoint = graphEdge.getWaypoints().get(size - 1);
            sourceNode = null;
            fixOrthogonalGraphEdgeWaypoints(sourceNode, targetNode, firstPoint, secondPoint);
         }
         // non orthogonal edges with several waypoints are left as is
      }
   }

   /**
    * A segment is horizontal when its y values differ by less than OFFSET. For a right-to-left
    * flow the first point goes to the source's left x and the second to the target's right x;
    * left-to-right uses the source's right x and the target's left x. Vertical segments pick top
    * or bottom faces the same way. Example: source at x 100, width 50, target at x 300, points
    * (148,40) and (305,42) give x 150 and 300.
    */
   private void fixOrthogonalGraphEdgeWaypoints(GraphNode sourceNode, GraphNode targetNode, Point firstPoint, Point secondPoint) {
      double x1 = firstPoint.getX();
      double y1 = firstPoint.getY();
      double x2 = secondPoint.getX();
      double y2 = secondPoint.getY();
      // A null node leaves these at zero, and the branches below leave that node's point
      // untouched.
      double tx = 0;
      double ty = 0;
      double tw = 0;
      double th = 0;
      if (targetNode != null) {
         tx = targetNode.getPosition().getX();
         ty = targetNode.getPosition().getY();
         tw = targetNode.getSize().getWidth();
         th = targetNode.getSize().getHeight();
      }
      double sx = 0;
      double sy = 0;
      double sw = 0;
      double sh = 0;
      if (sourceNode != null) {
         sx = sourceNode.getPosition().getX();
         sw = sourceNode.getSize().getWidth();
         sy = sourceNode.getPosition().getY();
         sh = sourceNode.getSize().getHeight();
      }
      if (Math.abs(y1 - y2) < OFFSET) {
         // horizontal detected
         if (x1 > x2) {
            // flow from right to left
            if (targetNode == null) {
               firstPoint.setX(sx);
            } else {
				if (sourceNode != null) {
					firstPoint.setX(sx);
				}
            	secondPoint.setX(tx + tw);
            }
         } else {
			if (targetNode == null) {
				firstPoint.setX(sx + sw);
			} else {
				if (sourceNode != null) {
					firstPoint.setX(sx + sw);
				}
				secondPoint.setX(tx);
			}
        }
      }
      // Not an else, so a very short segment within OFFSET on both axes gets both the horizontal
      // and the vertical adjustment.
      if (Math.abs(x1 - x2) < OFFSET) {
         // vertical detected
         if (y2 > y1) {
            // flow from top to bottom
            if (sourceNode != null) {
               firstPoint.setY(sy + sh);
            }
        	if(targetNode != null) {
        		secondPoint.setY(ty);
        	}
         } else {
			if (sourceNode == null) {
				if (targetNode != null) {
					secondPoint.setY(ty + th);
				}
			} else {
				if (targetNode != null) {
					secondPoint.setY(ty + th);
				}
				firstPoint.setY(sy);
			}
		}
      }
   }

   /**
    * With more than two points every consecutive segment must be aligned; one sloped segment makes
    * the whole edge non-orthogonal.
    */
   private boolean isOrthogonal(GraphEdge graphEdge) {
      int size = graphEdge.getWaypoints().size();
      if (size < 2) {
         return false;
      }
      if (size > 2) {
         // check all segments
         for(int i = 0; i < size - 1; i++) {
            Point start = graphEdge.getWaypoints().get(i);
            Point end = graphEdge.getWaypoints().get(i + 1);
            if ( ! areAligned(start, end)) {
               return false;
            }
         }
         return true;
      } else {
         return areAligned(
               graphEdge.getWaypoints().get(0),
               graphEdge.getWaypoints().get(1));
      }
   }

   /**
    * Two points are aligned when either their x or their y values differ by less than 5. For
    * example (0,0) and (4,100) are aligned, while (0,0) and (5,5) are not.
    */
   private boolean areAligned(Point first, Point second) {
      double xoffset = Math.abs(first.getX() - second.getX());
      double yoffset = Math.abs(first.getY() - second.getY());
      // x or y must be about same value (<5)
      if (xoffset >= OFFSET && yoffset >= OFFSET) {
         return false;
      } else {
         return true;
      }
   }

   /**
    * Snapping runs on both ends before the tangent fix, so the tangent step sees snapped
    * coordinates. The second tangent call swaps the points so the target end slides toward the
    * source end.
    */
   private void fixNonOrthogonalGraphEdgeWaypoints(GraphNode sourceNode, GraphNode targetNode, Point firstPoint, Point secondPoint) {
      fixNonOrthogonalGraphEdgeWaypointsUsingOffset(sourceNode, firstPoint);
      fixNonOrthogonalGraphEdgeWaypointsUsingOffset(targetNode, secondPoint);

      fixNonOrthogonalGraphEdgeWaypointsUsingTangeant(sourceNode, firstPoint, secondPoint);
      fixNonOrthogonalGraphEdgeWaypointsUsingTangeant(targetNode, secondPoint, firstPoint);
   }

   /**
    * slope is |dy|/|dx| of the segment, and it chooses whether the point moves to a side face or
    * to the top or bottom face. A move is applied only when the new point stays within that face's
    * extent. Example: node at (100,100), size 80x60, point (150,130), other point (50,80). The
    * slope is 0.5 going up and left, so distance is 50 and offset 25; 105 is greater than 100, so
    * the point becomes (100,105).
    */
   private void fixNonOrthogonalGraphEdgeWaypointsUsingTangeant(GraphNode sourceNode, Point firstPoint, Point secondPoint) {
      double sx = sourceNode.getPosition().getX();
      double sy = sourceNode.getPosition().getY();
      double sw = sourceNode.getSize().getWidth();
      double sh = sourceNode.getSize().getHeight();
      double wx1 = firstPoint.getX();
      double wy1 = firstPoint.getY();
      double wx2 = secondPoint.getX();
      double wy2 = secondPoint.getY();
      double deltaY = Math.abs(wy2 - wy1);
      double deltaX = Math.abs(wx2 - wx1);
      double slope = deltaY / deltaX;
      double offset = 0;
      double distance = 0;
      // An end already near a face line, in x or in y, is assumed to be placed by the snapping
      // step and is not moved again.
      if (!isNonOrthogonalOffsetFix(sourceNode, firstPoint)) {
         if (wy2 < wy1) {
            //the flow goes upward
            if (wx2 < wx1) {
               // the flow goes upward and leftward
               if (slope < 1) {
                  // may test hypothesis of leftward
                  // the difference on X for point under source
                  distance = Math.abs(wx1 - sx);
                  offset = distance * deltaY / deltaX;
                  if (wy1 - offset > sy) {
                     firstPoint.setX(sx);
                     firstPoint.setY(wy1 - offset);
                  }
               } else {
                  //the source spread over X too much in the downward issue
                  // rather try above the source
                  offset = Math.abs(sy - wy1);
                  distance = offset * deltaX / deltaY;
                  if (wx1 - distance > sx) {
                     firstPoint.setX(wx1 - distance);
                     firstPoint.setY(sy);
                  }
               }
            } else {
               // the flow goes upward and rightward
               if (slope > 1) {
                  // the source spread over X too much again rather try above the source
                  offset = Math.abs(sy - wy1);
                  distance = offset * deltaX / deltaY;
                  // distance must cross
                  if (wx1 + distance < sx + sw) {
                     firstPoint.setX(wx1 + distance);
                     firstPoint.setY(sy);
                  }
               } else {
                  // right result is rightward
                  distance = Math.abs(sx + sw - wx1);
                  offset = distance * deltaY / deltaX;
                  if (sy < wy1 - offset) {
                     firstPoint.setX(sx + sw);
                     firstPoint.setY(wy1 - offset);
                  }
               }
            }
         } else {
            // the flow goes downward
            if (wx2 < wx1) {
               // the flow goes downward and leftward
               if (slope < 1) {
                  // Mirrors the upward-left case, but the new y must stay above the node's bottom
                  // edge sy + sh.
                  distance = Math.abs(wx1 - sx);
                  offset = distance * deltaY / deltaX;
                  if (wy1 + offset < sy + sh) {
                     firstPoint.setX(sx);
                     firstPoint.setY(wy1 + offset);
                  }
               } else {
                  // try below
                  offset = Math.abs(sy + sh - wy1);
                  distance = offset * deltaX / deltaY;
                  if (wx1 - distance > sx) {
                     firstPoint.setX(wx1 - distance);
                     firstPoint.setY(sy + sh);
                  }
               }
            } else {
               // Downward and rightward: shallow slopes aim for the right face sx + sw, and steep
               // ones aim for the bottom face.
               if (slope < 1) {
                  // the rightward is best
                  distance = Math.abs(sx + sw - wx1);
                  offset = distance * deltaY / deltaX;
                  if (wy1 + offset < sy + sh) {
                     firstPoint.setX(sx + sw);
                     firstPoint.setY(wy1 + offset);
                  }
               } else {
                  // try below again...
                  offset = Math.abs(sy + sh - wy1);
                  distance = offset * deltaX / deltaY;
                  if (wx1 + distance < sx + sw) {
                     firstPoint.setX(wx1 + distance);
                     firstPoint.setY(sy + sh);
                  }
               }
            }
         }
      }
   }

   /**
    * Each axis snaps on its own, so a point near a corner moves onto both faces. For a node
    * narrower than 10, where both x faces are in range, the left face wins because it is applied
    * last. Example: node x 100, width 50, point x 148 becomes 150.
    */
   private void fixNonOrthogonalGraphEdgeWaypointsUsingOffset(GraphNode node, Point point) {
      double x = node.getPosition().getX();
      double y = node.getPosition().getY();
      double w = node.getSize().getWidth();
      double h = node.getSize().getHeight();
      double wx = point.getX();
      double wy = point.getY();
      // snap the point onto the west/east faces when close enough
      if (Math.abs(x + w - wx) < OFFSET) {
         point.setX(x + w);
      }
      if (Math.abs(x - wx) < OFFSET) {
         point.setX(x);
      }
      // snap the point onto the north/south faces when close enough
      if (Math.abs(y + h - wy) < OFFSET) {
         point.setY(y + h);
      }
      if (Math.abs(y - wy) < OFFSET) {
         point.setY(y);
      }
   }

   /**
    * True when the point is within OFFSET of a face line on either axis; it decides whether the
    * tangent fix is skipped.
    */
   private boolean isNonOrthogonalOffsetFix(GraphNode node, Point point) {
      if (!isNonOrthogonalXOffsetFix(node, point) && !isNonOrthogonalYOffsetFix(node, point)) {
         return false;
      }
      return true;
   }

   private boolean isNonOrthogonalXOffsetFix(GraphNode node, Point point) {
      double sx = node.getPosition().getX();
      double sw = node.getSize().getWidth();
      double wx = point.getX();
      // whether the point is close to the west/east faces
      return !(Math.abs(sx + sw - wx) >= OFFSET && Math.abs(sx - wx) >= OFFSET);
   }


   private boolean isNonOrthogonalYOffsetFix(GraphNode node, Point point) {
      double y = node.getPosition().getY();
      double h = node.getSize().getHeight();
      double wy = point.getY();
      // Same test as the x variant, against the top and bottom lines y and y + h.
      return !(Math.abs(y + h - wy) >= OFFSET && Math.abs(y - wy) >= OFFSET);
   }

}
