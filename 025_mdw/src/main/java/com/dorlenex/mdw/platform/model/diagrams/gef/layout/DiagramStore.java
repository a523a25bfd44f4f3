package com.dorlenex.mdw.platform.model.diagrams.gef.layout;

import java.io.Reader;
import java.io.Writer;
import java.util.Collection;

import org.eclipse.core.runtime.CoreException;

/**
 * Stored layout of a diagram, holding its nodes and relations.
 * @see NodeStore
 * @see RelationStore
 */
public interface DiagramStore extends PropertyStore {
   
   public String getDiagramId();

   public Collection<NodeStore> getNodes();
   
   public Collection<RelationStore> getRelations();
   
   /**
    * read and write carry the text form that DiagramStoreAdapter keeps under getDiagramId().
    */
   public void read(Reader reader) throws CoreException;
   
   public void write(Writer writer) throws CoreException;
   
   public DiagramHeader getHeader();
}
