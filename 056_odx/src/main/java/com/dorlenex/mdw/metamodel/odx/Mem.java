package com.dorlenex.mdw.metamodel.odx;

import com.dorlenex.mdw.core.model.emf.MDWEList;
import com.dorlenex.mdw.core.model.emf.MDWEObject;

import org.eclipse.emf.ecore.EModelElement;

/**
 * A representation of the model object '<em><b>Mem</b></em>'.
 */
public interface Mem extends MDWEObject, EModelElement {

   /**
    * Returns an {@link MDWEList} of Session
    */
   public MDWEList<Session> getSessions();

   /**
    * Returns an {@link MDWEList} of Datablock
    */
   public MDWEList<Datablock> getDatablocks();

   /**
    * Returns an {@link MDWEList} of Flashdata
    */
   public MDWEList<Flashdata> getFlashdatas();
}
