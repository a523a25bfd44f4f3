package com.dorlenex.mdw.metamodel.odx;

import com.dorlenex.mdw.core.model.emf.MDWEList;

/**
 * <p>
 * A representation of the model object '<em><b>Table Row</b></em>'.
 * <!-- end-user-doc -->
 *
 */
public interface TableRow extends ODXIdentifiedObject, ODXLongNamedObject, ODXExtensibleObject, ODXAdministrativeObject, ODXAudienceObject {
	/**
	 * Returns the value of the '<em><b>Key</b></em>' attribute.
	 *
	 */
	String getKey();

	/**
	 * Sets the value of the '{@link TableRow#getKey <em>Key</em>}' attribute.
	 *
	 */
	void setKey(String value);

	/**
	 * Returns the value of the '<em><b>Data Object Prop Ref</b></em>' containment reference.
	 */
	ODXLink getDataObjectPropRef();

	/**
	 * Sets the value of the '{@link TableRow#getDataObjectPropRef <em>Data Object Prop Ref</em>}' containment reference.
	 */
	void setDataObjectPropRef(ODXLink value);

	/**
	 * Returns the value of the '<em><b>Data Object Prop Snref</b></em>' containment reference.
	 */
	Snref getDataObjectPropSnref();

	/**
	 * Sets the value of the '{@link TableRow#getDataObjectPropSnref <em>Data Object Prop Snref</em>}' containment reference.
	 */
	void setDataObjectPropSnref(Snref value);

	/**
	 * Returns the value of the '<em><b>Structure Ref</b></em>' containment reference.
	 */
	ODXLink getStructureRef();

	/**
	 * Sets the value of the '{@link TableRow#getStructureRef <em>Structure Ref</em>}' containment reference.
	 */
	void setStructureRef(ODXLink value);

	/**
	 * Returns the value of the '<em><b>Structure Snref</b></em>' containment reference.
	 */
	Snref getStructureSnref();

	/**
	 * Sets the value of the '{@link TableRow#getStructureSnref <em>Structure Snref</em>}' containment reference.
	 */
	void setStructureSnref(Snref value);

	/**
	 * Returns the value of the '<em><b>Funct Class Refs</b></em>' containment reference list.
	 */
	MDWEList<ODXLink> getFunctClassRefs();

	/**
	 * Returns the value of the '<em><b>State Transition Refs</b></em>' containment reference list.
	 */
	MDWEList<StateTransitionRef> getStateTransitionRefs();

	/**
	 * Returns the value of the '<em><b>Pre Condition State Refs</b></em>' containment reference list.
	 */
	MDWEList<PreConditionStateRef> getPreConditionStateRefs();

	/**
	 * Returns the value of the '<em><b>Is Executable</b></em>' attribute.
	 *
	 */
	boolean isExecutable();

	/**
	 * Sets the value of the '{@link TableRow#isExecutable <em>Is Executable</em>}' attribute.
	 */
	void setIsExecutable(boolean value);

	/**
	 * Unsets the value of the '{@link TableRow#isExecutable <em>Is Executable</em>}' attribute.
	 */
	void unsetIsExecutable();

	/**
	 * Returns whether the value of the '{@link TableRow#isExecutable <em>Is Executable</em>}' attribute is set.
	 */
	boolean isSetIsExecutable();

	/**
	 * Returns the value of the '<em><b>Is Final</b></em>' attribute.
	 *
	 */
	boolean isFinal();

	/**
	 * Sets the value of the '{@link TableRow#isFinal <em>Is Final</em>}' attribute.
	 */
	void setIsFinal(boolean value);

	/**
	 * Unsets the value of the '{@link TableRow#isFinal <em>Is Final</em>}' attribute.
	 */
	void unsetIsFinal();

	/**
	 * Returns whether the value of the '{@link TableRow#isFinal <em>Is Final</em>}' attribute is set.
	 */
	boolean isSetIsFinal();

	/**
	 * Returns the value of the '<em><b>Is Mandatory</b></em>' attribute.
	 *
	 */
	boolean isMandatory();

	/**
	 * Sets the value of the '{@link TableRow#isMandatory <em>Is Mandatory</em>}' attribute.
	 */
	void setIsMandatory(boolean value);

	/**
	 * Unsets the value of the '{@link TableRow#isMandatory <em>Is Mandatory</em>}' attribute.
	 */
	void unsetIsMandatory();

	/**
	 * Returns whether the value of the '{@link TableRow#isMandatory <em>Is Mandatory</em>}' attribute is set.
	 */
	boolean isSetIsMandatory();

	/**
	 * Returns the value of the '<em><b>Semantic</b></em>' attribute.
	 *
	 */
	String getSemantic();

	/**
	 * Sets the value of the '{@link TableRow#getSemantic <em>Semantic</em>}' attribute.
	 *
	 */
	void setSemantic(String value);
}
