/*
 * Layout policy for containers whose children are placed by absolute bounds. A bounds change on a
 * child becomes a ChangeBoundsCommand. A creation request is offered to three command factories in
 * a fixed order: add an existing instance, create a new instance, create a note. The first factory
 * that returns a command wins, and that command gets the drop location taken from the request's
 * constraint. Every child receives a resizable selection policy that also marks its figure as
 * selected.
 */
package com.dorlenex.mdw.platform.model.diagrams.gef.policies;

import com.dorlenex.mdw.platform.model.diagrams.gef.commands.AddInstanceCommand;
import com.dorlenex.mdw.platform.model.diagrams.gef.commands.ChangeBoundsCommand;
import com.dorlenex.mdw.platform.model.diagrams.gef.commands.CreateInstanceCommand;
import com.dorlenex.mdw.platform.model.diagrams.gef.commands.CreateNoteCommand;

import org.eclipse.draw2d.geometry.Point;
import org.eclipse.draw2d.geometry.Rectangle;
import org.eclipse.gef.EditPart;
import org.eclipse.gef.EditPolicy;
import org.eclipse.gef.GraphicalEditPart;
import org.eclipse.gef.commands.Command;
import org.eclipse.gef.editpolicies.XYLayoutEditPolicy;
import org.eclipse.gef.requests.CreateRequest;

/**
 * Layout edit policy for XY layout containers.
 * 
 * This template edit policy fits best to diagrams using any layout other than DefaultGraphicalLayout.
 * <p>
 * Usage example:
 * 
 * <pre>
 * public class ExampleModelEditPart extends Model2DEditPart {
 *     public void createEditPolicies() {
 *        ...
 *         installEditPolicy(EditPolicy.LAYOUT_ROLE, new DefaultXYLayoutEditPolicy());
 *        ...
 *     }
 * }
 * </pre>
 */
public class DefaultXYLayoutEditPolicy extends XYLayoutEditPolicy {

   /**
    * {@inheritDoc}
    */
   @Override
   protected Command createChangeConstraintCommand(EditPart child, Object constraint) {
      // Both casts assume the child is a graphical edit part and the constraint a Rectangle; any
      // other type throws ClassCastException.
      return new ChangeBoundsCommand((GraphicalEditPart) child, (Rectangle) constraint);
   }

   @Override
   protected Command getCreateCommand(CreateRequest request) {
      // An add command takes precedence over instance creation, and a note is only tried when
      // neither applies. The method returns null when none of the three factories accepts the
      // request.
      Command command = AddInstanceCommand.create(getHost(), request);
      if (command != null) {
         updateCommandLocation(command, request);
         return command;
      }
      
      command = CreateInstanceCommand.create(getHost(), request);
      if (command != null) {
         updateCommandLocation(command, request);
         return command;
      }
      
      command = CreateNoteCommand.create(getHost(), request);
      if (command != null) {
         updateCommandLocation(command, request);
         return command;
      }
      
      return null;
   }
   
   /**
    * Update of location of add/create requests if model localization is set on adding (instead of creating)
    */
   protected void updateCommandLocation(Command command, CreateRequest request) {
      // The constraint can be a Point or a Rectangle. Only its top-left location is passed on, so
      // the size in a Rectangle constraint is dropped, and any other constraint leaves the command
      // unchanged.
      Object constraint = getConstraintFor(request);
      if (constraint instanceof Point) {
         updateCommandLocation(command, (Point) constraint);
      } else if (constraint instanceof Rectangle) {
         updateCommandLocation(command, ((Rectangle)constraint).getLocation());
      }
   }

   private void updateCommandLocation(Command command, Point location) {
      // Only add and create-instance commands take a location; a CreateNoteCommand passes through
      // without one.
      if (command instanceof AddInstanceCommand) {
         ((AddInstanceCommand) command).setLocation(location);
      } else if (command instanceof CreateInstanceCommand) {
         ((CreateInstanceCommand) command).setLocation(location);
      }
   }
   
   @Override
   protected EditPolicy createChildEditPolicy(EditPart child) {
      // Each child gets the same policy whatever its type.
      return new ResizableGradientSelectionEditPolicy();
   }
}
