package com.dorlenex.mdw.metamodel.odx;

/**
 * <p>
 * A representation of the model object '<em><b>Unit</b></em>'.
 * <!-- end-user-doc -->
 *
 */
public interface Unit extends ODXIdentifiedObject, ODXLongNamedObject {
	/**
	 * Returns the value of the '<em><b>Display Name</b></em>' attribute.
	 *
	 */
	String getDisplayName();

	/**
	 * Sets the value of the '{@link Unit#getDisplayName <em>Display Name</em>}' attribute.
	 *
	 */
	void setDisplayName(String value);

	/**
	 * Returns the value of the '<em><b>Factor Si To Unit</b></em>' attribute.
	 *
	 */
	double getFactorSiToUnit();

	/**
	 * Sets the value of the '{@link Unit#getFactorSiToUnit <em>Factor Si To Unit</em>}' attribute.
	 */
	void setFactorSiToUnit(double value);

	/**
	 * Unsets the value of the '{@link Unit#getFactorSiToUnit <em>Factor Si To Unit</em>}' attribute.
	 */
	void unsetFactorSiToUnit();

	/**
	 * Returns whether the value of the '{@link Unit#getFactorSiToUnit <em>Factor Si To Unit</em>}' attribute is set.
	 */
	boolean isSetFactorSiToUnit();

	/**
	 * Returns the value of the '<em><b>Offset Si To Unit</b></em>' attribute.
	 *
	 */
	double getOffsetSiToUnit();

	/**
	 * Sets the value of the '{@link Unit#getOffsetSiToUnit <em>Offset Si To Unit</em>}' attribute.
	 */
	void setOffsetSiToUnit(double value);

	/**
	 * Unsets the value of the '{@link Unit#getOffsetSiToUnit <em>Offset Si To Unit</em>}' attribute.
	 */
	void unsetOffsetSiToUnit();

	/**
	 * Returns whether the value of the '{@link Unit#getOffsetSiToUnit <em>Offset Si To Unit</em>}' attribute is set.
	 */
	boolean isSetOffsetSiToUnit();

	/**
	 * Returns the value of the '<em><b>Physical Dimension Ref</b></em>' containment reference.
	 */
	ODXLink getPhysicalDimensionRef();

	/**
	 * Sets the value of the '{@link Unit#getPhysicalDimensionRef <em>Physical Dimension Ref</em>}' containment reference.
	 */
	void setPhysicalDimensionRef(ODXLink value);
}
