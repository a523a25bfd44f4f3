/*
 * Groups a list of CompuScale entries with a ProgCode and a CompuDefaultValue. The scale list has
 * no setter and is reached only through its getter.
 */
package com.dorlenex.mdw.metamodel.odx;

import com.dorlenex.mdw.core.model.emf.MDWEList;
import com.dorlenex.mdw.core.model.emf.MDWEObject;

import org.eclipse.emf.ecore.EModelElement;

public interface CompuInternalToPhys extends MDWEObject, EModelElement {

	MDWEList<CompuScale> getCompuScales();

	ProgCode getProgCode();

	void setProgCode(ProgCode newProgCode);

	CompuDefaultValue getCompuDefaultValue();

	void setCompuDefaultValue(CompuDefaultValue newCompuDefaultValue);

}
