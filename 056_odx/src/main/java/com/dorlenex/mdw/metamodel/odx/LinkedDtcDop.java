package com.dorlenex.mdw.metamodel.odx;

import com.dorlenex.mdw.core.model.emf.MDWEList;
import com.dorlenex.mdw.core.model.emf.MDWEObject;

import org.eclipse.emf.ecore.EModelElement;

/**
 * A representation of the model object '<em><b>Linked Dtc Dop</b></em>'.
 */
public interface LinkedDtcDop extends MDWEObject, EModelElement {

   /**
    * Returns an {@link MDWEList} of Not Inherited Dtc Snrefs
    */
   public MDWEList<Snref> getNotInheritedDtcSnrefs();

   /**
    * Returns a {@link ODXLink} value for DtcDopRef
    */
   public ODXLink getDtcDopRef();
   
   /**
    * Sets a {@link ODXLink} value for DtcDopRef
    */
   public void setDtcDopRef(ODXLink value);
}
