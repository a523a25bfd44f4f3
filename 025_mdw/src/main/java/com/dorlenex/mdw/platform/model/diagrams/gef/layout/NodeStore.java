package com.dorlenex.mdw.platform.model.diagrams.gef.layout;

import org.eclipse.draw2d.geometry.Rectangle;

/**
 * Bound to a diagram, associated to a displayed object in the diagram. Holds the bounds
 * of the displayed object and arbitrary properties.
 */
public interface NodeStore extends ElementStore {
   
   /**
    * setBounds replaces the stored bounds of the displayed object.
    */
   public Rectangle getBounds();

   public void setBounds(Rectangle bounds);
}
