package com.dorlenex.mdw.metamodel.odx;

/**
 * <p>
 * A representation of the model object '<em><b>Structure</b></em>'.
 * <!-- end-user-doc -->
 *
 */
public interface Structure extends BasicStructure {
	/**
	 * Returns the value of the '<em><b>Is Visible</b></em>' attribute.
	 *
	 */
	boolean isVisible();

	/**
	 * Sets the value of the '{@link Structure#isVisible <em>Is Visible</em>}' attribute.
	 */
	void setIsVisible(boolean value);

	/**
	 * Unsets the value of the '{@link Structure#isVisible <em>Is Visible</em>}' attribute.
	 */
	void unsetIsVisible();

	/**
	 * Returns whether the value of the '{@link Structure#isVisible <em>Is Visible</em>}' attribute is set.
	 */
	boolean isSetIsVisible();
}
