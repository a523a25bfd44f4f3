package com.dorlenex.mdw.platform.model.diagrams.gef.commands;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.draw2d.Connection;
import org.eclipse.draw2d.RelativeBendpoint;
import org.eclipse.draw2d.geometry.Dimension;
import org.eclipse.gef.ConnectionEditPart;

/**
 * A {@link Command} adding a {@link RelativeBendpoint}, built from two {@link Dimension}s, to the figure of a connection. Then it notifies
 * the layout model that a bendpoint has been added.
 * 
 */
public class CreateBendpointCommand extends BendpointCommand {

   private final Dimension first;
   private final Dimension second;

   /**
    * Creates a new {@link CreateBendpointCommand}
    * @param part The {@link ConnectionEditPart} on which perform the
    * "create bendpoint" operation.
    * @param index The index of the bendpoint to be created.
    * @param d1 The first relative {@link Dimension} of the bendpoint.
    * @param d2 The second relative {@link Dimension} of the bendpoint.
    * @see BendpointCommand#BendpointCommand(ConnectionEditPart, int)
    * @see Dimension
    */
   public CreateBendpointCommand(ConnectionEditPart part, int index, Dimension d1, Dimension d2) {
      super(part, index);
      // Copies, so later edits to the caller's dimensions do not move the bendpoint.
      this.first = new Dimension(d1);
      this.second = new Dimension(d2);
   }

   @SuppressWarnings("unchecked")
   public void execute() {
      // figure
      Connection connection = getConnection();
      List constraints = null;
      Object oldConstraint = connection.getRoutingConstraint();
      // The existing list is copied rather than changed in place, and the new list is set back on
      // the connection. Any constraint that is not a List is discarded.
      if (oldConstraint instanceof List) {
         constraints = new ArrayList((List) oldConstraint);
      }
      else {
         constraints = new ArrayList();
      }
      RelativeBendpoint bendpoint = new RelativeBendpoint(connection);
      bendpoint.setRelativeDimensions(first, second);
      // Inserting shifts later bendpoints up by one: index 1 in [a, b] gives [a, new, b]. The
      // index must lie in 0..size or add throws.
      constraints.add(getIndex(), bendpoint);
      connection.setRoutingConstraint(constraints);

      // model
      if (getLayoutAdapter() != null) {
         getLayoutAdapter().bendpointAdded(getRelation(), getIndex(), first, second);
      }
   }

}
