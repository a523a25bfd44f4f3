package com.dorlenex.mdw.platform.model.diagrams.gef.layout;

/**
 * Metadata of a stored diagram: its creator and its creation and modification stamps.
 * @see DiagramStore
 */
public interface DiagramHeader {

   public String getCreator();

   /**
    * Equal creation and modification stamps mark an unmodified diagram, which DiagramStoreAdapter
    * clears instead of writing.
    */
   public long getCreationStamp();

   public long getModificationStamp();
}
