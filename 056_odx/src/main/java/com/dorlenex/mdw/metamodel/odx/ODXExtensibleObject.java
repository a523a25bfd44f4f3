package com.dorlenex.mdw.metamodel.odx;

import com.dorlenex.mdw.core.model.emf.MDWEList;
import com.dorlenex.mdw.core.model.emf.MDWEObject;

import org.eclipse.emf.ecore.EModelElement;

/**
 * A representation of the model object '<em><b>ODX Extensible Object</b></em>'.
 */
public interface ODXExtensibleObject extends MDWEObject, EModelElement {

   /**
    * Returns an {@link MDWEList} of Sdg
    */
   public MDWEList<Sdg> getSdgs();
}
