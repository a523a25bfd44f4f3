package com.dorlenex.mdw.metamodel.rhapsody;

/**
 * @model
 */
public interface Class extends Classifier {
	/**
	 * @model
	 */
	boolean isBehaviorOverriden();

	/**
	 * @model
	 */
	void setIsBehaviorOverriden(boolean value);

	/**
	 * @model
	 */
	boolean isActive();

	/**
	 * @model
	 */
	void setIsActive(boolean value);

	/**
	 * @model
	 */
	boolean isComposite();

	/**
	 * @model
	 */
	void setIsComposite(boolean value);

	/**
	 * @model
	 */
	boolean isReactive();

	/**
	 * @model
	 */
	void setIsReactive(boolean value);

	/**
	 * @model
	 */
	boolean isAbstract();

	/**
	 * @model
	 */
	void setIsAbstract(boolean value);

} // Class
