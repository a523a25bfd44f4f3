package com.dorlenex.mdw.platform.model.diagrams.gef.commands;

import java.util.List;

import org.eclipse.draw2d.Connection;
import org.eclipse.draw2d.RelativeBendpoint;
import org.eclipse.draw2d.geometry.Dimension;
import org.eclipse.gef.ConnectionEditPart;

/**
 * Moves a bendpoint modified by the width or height of the draw2d.geometry.Dimension object..
 */
public class MoveBendpointCommand extends BendpointCommand {

  private final Dimension first;
  private final Dimension second;

  /**
   * Creates a new move bendpoint command.
   * 
   * @param edgePart the edge part where to move the bendpoint
   * @param index the index of bendpoint
   * @param a the new first width/height position to move the bendpoint
   * @param b the new second width/height position to move the bendpoint
   */
  public MoveBendpointCommand(ConnectionEditPart edgePart, int index, Dimension a, Dimension b) {
    super(edgePart, index);
    // Copies are kept, so later changes the caller makes to a or b do not alter what execute
    // applies.
    this.first = new Dimension(a);
    this.second = new Dimension(b);
  }

  @Override
  public void execute() {
    Connection connection = getConnection();
    if (connection.getRoutingConstraint() instanceof List<?>) {
      @SuppressWarnings("unchecked")
      List<RelativeBendpoint> constraint = (List<RelativeBendpoint>) connection.getRoutingConstraint();
      // The index must be within the list. The existing bendpoint is changed in place, and the
      // list is set again so the connection takes up the change. The layout adapter, if any, is told
      // either way.
      RelativeBendpoint bendpoint = constraint.get(getIndex());
      bendpoint.setRelativeDimensions(this.first, this.second);
      connection.setRoutingConstraint(constraint);
    }
    if (getLayoutAdapter() != null) {
      getLayoutAdapter().bendpointMoved(getRelation(), getIndex(), this.first, this.second);
    }
  }

}
