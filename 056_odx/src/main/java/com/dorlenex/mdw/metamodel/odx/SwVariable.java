package com.dorlenex.mdw.metamodel.odx;

/**
 * <p>
 * A representation of the model object '<em><b>Sw Variable</b></em>'.
 * <!-- end-user-doc -->
 *
 */
public interface SwVariable extends ODXInvariantIdentifiedObject, ODXLongNamedObject {
	/**
	 * Returns the value of the '<em><b>Origin</b></em>' attribute.
	 *
	 */
	String getOrigin();

	/**
	 * Sets the value of the '{@link SwVariable#getOrigin <em>Origin</em>}' attribute.
	 *
	 */
	void setOrigin(String value);
}
