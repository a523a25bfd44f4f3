/*
 * Keeps a ModelFigure's selected flag in step with GEF selection feedback. The flag is set before
 * the standard handles are shown and cleared before they are hidden; other figure types get only
 * the standard non-resizable handles.
 */
package com.dorlenex.mdw.platform.model.diagrams.gef.policies;

import com.dorlenex.mdw.platform.model.diagrams.viewer.ModelFigure;

import org.eclipse.gef.editpolicies.NonResizableEditPolicy;

/**
 * 
 * Selection EditPolicy providing non resizable with a gradient background.
 * 
 */
public class NonResizableGradientSelectionEditPolicy extends NonResizableEditPolicy {

   @Override
   protected void showSelection() {
      showSelected(true);
      super.showSelection();
   }

   @Override
   protected void hideSelection() {
      showSelected(false);
      super.hideSelection();
   }
   
   private void showSelected(boolean selected) {
      Object figure = getHostFigure();
      if (figure instanceof ModelFigure) ((ModelFigure)figure).setSelected(selected);
   }
}
