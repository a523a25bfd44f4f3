/*
 * Holds the list of complex values that ComplexComparam uses as its complex physical default
 * value.
 */
package com.dorlenex.mdw.metamodel.odx;

import com.dorlenex.mdw.core.model.emf.MDWEList;
import com.dorlenex.mdw.core.model.emf.MDWEObject;

import org.eclipse.emf.ecore.EModelElement;

public interface ComplexPhysicalDefaultValue extends MDWEObject, EModelElement {

	MDWEList<ComplexValue> getComplexValues();

}
