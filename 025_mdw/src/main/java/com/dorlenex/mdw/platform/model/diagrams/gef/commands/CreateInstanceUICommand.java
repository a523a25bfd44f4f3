package com.dorlenex.mdw.platform.model.diagrams.gef.commands;

import com.dorlenex.mdw.core.model.MDWObject;
import com.dorlenex.mdw.platform.model.diagrams.gef.layout.LayoutAdapter;

import org.eclipse.draw2d.geometry.Point;
import org.eclipse.emf.common.command.Command;
import org.eclipse.emf.common.command.CommandWrapper;

/**
 * A {@link CommandWrapper} wrapping another {@link Command} to be notified when a new instance is created, and then notifies the diagram {@link LayoutAdapter}.
 * 
 */
class CreateInstanceUICommand extends CommandWrapper {

   private final LayoutAdapter layoutAdapter;
   private final Point location;

   CreateInstanceUICommand(Command command, LayoutAdapter layoutAdapter, Point location) {
      super(command);
      this.layoutAdapter = layoutAdapter;
      this.location = location;
   }

   @Override
   public void execute() {
      // The model is updated first so that getResult holds the new instance for the layout.
      super.execute(); // updates the model
      redoInLayout();
   }

   @Override
   public void redo() {
      super.redo(); // updates the model
      redoInLayout();
   }

   private void redoInLayout() {
      // The layout is updated only when the command yields exactly one object, which must be an
      // MDWObject.
      if (getResult().size() != 1) {
         return; 
      }

      // from result, retrieve the created EMF instance
      MDWObject createdInstance = (MDWObject) getResult().iterator().next();

      // update the diagram
      layoutAdapter.objectsAdded(new Object[] { createdInstance }, new Point[] { location });
   }

   @Override
   public void undo() {
      // This reverses execute: the instance leaves the layout before the model undo removes it.
      if (getResult().size() == 1) {
         // from result, retrieve the created EMF instance
         MDWObject createdInstance = ((MDWObject) getResult().iterator().next());

         // update the diagram
         layoutAdapter.objectsRemoved(new Object[] { createdInstance });
      }

      super.undo();
   }

}
