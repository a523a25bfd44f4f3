/*
 * Receives layout changes to a diagram: objects added, removed or moved, property changes, and
 * bendpoint edits on relations.
 */
package com.dorlenex.mdw.platform.model.diagrams.gef.layout;

import com.dorlenex.mdw.platform.model.diagrams.viewer.GraphRelation;

import org.eclipse.draw2d.geometry.Dimension;
import org.eclipse.draw2d.geometry.Point;
import org.eclipse.draw2d.geometry.Rectangle;
import org.eclipse.emf.edit.domain.IEditingDomainProvider;

/**
 * Notified of changes made to the layout of a diagram: objects added, removed or moved,
 * properties changed and bendpoints edited.
 */
public interface LayoutAdapter extends IEditingDomainProvider {

   /**
    * The centers array matches objects by index; callers may pass null for objects that have no
    * location, such as relations.
    */
   public void objectsAdded(Object[] objects, Point[] centers);
   
   public void objectsRemoved(Object[] objects);
   
   public void objectsMoved(Object[] objects, Rectangle[] bounds);
   
   public void propertyChanged(Object object, String key, String property);
   
   /**
    * The index is the bendpoint's position on the relation, and the two dimensions are its offsets
    * as held by BendpointStore.
    */
   public void bendpointAdded(GraphRelation relation, int index, Dimension firstRelativeLocation, Dimension secondRelativeLocation);
   
   public void bendpointRemoved(GraphRelation relation, int index);
   
   public void bendpointMoved(GraphRelation relation, int index, Dimension firstRelativeLocation, Dimension secondRelativeLocation);
}
