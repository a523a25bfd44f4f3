package com.dorlenex.mdw.platform.model.diagrams.gef.commands;

import com.dorlenex.mdw.ext.platform.model.diagrams.nls.Messages;
import com.dorlenex.mdw.platform.model.diagrams.gef.layout.LayoutAdapter;

import org.eclipse.core.runtime.IAdaptable;
import org.eclipse.draw2d.XYLayout;
import org.eclipse.draw2d.geometry.Rectangle;
import org.eclipse.gef.GraphicalEditPart;

/**
 * A {@link Command} to update the figure and the layout model when the bounds of a figure changes (moved or resized).
 * 
 */
public class ChangeBoundsCommand extends PropertyBasedCommand {

   private final GraphicalEditPart part;
   private Rectangle oldBounds;
   private final Rectangle newBounds;

   /**
    * Creates a new {@link ChangeBoundsCommand}
    * @param part The {@link EditPart} on which should be applied
    * the resize or move operation performed by this command.
    * @param bounds The new bounds of the figure.
    */
   public ChangeBoundsCommand(GraphicalEditPart part, Rectangle bounds) {
      this.part = part;
      // Copied so later changes to the caller's rectangle do not alter this command.
      this.newBounds = bounds.getCopy();
   }

   /**
    * Only valid after execute, since oldBounds is first captured there. Moving from 10,10 100x50
    * to 40,20 100x50 keeps the size, so it counts as a move.
    */
   private boolean isResize() {
      return !oldBounds.getSize().equals(newBounds.getSize());
   }

   @Override
   public String getLabel() {
      if (isResize()) {
         return Messages.ChangeBoundsCommand_textResize;
      }
      return Messages.ChangeBoundsCommand_textMove;
   }

   public void execute() {
      // Captured before moving, so the label can tell a move from a resize.
      oldBounds = part.getFigure().getBounds().getCopy();
      moveTo(newBounds);
   }

   private void moveTo(Rectangle bounds) {
      // figure
      part.getFigure().setBounds(bounds.getCopy());
      // The parent's XYLayout positions children from its own constraints. Without this update,
      // the next layout pass would use the old constraint.
      Object layout = part.getFigure().getParent().getLayoutManager();
      if (layout instanceof XYLayout) {
         // keep the layout constraint in sync with the new bounds
         ((XYLayout) layout).setConstraint(part.getFigure(), bounds);
      }
      // Only a size change needs the figure laid out again.
      if (isResize()) {
         part.getFigure().invalidate();
         part.getFigure().validate();
      }
      // model
      LayoutAdapter layoutAdapter = getLayoutAdapter();
      // Without a layout adapter, only the figure changes.
      if (layoutAdapter != null) {
         layoutAdapter.objectsMoved(new Object[] { part.getModel() }, new Rectangle[] { bounds });
      }
   }

   private LayoutAdapter getLayoutAdapter() {
      return ((IAdaptable) part.getViewer()).getAdapter(LayoutAdapter.class);
   }

   @Override
   public Object getProperty(String propertyName) {
      if (propertyName.equals("property.createLayoutCommand")) {
         return Boolean.TRUE;
      }
      return super.getProperty(propertyName);
   }
}
