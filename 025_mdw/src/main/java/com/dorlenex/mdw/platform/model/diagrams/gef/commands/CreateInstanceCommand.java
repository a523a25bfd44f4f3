package com.dorlenex.mdw.platform.model.diagrams.gef.commands;

import com.dorlenex.mdw.core.model.MDWObject;
import com.dorlenex.mdw.core.model.Model;
import com.dorlenex.mdw.corext.model.InternalMetamodel;
import com.dorlenex.mdw.corext.model.MetaObject;
import com.dorlenex.mdw.platform.model.actions.NewInstanceAction;
import com.dorlenex.mdw.platform.model.diagrams.gef.layout.LayoutAdapter;
import com.dorlenex.mdw.platform.model.diagrams.viewer.GraphicalFigureViewer;

import org.eclipse.draw2d.geometry.Point;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.edit.domain.EditingDomain;
import org.eclipse.gef.EditPart;
import org.eclipse.gef.commands.Command;
import org.eclipse.gef.requests.CreateRequest;

/**
 * A {@link Command} to create an new instance in the user model while it is added to the diagram. It also notifies the layout model that an new instance has
 * been added, by wrapping the nested command in a {@link CreateInstanceUICommand}.
 * 
 */
public class CreateInstanceCommand extends LayoutAdapterBasedCommand {

   /**
    * Useful method to create a {@link Command} in particular conditions.
    * @param host The {@link EditPart} used to create the command, typically
    * the diagram {@link EditPart}.
    * @param request The {@link CreateRequest} notifying the diagram that an instance should be created.
    * @return Return the created {@link Command} or null.
    */
   public static Command create(EditPart host, CreateRequest request) {
      // Only requests whose object type is an EClass can create an instance; other requests get no
      // command.
      Object objectType = request.getNewObjectType();
      if (!(objectType instanceof EClass)) {
         return null;
      }
      EClass type = (EClass) objectType;
      GraphicalFigureViewer viewer = getGraphicalFigureViewer(host);
      if (viewer == null || viewer.getLayoutAdapter() == null) {
         return null;
      }

      // Retrieve the model related to current diagram
      if (!(viewer.getInput() instanceof MDWObject)) {
         // The new instance goes into the model of the diagram's input. Without an MDWObject input
         // there is no model to create it in.
         return null;
      }
      Model model = ((MDWObject) viewer.getInput()).eModel();

      return new CreateInstanceCommand(viewer.getLayoutAdapter(), model, type, request.getLocation());
   }

   private final Model model;
   private final EClass type;

   /**
    * Mutable, and read when createCommand runs, so setLocation must be called before that.
    */
   private Point location;

   /**
    * Creates a new {@link CreateInstanceCommand}
    * @param layoutAdapter The used {@link LayoutAdapter}
    * @param model The used {@link Model}
    * @param type The type of the new element
    * @param location The location in the diagram
    */
   public CreateInstanceCommand(LayoutAdapter layoutAdapter, Model model, EClass type, Point location) {
      super(layoutAdapter);
      this.model = model;
      this.type = type;
      this.location = location;
   }

   /**
    * Returns the {@link Model} to be modified
    */
   protected final Model getModel() {
      return this.model;
   }

   /**
    * Returns the {@link EClass} representing the type of the element to be created.
    */
   protected final EClass getType() {
      return this.type;
   }

   /**
    * Returns the location of the created element in the layout.
    */
   protected final Point getLocation() {
      return this.location;
   }

   /**
    * Sets the location of the created element in the layout.
    * @param location the location to set
    */
   public void setLocation(Point location) {
      this.location = location;
   }

   @Override
   protected org.eclipse.emf.common.command.Command createCommand(EditingDomain editingDomain) {
      org.eclipse.emf.common.command.Command command = createNestedCommand();
      // Wrapped only when the nested command can execute; otherwise null means nothing to do. The
      // wrapper is what adds the new instance to the layout.
      if (command != null && command.canExecute()) {
         return new CreateInstanceUICommand(command, getLayoutAdapter(), location);
      }
      return null;
   }

   protected org.eclipse.emf.common.command.Command createNestedCommand() {
      // The meta object is looked up by the EClass name alone. The model's metamodel is assumed to
      // be an InternalMetamodel.
      MetaObject metaObject = ((InternalMetamodel)model.getMetamodel()).getMetaObject(type.getName());
      // The creation command is built against the provider's editing domain, not the domain passed
      // to createCommand.
      NewInstanceAction action = new NewInstanceAction(getEditingDomainProvider(), model, metaObject);
      return action.createCommand(getEditingDomainProvider().getEditingDomain());
   }

}
