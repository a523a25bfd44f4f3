/*
 * Model element whose only content is a list of V values, reached through getV, which has no
 * setter.
 */
package com.dorlenex.mdw.metamodel.odx;

import com.dorlenex.mdw.core.model.emf.MDWEList;
import com.dorlenex.mdw.core.model.emf.MDWEObject;

import org.eclipse.emf.ecore.EModelElement;

public interface CompuNumerator extends MDWEObject, EModelElement {

	MDWEList<V> getV();

}
