package com.dorlenex.mdw.metamodel.odx;

/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>Value</b></em>'.
 * <!-- end-user-doc -->
 *
 * <p>
 * The following features are supported:
 * <ul>
 *   <li>{@link com.dorlenex.mdw.metamodel.odx.Value#getPhysicalDefaultValue <em>Physical Default Value</em>}</li>
 *   <li>{@link com.dorlenex.mdw.metamodel.odx.Value#getDopRef <em>Dop Ref</em>}</li>
 *   <li>{@link com.dorlenex.mdw.metamodel.odx.Value#getDopSnref <em>Dop Snref</em>}</li>
 * </ul>
 * </p>
 *
 * @see com.dorlenex.mdw.metamodel.odx.OdxPackage#getValue()
 * @model
 * @generated
 */
public interface Value extends PositionableParam {
    /**
	 * Returns the value of the '<em><b>Physical Default Value</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Physical Default Value</em>' attribute.
	 * @see #setPhysicalDefaultValue(String)
	 * @see com.dorlenex.mdw.metamodel.odx.OdxPackage#getValue_PhysicalDefaultValue()
	 * @model
	 * @generated
	 */
	String getPhysicalDefaultValue();

	/**
	 * Sets the value of the '{@link com.dorlenex.mdw.metamodel.odx.Value#getPhysicalDefaultValue <em>Physical Default Value</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param value the new value of the '<em>Physical Default Value</em>' attribute.
	 * @see #getPhysicalDefaultValue()
	 * @generated
	 */
	void setPhysicalDefaultValue(String value);

	/**
	 * Returns the value of the '<em><b>Dop Ref</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Dop Ref</em>' attribute.
	 * @see #setDopRef(ODXLink)
	 * @see com.dorlenex.mdw.metamodel.odx.OdxPackage#getValue_DopRef()
	 * @model dataType="com.dorlenex.mdw.metamodel.odx.ODXLink"
	 * @generated
	 */
	ODXLink getDopRef();

	/**
	 * Sets the value of the '{@link com.dorlenex.mdw.metamodel.odx.Value#getDopRef <em>Dop Ref</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param value the new value of the '<em>Dop Ref</em>' attribute.
	 * @see #getDopRef()
	 * @generated
	 */
	void setDopRef(ODXLink value);

	/**
	 * Returns the value of the '<em><b>Dop Snref</b></em>' containment reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Dop Snref</em>' containment reference.
	 * @see #setDopSnref(Snref)
	 * @see com.dorlenex.mdw.metamodel.odx.OdxPackage#getValue_DopSnref()
	 * @model containment="true"
	 * @generated
	 */
	Snref getDopSnref();

	/**
	 * Sets the value of the '{@link com.dorlenex.mdw.metamodel.odx.Value#getDopSnref <em>Dop Snref</em>}' containment reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param value the new value of the '<em>Dop Snref</em>' containment reference.
	 * @see #getDopSnref()
	 * @generated
	 */
	void setDopSnref(Snref value);

} // Value
