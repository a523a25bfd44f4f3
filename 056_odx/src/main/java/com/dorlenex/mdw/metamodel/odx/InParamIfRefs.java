package com.dorlenex.mdw.metamodel.odx;

import com.dorlenex.mdw.core.model.emf.MDWEList;
import com.dorlenex.mdw.core.model.emf.MDWEObject;

import org.eclipse.emf.ecore.EModelElement;

/**
 * A representation of the model object '<em><b>In Param If Refs</b></em>'.
 */
public interface InParamIfRefs extends MDWEObject, EModelElement {

   /**
    * Returns an {@link MDWEList} of In Param If Snref
    */
   public MDWEList<Snref> getInParamIfSnref();

   /**
    * Returns an {@link MDWEList} of In Param If Snpathref
    */
   public MDWEList<Snpathref> getInParamIfSnpathref();
}
