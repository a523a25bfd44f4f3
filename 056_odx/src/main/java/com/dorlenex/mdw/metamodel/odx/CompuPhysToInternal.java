/*
 * Holds the same three parts as CompuInternalToPhys: a ProgCode, a CompuScale list reached only
 * through its getter, and a CompuDefaultValue.
 */
package com.dorlenex.mdw.metamodel.odx;

import com.dorlenex.mdw.core.model.emf.MDWEList;
import com.dorlenex.mdw.core.model.emf.MDWEObject;

import org.eclipse.emf.ecore.EModelElement;

public interface CompuPhysToInternal extends MDWEObject, EModelElement {

	ProgCode getProgCode();

	void setProgCode(ProgCode newProgCode);

	MDWEList<CompuScale> getCompuScales();

	CompuDefaultValue getCompuDefaultValue();

	void setCompuDefaultValue(CompuDefaultValue newCompuDefaultValue);

}
