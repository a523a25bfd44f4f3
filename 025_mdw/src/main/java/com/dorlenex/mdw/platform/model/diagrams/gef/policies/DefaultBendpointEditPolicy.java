/*
 * Turns GEF bendpoint requests on the host connection into create, delete and move commands.
 * Create and move commands get the bendpoint index plus two offsets, one measured from the source
 * anchor and one from the target anchor, so each bendpoint is placed relative to both ends of the
 * connection.
 */
package com.dorlenex.mdw.platform.model.diagrams.gef.policies;

import com.dorlenex.mdw.platform.model.diagrams.gef.commands.CreateBendpointCommand;
import com.dorlenex.mdw.platform.model.diagrams.gef.commands.DeleteBendpointCommand;
import com.dorlenex.mdw.platform.model.diagrams.gef.commands.MoveBendpointCommand;

import org.eclipse.draw2d.Connection;
import org.eclipse.draw2d.ConnectionAnchor;
import org.eclipse.draw2d.geometry.Dimension;
import org.eclipse.draw2d.geometry.Point;
import org.eclipse.gef.commands.Command;
import org.eclipse.gef.editpolicies.BendpointEditPolicy;
import org.eclipse.gef.requests.BendpointRequest;

/**
 * Allows modification of the bendpoints of a connection.
 * 
 * This template edit policy is suited for mDW metamodel elements experimentally.
 */
public class DefaultBendpointEditPolicy extends BendpointEditPolicy {

   /**
    * Returns the vector from the anchor's reference point to the request location, with both
    * points first converted into the connection's relative coordinates. Both are copies, so the
    * in-place translation leaves the request and anchor untouched. For example, a location of
    * (120,80) and a reference point of (100,50), after translation, give a dimension of (20,30).
    */
   private Dimension getDimension(BendpointRequest request, ConnectionAnchor anchor) {
      Point p = new Point(request.getLocation());
      Connection connection = getConnection();

      // define the point in relative coordinates
      connection.translateToRelative(p);

      // Point is the reference point
      Point refPoint = new Point(anchor.getReferencePoint());
      connection.translateToRelative(refPoint);
      return p.getDifference(refPoint);
   }

   @Override
   protected Command getCreateBendpointCommand(BendpointRequest request) {
      return new CreateBendpointCommand(request.getSource(), request.getIndex(), getDimension(request, getConnection().getSourceAnchor()), getDimension(request,
            getConnection().getTargetAnchor()));
   }

   /**
    * Deleting needs only the index of the bendpoint, so no offsets are computed.
    */
   @Override
   protected Command getDeleteBendpointCommand(BendpointRequest request) {
      return new DeleteBendpointCommand(request.getSource(), request.getIndex());
   }

   @Override
   protected Command getMoveBendpointCommand(BendpointRequest request) {
      return new MoveBendpointCommand(request.getSource(), request.getIndex(), getDimension(request, getConnection().getSourceAnchor()),
            getDimension(request, getConnection().getTargetAnchor()));
   }
}
