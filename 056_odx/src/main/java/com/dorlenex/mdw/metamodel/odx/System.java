package com.dorlenex.mdw.metamodel.odx;

/**
 * <p>
 * A representation of the model object '<em><b>System</b></em>'.
 * <!-- end-user-doc -->
 *
 */
public interface System extends PositionableParam {
	/**
	 * Returns the value of the '<em><b>Dop Ref</b></em>' containment reference.
	 */
	ODXLink getDopRef();

	/**
	 * Sets the value of the '{@link System#getDopRef <em>Dop Ref</em>}' containment reference.
	 */
	void setDopRef(ODXLink value);

	/**
	 * Returns the value of the '<em><b>Dop Snref</b></em>' containment reference.
	 */
	Snref getDopSnref();

	/**
	 * Sets the value of the '{@link System#getDopSnref <em>Dop Snref</em>}' containment reference.
	 */
	void setDopSnref(Snref value);

	/**
	 * Returns the value of the '<em><b>Sysparam</b></em>' attribute.
	 *
	 */
	String getSysparam();

	/**
	 * Sets the value of the '{@link System#getSysparam <em>Sysparam</em>}' attribute.
	 *
	 */
	void setSysparam(String value);
}
