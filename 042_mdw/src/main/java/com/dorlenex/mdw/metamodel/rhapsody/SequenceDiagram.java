/*
 * Extends Diagram with a settable logical Collaboration and a getter-only list of related use
 * cases.
 */
package com.dorlenex.mdw.metamodel.rhapsody;

import com.dorlenex.mdw.core.model.emf.MDWEList;

public interface SequenceDiagram extends Diagram {

  public Collaboration getLogicalCollaboration();

  public void setLogicalCollaboration(Collaboration value);

  public MDWEList getRelatedUseCases();

}
