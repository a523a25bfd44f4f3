package com.dorlenex.mdw.metamodel.rhapsody;

/**
 * @model
 */
public interface Dependency extends ModelElement {
	/**
	 * @model
	 */
	ModelElement getDependsOn();

	/**
	 * @model
	 */
	void setDependsOn(ModelElement value);

	/**
	 * @model
	 */
	ModelElement getDependent();

	/**
	 * @model
	 */
	void setDependent(ModelElement value);

} // Dependency
