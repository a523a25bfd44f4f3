/*
 * Model element tying a CompuCategory, one of the eight literals such as LINEAR or TEXTTABLE, to
 * an internal-to-physical element and a physical-to-internal element.
 */
package com.dorlenex.mdw.metamodel.odx;

import com.dorlenex.mdw.core.model.emf.MDWEObject;

import org.eclipse.emf.ecore.EModelElement;

public interface CompuMethod extends MDWEObject, EModelElement {

	CompuCategory getCategory();

	void setCategory(CompuCategory newCategory);

	/**
	 * The category is unsettable: this pairs with isSetCategory in the EMF pattern for unsettable
	 * features.
	 */
	void unsetCategory();

	boolean isSetCategory();

	CompuInternalToPhys getCompuInternalToPhys();

	void setCompuInternalToPhys(CompuInternalToPhys newCompuInternalToPhys);

	CompuPhysToInternal getCompuPhysToInternal();

	void setCompuPhysToInternal(CompuPhysToInternal newCompuPhysToInternal);

}
