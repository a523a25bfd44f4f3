/*
 * Holds a list of matching base variant parameters and declares nothing else.
 */
package com.dorlenex.mdw.metamodel.odx;

import com.dorlenex.mdw.core.model.emf.MDWEList;
import com.dorlenex.mdw.core.model.emf.MDWEObject;

import org.eclipse.emf.ecore.EModelElement;

public interface BaseVariantPattern extends MDWEObject, EModelElement {

	MDWEList<MatchingBaseVariantParameter> getMatchingBaseVariantParameters();

}
