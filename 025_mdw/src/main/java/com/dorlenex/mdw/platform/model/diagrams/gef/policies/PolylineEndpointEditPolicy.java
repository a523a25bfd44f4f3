package com.dorlenex.mdw.platform.model.diagrams.gef.policies;

import org.eclipse.draw2d.Polyline;
import org.eclipse.gef.editpolicies.ConnectionEndpointEditPolicy;

/**
 * 
 * Selection EditPolicy for Polyline. 
 * 
 * It also ensures that the line width of the selected Polyline figure is increased slightly
 * 
 * Example:
 * 
 * <pre>
 * public class ExampleAssociationClassEditPart extends Model2DEditPart {
 *   protected void createEditPolicies() {
 *     super.createEditPolicies();
 *     installEditPolicy(EditPolicy.CONNECTION_ENDPOINTS_ROLE, new PolylineEndpointEditPolicy());
 *   }
 * }
 * </pre>
 */
public class PolylineEndpointEditPolicy extends ConnectionEndpointEditPolicy {

   /**
    * {@inheritDoc}
    * 
    * In addition, increases the line width slightly to indicate that it is selected
    * 
    */
   @Override
   protected void addSelectionHandles() {
      // Width 2 marks the selected polyline; hosts that are not a Polyline get the handles only.
      super.addSelectionHandles();
      if (getHostFigure() instanceof Polyline) {
         ((Polyline)getHostFigure()).setLineWidth(2);
      }
   }

   /**
    * {@inheritDoc}
    * 
    * In addition, decrease the line width to its default value
    * 
    */
   @Override
   protected void removeSelectionHandles() {
      // The width is reset to 1, not to the width the line had before selection.
      super.removeSelectionHandles();
      if (getHostFigure() instanceof Polyline) {
         ((Polyline)getHostFigure()).setLineWidth(1);
      }
   }

}
