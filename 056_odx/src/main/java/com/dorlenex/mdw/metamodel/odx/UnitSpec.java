package com.dorlenex.mdw.metamodel.odx;

import com.dorlenex.mdw.core.model.emf.MDWEList;

/**
 * <p>
 * A representation of the model object '<em><b>Unit Spec</b></em>'.
 * <!-- end-user-doc -->
 *
 */
public interface UnitSpec extends ODXExtensibleObject, ODXAdministrativeObject {
	/**
	 * Returns the value of the '<em><b>Unit Groups</b></em>' containment reference list.
	 */
	MDWEList<UnitGroup> getUnitGroups();

	/**
	 * Returns the value of the '<em><b>Units</b></em>' containment reference list.
	 */
	MDWEList<Unit> getUnits();

	/**
	 * Returns the value of the '<em><b>Physical Dimensions</b></em>' containment reference list.
	 */
	MDWEList<PhysicalDimension> getPhysicalDimensions();
}
