package com.dorlenex.mdw.metamodel.rhapsody;

/**
 * @model
 */
public interface ClassifierRole extends ModelElement {
	/**
	 * @model
	 */
	RoleKind getRoleType();

	/**
	 * @model
	 */
	void setRoleType(RoleKind value);

	/**
	 * @model
	 */
	Classifier getFormalClassifier();

	/**
	 * @model
	 */
	void setFormalClassifier(Classifier value);

	/**
	 * @model
	 */
	SequenceDiagram getReferencedSequenceDiagram();

	/**
	 * @model
	 */
	void setReferencedSequenceDiagram(SequenceDiagram value);

	/**
	 * @model
	 */
	Instance getFormalInstance();

	/**
	 * @model
	 */
	void setFormalInstance(Instance value);

} // ClassifierRole
