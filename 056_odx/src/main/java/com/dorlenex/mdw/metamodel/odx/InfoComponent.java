package com.dorlenex.mdw.metamodel.odx;

import com.dorlenex.mdw.core.model.emf.MDWEList;

/**
 * A representation of the model object '<em><b>Info Component</b></em>'.
 */
public interface InfoComponent extends ODXIdentifiedObject, ODXLongNamedObject {

   /**
    * Returns an {@link MDWEList} of Matching Component
    */
   public MDWEList<MatchingComponent> getMatchingComponents();
}
