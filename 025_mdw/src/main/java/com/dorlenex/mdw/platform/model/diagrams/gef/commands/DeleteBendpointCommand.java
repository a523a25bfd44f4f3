package com.dorlenex.mdw.platform.model.diagrams.gef.commands;

import java.util.List;

import org.eclipse.draw2d.Connection;
import org.eclipse.draw2d.RelativeBendpoint;
import org.eclipse.gef.ConnectionEditPart;

/**
 * Deletes a bendpoint of a connection.
 */
public class DeleteBendpointCommand extends BendpointCommand {

  /**
   * Creates a new delete bendpoint command.
   * 
   * @param edgePart the edge part where to remove the bendpoint
   * @param index the index of bendpoint
   */
  public DeleteBendpointCommand(ConnectionEditPart edgePart, int index) {
    super(edgePart, index);
  }

  @Override
  public void execute() {
    Connection connection = getConnection();
    // The figure's bendpoint list is only edited when the routing constraint is a list. The layout
    // adapter, if any, is told of the removal in every case.
    if (connection.getRoutingConstraint() instanceof List<?>) {
      @SuppressWarnings("unchecked")
      List<RelativeBendpoint> constraint = (List<RelativeBendpoint>) connection.getRoutingConstraint();
      // The index must be within the list. Later bendpoints shift down by one, so for example
      // removing index 1 of [a, b, c] leaves [a, c].
      constraint.remove(getIndex());
      connection.setRoutingConstraint(constraint);
    }
    if (getLayoutAdapter() != null) {
      getLayoutAdapter().bendpointRemoved(getRelation(), getIndex());
    }
  }

}
