package com.dorlenex.mdw.metamodel.doors;

import com.dorlenex.mdw.core.model.emf.MDWEList;

/**
 * A representation of the model object '<em><b>Module</b></em>'.
 */
public interface Module extends Item, SituatedElement, AttributedElement {

	/**
	 * Returns the value of the '<em><b>Prefix</b></em>' attribute.
	 */
	String getPrefix();

	/**
	 * Sets the value of the '{@link com.dorlenex.mdw.metamodel.doors.Module#getPrefix <em>Prefix</em>}' attribute.
	 */
	void setPrefix(String value);

	/**
	 * Returns the value of the '<em><b>Types</b></em>' containment reference list.
	 */
	MDWEList<Type> getTypes();

	/**
	 * Returns the value of the '<em><b>Attributes</b></em>' containment reference list.
	 */
	MDWEList<Attribute> getAttributes();

	/**
	 * Returns the value of the '<em><b>Mode</b></em>' attribute.
	 */
	ModuleModeKind getMode();

	/**
	 * Sets the value of the '{@link com.dorlenex.mdw.metamodel.doors.Module#getMode <em>Mode</em>}' attribute.
	 */
	void setMode(ModuleModeKind value);
}
