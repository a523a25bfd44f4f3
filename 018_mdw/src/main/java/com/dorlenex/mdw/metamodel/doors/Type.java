package com.dorlenex.mdw.metamodel.doors;

import com.dorlenex.mdw.core.model.emf.MDWEList;

/**
 * A representation of the model object '<em><b>Type</b></em>'.
 */
public interface Type extends NamedElement {

	/**
	 * Returns the value of the '<em><b>Base Type</b></em>' attribute.
	 */
	BaseTypeKind getBaseType();

	/**
	 * Sets the value of the '{@link com.dorlenex.mdw.metamodel.doors.Type#getBaseType <em>Base Type</em>}' attribute.
	 */
	void setBaseType(BaseTypeKind value);

	/**
	 * Returns the value of the '<em><b>Min Value</b></em>' attribute.
	 */
	String getMinValue();

	/**
	 * Sets the value of the '{@link com.dorlenex.mdw.metamodel.doors.Type#getMinValue <em>Min Value</em>}' attribute.
	 */
	void setMinValue(String value);

	/**
	 * Returns the value of the '<em><b>Max Value</b></em>' attribute.
	 */
	String getMaxValue();

	/**
	 * Sets the value of the '{@link com.dorlenex.mdw.metamodel.doors.Type#getMaxValue <em>Max Value</em>}' attribute.
	 */
	void setMaxValue(String value);

	/**
	 * Returns the value of the '<em><b>Is System</b></em>' attribute.
	 */
	boolean isSystem();

	/**
	 * Sets the value of the '{@link com.dorlenex.mdw.metamodel.doors.Type#isSystem <em>Is System</em>}' attribute.
	 */
	void setSystem(boolean value);

	/**
	 * Returns the value of the '<em><b>Enumeration Literals</b></em>' one to many composition reference list.
	 */
	MDWEList<EnumerationLiteral> getEnumerationLiterals();

	/**
	 * Returns the value of the '<em><b>Owner</b></em>' container reference.
	 */
	Module getOwner();

	/**
	 * Sets the value of the '{@link com.dorlenex.mdw.metamodel.doors.Type#getOwner <em>Owner</em>}' container reference.
	 */
	void setOwner(Module value);
}
