package com.dorlenex.mdw.metamodel.odx;

import com.dorlenex.mdw.core.model.emf.MDWEList;

/**
 * <p>
 * A representation of the model object '<em><b>Unit Group</b></em>'.
 * <!-- end-user-doc -->
 *
 */
public interface UnitGroup extends ODXInvariantIdentifiedObject, ODXLongNamedObject {
	/**
	 * Returns the value of the '<em><b>Category</b></em>' attribute.
	 * The literals are from the enumeration {@link UnitGroupCategory}.
	 *
	 */
	UnitGroupCategory getCategory();

	/**
	 * Sets the value of the '{@link UnitGroup#getCategory <em>Category</em>}' attribute.
	 */
	void setCategory(UnitGroupCategory value);

	/**
	 * Unsets the value of the '{@link UnitGroup#getCategory <em>Category</em>}' attribute.
	 */
	void unsetCategory();

	/**
	 * Returns whether the value of the '{@link UnitGroup#getCategory <em>Category</em>}' attribute is set.
	 */
	boolean isSetCategory();

	/**
	 * Returns the value of the '<em><b>Unit Refs</b></em>' containment reference list.
	 */
	MDWEList<ODXLink> getUnitRefs();
}
