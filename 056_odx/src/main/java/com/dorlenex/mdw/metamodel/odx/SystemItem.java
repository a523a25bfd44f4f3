package com.dorlenex.mdw.metamodel.odx;

/**
 * <p>
 * A representation of the model object '<em><b>System Item</b></em>'.
 * <!-- end-user-doc -->
 *
 */
public interface SystemItem extends ConfigItem {
	/**
	 * Returns the value of the '<em><b>Sysparam</b></em>' attribute.
	 *
	 */
	String getSysparam();

	/**
	 * Sets the value of the '{@link SystemItem#getSysparam <em>Sysparam</em>}' attribute.
	 *
	 */
	void setSysparam(String value);
}
