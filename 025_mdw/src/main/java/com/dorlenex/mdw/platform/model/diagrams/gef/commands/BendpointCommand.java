package com.dorlenex.mdw.platform.model.diagrams.gef.commands;

import com.dorlenex.mdw.platform.model.diagrams.gef.layout.LayoutAdapter;
import com.dorlenex.mdw.platform.model.diagrams.viewer.GraphRelation;

import org.eclipse.core.runtime.IAdaptable;
import org.eclipse.draw2d.Connection;
import org.eclipse.gef.ConnectionEditPart;

/**
 * A {@link Command} to update the figure and the layout model when a bendpoint of a connection changes.
 * 
 */
public abstract class BendpointCommand extends PropertyBasedCommand {

   private final ConnectionEditPart part;
   private final int index;

   /**
    * Creates a {@link BendpointCommand} performing actions on a 
    * provided {@link ConnectionEditPart}.
    * @param part The {@link ConnectionEditPart} on which actions should
    * be perfomed by the command.
    * @param index The index of the bendpoint in the connection.
    */
   public BendpointCommand(ConnectionEditPart part, int index) {
      this.part = part;
      this.index = index;
   }

   /**
    * Returns the {@link ConnectionEditPart} on which this command should perform actions.
    */
   protected ConnectionEditPart getConnectionPart() {
      return this.part;
   }

   /**
    * Returns the index of the bendpoint in the connection.
    */
   protected int getIndex() {
      return this.index;
   }

   /**
    * Returns the {@link Connection} on which this command should perform actions.
    */
   protected Connection getConnection() {
      // Assumes the part's figure is a Connection; any other figure throws ClassCastException.
      return (Connection) part.getFigure();
   }

   /**
    * Returns the {@link GraphRelation} managed by this command.
    */
   protected GraphRelation getRelation() {
      // Assumes the part's model is a GraphRelation.
      return (GraphRelation) part.getModel();
   }

   public abstract void execute();

   /**
    * Returns a {@link LayoutAdapter} allowing to access the diagram layout model.
    * 
    * @return The {@link LayoutAdapter} or null.
    */
   protected LayoutAdapter getLayoutAdapter() {
      // The viewer must implement IAdaptable or this cast throws. Even then the adapter lookup may
      // return null.
      return ((IAdaptable) part.getViewer()).getAdapter(LayoutAdapter.class);
   }

   /**
    * Bendpoint edits always ask for a layout command; other properties fall through to the
    * superclass.
    */
   @Override
   public Object getProperty(String propertyName) {
      if (propertyName.equals("property.createLayoutCommand")) {
         return Boolean.TRUE;
      }
      return super.getProperty(propertyName);
   }

}
