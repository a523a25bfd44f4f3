/*
 * Creates a connection from a source object to a target object by inserting a new intermediate
 * object, so that the source points to it through the first reference and it points to the target
 * through the second. canExecute checks only the source and target types. createCommand builds a
 * compound command that first creates the intermediate instance and then links it. The outer
 * wrapper keeps the diagram layout in step on execute, redo and undo, placing the new object
 * midway between the two end figures.
 */
package com.dorlenex.mdw.platform.model.diagrams.gef.commands;

import com.dorlenex.mdw.core.model.MDWObject;
import com.dorlenex.mdw.core.model.Model;
import com.dorlenex.mdw.corext.model.InternalMetamodel;
import com.dorlenex.mdw.corext.model.MetaObject;
import com.dorlenex.mdw.corext.model.emf.EMFUtils;
import com.dorlenex.mdw.ext.platform.model.viewsupport.TranslationUtils;
import com.dorlenex.mdw.internal.platform.model.diagrams.EMFImageUtils;
import com.dorlenex.mdw.platform.model.actions.NewInstanceAction;
import com.dorlenex.mdw.platform.model.diagrams.gef.layout.LayoutAdapter;
import com.dorlenex.mdw.platform.model.diagrams.viewer.GraphRelation;

import org.eclipse.draw2d.geometry.Point;
import org.eclipse.emf.common.command.Command;
import org.eclipse.emf.common.command.CommandWrapper;
import org.eclipse.emf.common.command.CompoundCommand;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.edit.command.AddCommand;
import org.eclipse.emf.edit.command.SetCommand;
import org.eclipse.emf.edit.domain.EditingDomain;
import org.eclipse.gef.GraphicalEditPart;
import org.eclipse.swt.graphics.Image;

public class TwoGraphRelationsConnectionFactory extends ConnectionFactory {
   
   public static ConnectionFactory create(EReference firstReference, EClass intermediateType, EReference secondReference) {
      return new TwoGraphRelationsConnectionFactory(firstReference, intermediateType, secondReference);
   }
   
   public TwoGraphRelationsConnectionFactory(EReference firstReference, EClass intermediateType, EReference secondReference) {
      this.firstReference = firstReference;
      this.intermediateType = intermediateType;
      this.secondReference = secondReference;
   }
   
   private final EReference firstReference;
   private final EClass intermediateType;
   private final EReference secondReference;
   
   public final EReference getFirstReference() {
      return firstReference;
   }

   public EClass getIntermediateType() {
      return intermediateType;
   }

   public final EReference getSecondReference() {
      return secondReference;
   }

   @Override
   public boolean canExecute() {
      // The source must be an instance of the class that declares the first reference, and the
      // target an instance of the second reference's type; the intermediate type is not checked
      // here.
      EClass firstSourceClass = EMFUtils.getEContainingClass(firstReference);
      if (!firstSourceClass.isInstance(getSource())) {
         return false;
      }
      
      EClass secondTargetClass = secondReference.getEReferenceType();
      if (!secondTargetClass.isInstance(getTarget())) {
         return false;
      }
      
      return true;
   }

   @Override
   public Command createCommand(final EditingDomain editingDomain) {
      // Yields null when the intermediate instance cannot be created or the chain is not
      // executable.
      Command nestedCommand = createNestedCommand(editingDomain);
      if (nestedCommand != null && nestedCommand.canExecute()) {
         return new CreateReferenceUICommand(nestedCommand);
         
      } else {
         return null;
      }
   }

   protected Command createNestedCommand(final EditingDomain editingDomain) {
      final Model model = getSource().eModel();
      // The intermediate meta-object is looked up by the EClass name in the source model's
      // metamodel, which must be an InternalMetamodel or the cast fails.
      MetaObject intermediateClass = ((InternalMetamodel) model.getMetamodel()).getMetaObject(getIntermediateType().getName());
      final NewInstanceAction newInstanceAction = new NewInstanceAction(getOwner().getEditingDomainProvider(), model, intermediateClass);
      final Command newInstanceCommand = newInstanceAction.createCommand(editingDomain);
      if (newInstanceCommand == null || !newInstanceCommand.canExecute()) {
         return null;
      }
      
      // Result index 0 makes the compound's result that of the creation command, which is how the
      // layout code later finds the new intermediate instance.
      CompoundCommand compoundCommand = new CompoundCommand(0, newInstanceCommand.getLabel());
      compoundCommand.append(newInstanceCommand);
      // The linking commands need the new instance, which exists only after the creation command
      // has run, so this wrapper builds them on first execution.
      compoundCommand.append(new CommandWrapper() {
         @Override
         public boolean canExecute() {
            // Always true because the real command cannot be built before the creation step has
            // run.
            return true;
         }
         
         @Override
         public void execute() {
            // prepare builds the linking command through createCommand; if it is not executable,
            // nothing is linked.
            if (super.prepare()) {
               super.execute();
            }
         };
         
         // built lazily, once the intermediate instance has been created
         @Override
         protected Command createCommand() {
            // Takes the first object the creation command returned.
            MDWObject intermediateInstance = (MDWObject) newInstanceCommand.getResult().iterator().next();
            CompoundCommand command = new CompoundCommand();
            
            // A many-valued reference gets the instance appended; a single-valued one has its
            // value replaced.
            if (firstReference.isMany()) {
               command.append(AddCommand.create(editingDomain, getSource(), firstReference, intermediateInstance));
               
            } else {
               command.append(SetCommand.create(editingDomain, getSource(), firstReference, intermediateInstance));
            }
            
            if (secondReference.isMany()) {
               command.append(AddCommand.create(editingDomain, intermediateInstance, secondReference, getTarget()));
               
            } else {
               command.append(SetCommand.create(editingDomain, intermediateInstance, secondReference, getTarget()));
            }
            
            return command;
         }
      });
      
      return compoundCommand;
   }

   @Override
   public Image getImage() {
      // Image and label come from the second reference.
      return EMFImageUtils.getImage(secondReference);
   }

   @Override
   public String getLabel() {
      return TranslationUtils.getText(secondReference);
   }
   
   /**
    * Mirrors each model change on the layout adapter.
    */
   private class CreateReferenceUICommand extends CommandWrapper {
      
      CreateReferenceUICommand(Command command) {
         super(command);
      }

      @Override
      public void execute() {
         // The model change runs first so that the created instance exists when the layout is told
         // about it.
         super.execute();
         redoInLayout();
      }

      @Override
      public void redo() {
         super.redo();
         redoInLayout();
      }

      @Override
      public void undo() {
         // Reverse of execute: the layout drops the objects before the model change is undone.
         undoInLayout();
         super.undo();
      }
      
      private void redoInLayout() {
         MDWObject intermediateInstance = (MDWObject) getCommand().getResult().iterator().next();

         Point p1 = ((GraphicalEditPart) getOwner().getSourcePart()).getFigure().getBounds().getCenter();
         Point p2 = ((GraphicalEditPart) getOwner().getTargetPart()).getFigure().getBounds().getCenter();
         // Midpoint of the two figure centers with integer division, e.g. centers (100,40) and
         // (300,120) give (100+200/2, 40+80/2) = (200,80).
         Point intermediateLocation = new Point(Math.min(p1.x, p2.x) + Math.abs(p1.x - p2.x) / 2, Math.min(p1.y, p2.y) + Math.abs(p1.y - p2.y) / 2);

         LayoutAdapter layoutAdapter = getLayoutAdapter();
         // Only the intermediate node gets a center; the two relations are passed with null
         // locations.
         layoutAdapter.objectsAdded(new Object[] { intermediateInstance, new GraphRelation(getSource(), intermediateInstance, firstReference),
               new GraphRelation(intermediateInstance, getTarget(), secondReference) }, new Point[] { intermediateLocation, null, null });
      }
      
      private void undoInLayout() {
         MDWObject intermediateInstance = (MDWObject) getCommand().getResult().iterator().next();
         getLayoutAdapter().objectsRemoved(new Object[] { intermediateInstance, new GraphRelation(getSource(), intermediateInstance, firstReference),
               new GraphRelation(intermediateInstance, getTarget(), secondReference) });
      }
   }
}
