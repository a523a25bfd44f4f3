package com.dorlenex.mdw.platform.model.diagrams.gef.layout;

/**
 * Stored element of a diagram, identified by an ID and holding arbitrary properties.
 * Inherited by {@link NodeStore} and {@link RelationStore}.
 * @see PropertyStore
 * @see NodeStore
 * @see RelationStore
 */
public interface ElementStore extends PropertyStore {

   public boolean isContentProviderContributed();
   
   public void setContentProviderContributed(boolean contentProviderContributed);
   
   /**
    * Identifies the stored element within its diagram.
    */
   public String getId();
}
