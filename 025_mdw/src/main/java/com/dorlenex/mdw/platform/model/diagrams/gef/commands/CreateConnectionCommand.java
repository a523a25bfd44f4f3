package com.dorlenex.mdw.platform.model.diagrams.gef.commands;

import com.dorlenex.mdw.core.model.MDWObject;
import com.dorlenex.mdw.ext.platform.model.diagrams.nls.Messages;
import com.dorlenex.mdw.platform.model.diagrams.gef.layout.LayoutAdapter;
import com.dorlenex.mdw.platform.model.diagrams.pages.note.Note;
import com.dorlenex.mdw.platform.model.diagrams.viewer.GraphRelation;
import com.dorlenex.mdw.platform.model.diagrams.viewer.GraphicalFigureViewer;
import com.dorlenex.mdw.platform.ui.WorkbenchUtils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.eclipse.emf.common.command.AbstractCommand;
import org.eclipse.emf.edit.domain.EditingDomain;
import org.eclipse.gef.EditPart;
import org.eclipse.gef.commands.Command;
import org.eclipse.gef.requests.CreateConnectionRequest;
import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.jface.window.Window;
import org.eclipse.osgi.util.NLS;
import org.eclipse.swt.graphics.Image;
import org.eclipse.ui.dialogs.ElementListSelectionDialog;

/**
 * A {@link Command} used to select a {@link ConnectionFactory} from a the possible pre-defined factories, configured with
 * {@link #setConnectionFactories(ConnectionFactory[]) setConnectionFactories} method.
 * 
 */
public class CreateConnectionCommand extends LayoutAdapterBasedCommand {

   /**
    * Useful method to create a {@link Command} in particular conditions.
    * @param host The {@link EditPart} used to create the command, typically
    * the diagram {@link EditPart}.
    * @param request The {@link CreateConnectionRequest} notifying to
    * the diagram that a connection should be created.
    * @return The created connection command when conditions are met, otherwise return null.
    */
   public static Command create(EditPart host, CreateConnectionRequest request) {
      // can only execute in case of EMF-based model
      GraphicalFigureViewer viewer = getGraphicalFigureViewer(host);
      // A viewer without a layout adapter cannot record the connection, so no command is offered.
      if (viewer == null || viewer.getLayoutAdapter() == null) {
         return null;
      }
      // Hosts that are neither model objects nor notes cannot start a connection.
      if (!(host.getModel() instanceof MDWObject || host.getModel() instanceof Note)) {
         return null;
      }

      // The host becomes the source; the target and factories are set afterwards.
      return new CreateConnectionCommand(viewer.getLayoutAdapter(), host);
   }

   private final EditPart sourcePart;
   private EditPart targetPart;
   /**
    * Never null: the constructor and setConnectionFactories always store an array, empty for none.
    */
   private ConnectionFactory[] connectionFactories;
   
   /**
    * Creates a new {@link CreateConnectionCommand}
    */
   public CreateConnectionCommand(LayoutAdapter layoutAdapter, EditPart sourcePart) {
      super(layoutAdapter);
      this.sourcePart = sourcePart;
      this.connectionFactories = new ConnectionFactory[0];
   }

   /**
    * Returns the source "model", i.e. the {@link MDWObject} on which the user has started to create the connection when clicking with the mouse.
    * 
    * @see CreateConnectionRequest#getSourceEditPart()
    * @see EditPart#getModel()
    * @return The {@link MDWObject} representing the source "model".
    */
   public final MDWObject getSource() {
      if (sourcePart != null && sourcePart.getModel() instanceof MDWObject) {
         return (MDWObject) sourcePart.getModel();
      }
      return null;
   }

   /**
    * Returns the source {@link EditPart}, i.e. the {@link EditPart} on which the user has started to create the connection when clicking with the mouse.
    * 
    * @see CreateConnectionRequest#getSourceEditPart()
    * @see EditPart#getModel()
    * @return The source {@link EditPart}
    */
   public final EditPart getSourcePart() {
      return this.sourcePart;
   }

   /**
    * Returns the {@link ConnectionFactory} configured using {@link #setConnectionFactories(ConnectionFactory[]) setConnectionFactories} method.
    * 
    * @return The {@link ConnectionFactory} configured using {@link #setConnectionFactories(ConnectionFactory[]) setConnectionFactories} method. Initial value should have been an empty array.
    * @see ConnectionFactory
    * @see #setConnectionFactories(ConnectionFactory[])
    */
   public final ConnectionFactory[] getConnectionFactories() {
      return connectionFactories;
   }

   /**
    * Configure the {@link ConnectionFactory}. It then sets this {@link CreateConnectionCommand} as owner of
    * each of those factories.
    * 
    * @see #getConnectionFactories()
    * @see ConnectionFactory
    * @param connectionFactories The factories to be used, or null for none.
    */
   public void setConnectionFactories(ConnectionFactory[] connectionFactories) {
      // The given array is kept as is, not copied. Each factory's owner is pointed at this command
      // so it can read the source, target and layout adapter. Null resets to an empty array and
      // leaves previously set owners unchanged.
      if (connectionFactories != null) {
         this.connectionFactories = connectionFactories;
         for (int i = 0; i < connectionFactories.length; i++) {
            this.connectionFactories[i].setOwner(this);
         }
      }
      else {
         this.connectionFactories = new ConnectionFactory[0];
      }
   }

   /**
    * Returns the target {@link MDWObject}, i.e. the {@link MDWObject} on which the user has stopped to create the connection when clicking with the mouse.
    * 
    * @see CreateConnectionRequest#getTargetEditPart()
    * @see EditPart#getModel()
    * @return The target {@link MDWObject}
    */
   public MDWObject getTarget() {
      // Null when no target is set or its model is not an MDWObject, such as a Note.
      if (targetPart != null && targetPart.getModel() instanceof MDWObject) {
         return (MDWObject) targetPart.getModel();
      }
      return null;
   }

   /**
    * Returns the target {@link EditPart}, i.e. the {@link EditPart} on which the user has stopped to create the connection when clicking with the mouse.
    * 
    * @see CreateConnectionRequest#getTargetEditPart()
    * @see EditPart#getModel()
    * @return The target {@link EditPart}
    */
   public final EditPart getTargetPart() {
      return this.targetPart;
   }

   /**
    * Sets the target {@link EditPart}, i.e. the {@link EditPart} on which the user has stopped to create the connection when clicking with the mouse.
    * 
    * @see CreateConnectionRequest#getTargetEditPart()
    * @see EditPart#getModel()
    * @param targetPart The target {@link EditPart}
    */
   public void setTarget(EditPart targetPart) {
      this.targetPart = targetPart;
   }

   @Override
   public boolean canExecute() {
      if (!super.canExecute()) {
         return false;
      }
      // A note attachment bypasses the factories and the source and target checks below.
      if (isNoteAttachment()) {
         return true;
      }

      MDWObject source = getSource();
      if (source == null || getTarget() == null) {
         return false;
      }
      // A connection from an element to itself is refused.
      if (source.equals(getTarget())) {
         return false;
      }
      // Executable as soon as one factory accepts; an empty array gives false.
      if (connectionFactories != null) {
         for (ConnectionFactory connectionFactorie : connectionFactories) {
            if (connectionFactorie.canExecute()) {
               return true;
            }
         }
      }
      return false;
   }

   private boolean isNoteAttachment() {
      // True only when exactly one end is a Note. Two notes, or two model objects, do not form a
      // note attachment.
      if (getSourcePart() != null && getTargetPart() != null && (getSourcePart().getModel() instanceof Note || getTargetPart().getModel() instanceof Note)) {
         if (!(getSourcePart().getModel() instanceof Note && getTargetPart().getModel() instanceof Note)) {
            return true;
         }
      }
      return false;
   }

   @Override
   protected org.eclipse.emf.common.command.Command createCommand(EditingDomain editingDomain) {
      // Note attachments change only the layout model, through a UI-only command.
      if (isNoteAttachment()) {
         return new CreateNoteUICommand();
      }
      
      // EMF command in case of MDWObject
      ConnectionFactory factory = getExecutableFactory();
      if (factory != null) {
         return factory.createCommand(editingDomain);
      }
      return null;
   }

   /**
    * Carries no model change. It only adds or removes the relation in the layout model, so
    * canExecute is always true.
    */
   private class CreateNoteUICommand extends AbstractCommand {
      CreateNoteUICommand() {
      }

      @Override
      public boolean canExecute() {
         return true;
      }

      public void execute() {
         redoInLayout();
      }

      public void redo() {
         redoInLayout();
      }

      @Override
      public void undo() {
         undoInLayout();
      }

      private void redoInLayout() {
         // The relation is tagged "@noteAttachment" and added without a location, hence the null
         // points array.
         GraphRelation relation = new GraphRelation(getSourcePart().getModel(), getTargetPart().getModel(), "@noteAttachment");
         getLayoutAdapter().objectsAdded(new Object[] { relation }, null);
      }

      private void undoInLayout() {
         GraphRelation relation = new GraphRelation(getSourcePart().getModel(), getTargetPart().getModel(), "@noteAttachment");
         getLayoutAdapter().objectsRemoved(new Object[] { relation });
      }
   }

   /**
    * Keeps the configured order of the factories. If none can execute the result is null; a single
    * one is used without asking the user.
    */
   private ConnectionFactory getExecutableFactory() {
      List<ConnectionFactory> factories = new ArrayList<ConnectionFactory>();
      if (connectionFactories != null) {
         for (ConnectionFactory connectionFactorie : connectionFactories) {
            if (connectionFactorie.canExecute()) {
               factories.add(connectionFactorie);
            }
         }
      }

      if (factories.isEmpty()) {
         return null;
      }
      if (factories.size() == 1) {
         return factories.get(0);
      }

      // more than 1 connection, let the user chose one
      return getExecutableFactory(factories);
   }

   /**
    * Allows the user to interactively select one of the {@link ConnectionFactory}.
    * This method called when multiple {@link ConnectionFactory} can be used in
    * current situation to create the connection. This implementation presents an
    * {@link ElementListSelectionDialog} presenting the executable {@link ConnectionFactory}.
    * 
    * @param candidates The executable {@link ConnectionFactory} presented to the user.
    * @return The selected {@link ConnectionFactory}, or null if the user cancelled the selection.
    */
   protected ConnectionFactory getExecutableFactory(Collection<ConnectionFactory> candidates) {
      // Shows each factory by its own label and image.
      LabelProvider labelProvider = new LabelProvider() {
         @Override
         public String getText(Object element) {
            return ((ConnectionFactory) element).getLabel();
         }

         @Override
         public Image getImage(Object element) {
            return ((ConnectionFactory) element).getImage();
         }
      };
      ElementListSelectionDialog dialog = new ElementListSelectionDialog(WorkbenchUtils.getActiveShell(), labelProvider);
      dialog.setTitle(Messages.CreateConnectionCommand_dialogTitle);
      MDWObject source = getSource();
      if (source != null) {
         // One message names the shared type when both ends have the same meta type; the other
         // names both types. The target is expected to be non-null here, as canExecute requires.
         if (source.eMetaTypeName().equals(getTarget().eMetaTypeName())) {
            dialog.setMessage(NLS.bind(Messages.CreateConnectionCommand_dialogMessageSame, source.eMetaTypeName()));
         }
         else {
            dialog.setMessage(NLS.bind(Messages.CreateConnectionCommand_dialogMessageDifferent, source.eMetaTypeName(), getTarget().eMetaTypeName()));
         }
      }
      dialog.setElements(candidates.toArray());
      if (dialog.open() == Window.OK) {
         // The dialog allows a single selection by default, so the first result is the choice.
         return (ConnectionFactory) dialog.getResult()[0];
      }
      return null;
   }

}
