package com.dorlenex.mdw.platform.model.diagrams.gef.layout;

import org.eclipse.draw2d.geometry.Dimension;

/**
 * Bound to a diagram, associated to a GEF connection. It represents a point the users inserted
 * to define the shape of the connection.
 */
public interface BendpointStore {
   
   /**
    * These match the first and second relative locations passed to the LayoutAdapter bendpoint
    * methods.
    */
   public Dimension getFirstRelativeDimension();
   
   public Dimension getSecondRelativeDimension();
}
