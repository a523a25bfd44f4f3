package com.dorlenex.mdw.metamodel.odx;

/**
 * <p>
 * A representation of the model object '<em><b>Static Field</b></em>'.
 * <!-- end-user-doc -->
 *
 */
public interface StaticField extends Field {
	/**
	 * Returns the value of the '<em><b>Fixed Number Of Items</b></em>' attribute.
	 *
	 */
	long getFixedNumberOfItems();

	/**
	 * Sets the value of the '{@link StaticField#getFixedNumberOfItems <em>Fixed Number Of Items</em>}' attribute.
	 */
	void setFixedNumberOfItems(long value);

	/**
	 * Unsets the value of the '{@link StaticField#getFixedNumberOfItems <em>Fixed Number Of Items</em>}' attribute.
	 */
	void unsetFixedNumberOfItems();

	/**
	 * Returns whether the value of the '{@link StaticField#getFixedNumberOfItems <em>Fixed Number Of Items</em>}' attribute is set.
	 */
	boolean isSetFixedNumberOfItems();

	/**
	 * Returns the value of the '<em><b>Item Byte Size</b></em>' attribute.
	 *
	 */
	long getItemByteSize();

	/**
	 * Sets the value of the '{@link StaticField#getItemByteSize <em>Item Byte Size</em>}' attribute.
	 */
	void setItemByteSize(long value);

	/**
	 * Unsets the value of the '{@link StaticField#getItemByteSize <em>Item Byte Size</em>}' attribute.
	 */
	void unsetItemByteSize();

	/**
	 * Returns whether the value of the '{@link StaticField#getItemByteSize <em>Item Byte Size</em>}' attribute is set.
	 */
	boolean isSetItemByteSize();
}
