package com.dorlenex.mdw.platform.model.diagrams.gef.commands;

import com.dorlenex.mdw.core.model.MDWObject;
import com.dorlenex.mdw.platform.model.diagrams.gef.layout.LayoutAdapter;

import org.eclipse.emf.common.command.Command;
import org.eclipse.emf.edit.domain.EditingDomain;
import org.eclipse.swt.graphics.Image;

/**
 * A {@link ConnectionFactory} provides the EMF {@link Command} that will permiting to create a connection of a specific type between two elements of the diagram.
 * 
 *
 */
public abstract class ConnectionFactory {

   /**
    * Set only by CreateConnectionCommand.setConnectionFactories. Until then getSource, getTarget
    * and getLayoutAdapter throw NullPointerException on the null owner.
    */
   private CreateConnectionCommand owner;

   void setOwner(CreateConnectionCommand owner) {
      this.owner = owner;
   }

   /**
    * Returns the {@link CreateConnectionCommand} being the owner of this factory.
    */
   public final CreateConnectionCommand getOwner() {
      return this.owner;
   }

   /**
    * Returns the source {@link MDWObject} of the new connection.
    */
   protected final MDWObject getSource() {
      // Null when the source part's model is not an MDWObject, such as a Note.
      return getOwner().getSource();
   }

   /**
    * Returns the target {@link MDWObject} of the new connection.
    */
   protected final MDWObject getTarget() {
      // Null until the owner has a target part whose model is an MDWObject.
      return getOwner().getTarget();
   }

   /**
    * Returns the {@link LayoutAdapter} of the owner command.
    * 
    * @return The {@link LayoutAdapter} of the owner command.
    */
   protected final LayoutAdapter getLayoutAdapter() {
      return getOwner().getLayoutAdapter();
   }

   /**
    * Returns the label of this factory.
    */
   public abstract String getLabel();

   /**
    * Returns the {@link Image} of this factory.
    */
   public abstract Image getImage();

   /**
    * Returns true is the {@link Command} to be created by this factory can be executed.
    * 
    * @see Command
    * @return True is the {@link Command} to be created by this factory can be executed
    */
   public abstract boolean canExecute();

   /**
    * Creates the {@link Command} to be executed.
    * 
    * @param editingDomain The {@link EditingDomain} to which the model belongs.
    * @return Returns the created {@link Command}.
    * @see #canExecute()
    * @see Command
    */
   public abstract Command createCommand(EditingDomain editingDomain);
}
