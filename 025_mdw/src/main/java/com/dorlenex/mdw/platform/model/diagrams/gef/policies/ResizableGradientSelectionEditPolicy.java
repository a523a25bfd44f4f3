/*
 * Keeps a ModelFigure's selected flag in step with GEF selection feedback. The flag is set before
 * the standard resize handles are shown and cleared before they are hidden; other figure types get
 * only the standard handles.
 */
package com.dorlenex.mdw.platform.model.diagrams.gef.policies;

import com.dorlenex.mdw.platform.model.diagrams.viewer.ModelFigure;

import org.eclipse.gef.editpolicies.ResizableEditPolicy;

/**
 * 
 * Selection EditPolicy providing resizable with a gradient background.
 * 
 */
public class ResizableGradientSelectionEditPolicy extends ResizableEditPolicy {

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
