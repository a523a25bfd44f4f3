package com.dorlenex.mdw.platform.model.diagrams.gef.policies;

import com.dorlenex.mdw.core.model.MDWObject;
import com.dorlenex.mdw.platform.model.diagrams.gef.commands.ConnectionFactory;
import com.dorlenex.mdw.platform.model.diagrams.gef.commands.CreateConnectionCommand;
import com.dorlenex.mdw.platform.model.diagrams.pages.note.Note;

import org.eclipse.gef.commands.Command;
import org.eclipse.gef.editpolicies.GraphicalNodeEditPolicy;
import org.eclipse.gef.requests.CreateConnectionRequest;
import org.eclipse.gef.requests.ReconnectRequest;

/**
 * Base class of specific connection edit policies. 
 * 
 * This edit policy allows the creation of connections between edit parts.
 * 
 * Therefore it must be able to answer a number of queries made as response to
 * {@link CreateConnectionRequest}.
 * <p>
 * Usage example:
 * 
 * <pre>
 * public class ExampleConnectionEditPolicy extends CreateConnectionEditPolicy {
 *     protected ConnectionFactory[] createConnectionFactories(CreateConnectionRequest request, MDWObject source, MDWObject target) {
 *         // connection factories based on source, target and request
 *         return new ConnectionFactory[] {myHelloConnectionFactory, myWorldConnectionFactory};
 *     }
 * }
 * </pre>
 * 
 * <pre>
 * public class ExampleConnectionEditPart extends Model2DEditPart {
 *     public void createEditPolicies() {
 *         ...
 *         installEditPolicy(EditPolicy.GRAPHICAL_NODE_ROLE, new ExampleConnectionEditPolicy());
 *         ...
 *     }
 * }
 * </pre>
 */
public abstract class CreateConnectionEditPolicy extends GraphicalNodeEditPolicy {

   /**
    * Called to obtain a command for a source connection when the mouse goes down at the hosts 1st
    * click. The domain of possible connections from a selected edit part is already known.
    * 
    * @param request the create connection request
    * @return command for the connection creation operation
    */
   protected Command getConnectionCreateCommand(CreateConnectionRequest request) {
      // CreateConnectionCommand.create may return null, in which case no connection can start from
      // this host. A non-null command is stored on the request as the start command so that
      // getConnectionCompleteCommand can pick up the same instance on the second click.
      Command command = CreateConnectionCommand.create(getHost(), request);
      if (command != null) {
         // provide current command (start command) to the request
         request.setStartCommand(command);
         return command;
      } else {
         return null;
      }
   }

   /**
    * Called to obtain the command for a termination of a connection. The domain of connections will
    * already be set up.
    * 
    * @param request the create connection request
    * @return command for the connection complete operation
    */
   protected Command getConnectionCompleteCommand(CreateConnectionRequest request) {
      // Completion reuses and changes the start command instead of building a new one, so the
      // command that runs is the one created on the first click. It proceeds only if that start
      // command is a CreateConnectionCommand.
      if ((getHost().getModel() instanceof MDWObject) && (request.getStartCommand() instanceof CreateConnectionCommand)) {
         CreateConnectionCommand command = (CreateConnectionCommand) request.getStartCommand();
         command.setTarget(getHost());
         // No factories are computed when the object being created is a Note.
         if (!Note.class.equals(request.getNewObjectType())) {
            command.setConnectionFactories(createConnectionFactories(request, command.getSource(), command.getTarget()));
         }
         return command;
      } else if ((getHost().getModel() instanceof Note) && (request.getStartCommand() instanceof CreateConnectionCommand)){
         CreateConnectionCommand command = (CreateConnectionCommand) request.getStartCommand();
         command.setTarget(getHost());
         return command;
      } else {
         // Null means this host is not a valid target for the connection.
         return null;
      }
   }
   
   /**
    * 
    * Create the connection factories to be used from source model element <code>source</code> to target model element <code>target</code>
    * 
    * @param request the create connection request
    * @param source the source model element
    * @param target the target model element
    * @return the valid connection factories to create the connection
    */
   protected abstract ConnectionFactory[] createConnectionFactories(CreateConnectionRequest request, MDWObject source, MDWObject target);

   /**
    * Called to obtain a command for re-targeting the source of a connection.
    */
   @Override
   protected Command getReconnectSourceCommand(ReconnectRequest request) {
      // Moving the source end of an existing connection is never allowed.
      return null;
   }

   /**
    * Called to obtain a command for re-targeting the target of a connection.
    */
   @Override
   protected Command getReconnectTargetCommand(ReconnectRequest request) {
      // Moving the target end of an existing connection is never allowed.
      return null;
   }
}
