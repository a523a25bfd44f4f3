package com.dorlenex.mdw.platform.model.diagrams.gef.layout;

import java.util.List;

/**
 * Bound to a diagram, associated to a displayed edge in the diagram, representing a link
 * between two displayed objects. Holds a list of BendpointStore.
 * @see BendpointStore
 */
public interface RelationStore extends ElementStore {

   /**
    * Bendpoints in list order. The bendpoint indexes in LayoutAdapter refer to this order.
    */
   public List<BendpointStore> getBendpoints();
}
