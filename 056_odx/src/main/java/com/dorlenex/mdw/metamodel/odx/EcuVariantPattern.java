/*
 * An EMF model element that carries a list of MatchingParameter entries and nothing else.
 */
package com.dorlenex.mdw.metamodel.odx;

import com.dorlenex.mdw.core.model.emf.MDWEList;
import com.dorlenex.mdw.core.model.emf.MDWEObject;

import org.eclipse.emf.ecore.EModelElement;

public interface EcuVariantPattern extends MDWEObject, EModelElement {

   MDWEList<MatchingParameter> getMatchingParameters();

}
