package com.dorlenex.mdw.metamodel.odx;

/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>Vehicle Connector Pin</b></em>'.
 * <!-- end-user-doc -->
 *
 * <p>
 * The following features are supported:
 * <ul>
 *   <li>{@link com.dorlenex.mdw.metamodel.odx.VehicleConnectorPin#getPinNumber <em>Pin Number</em>}</li>
 *   <li>{@link com.dorlenex.mdw.metamodel.odx.VehicleConnectorPin#getType <em>Type</em>}</li>
 * </ul>
 * </p>
 *
 * @see com.dorlenex.mdw.metamodel.odx.OdxPackage#getVehicleConnectorPin()
 * @model
 * @generated
 */
public interface VehicleConnectorPin extends ODXIdentifiedObject, ODXLongNamedObject {
    /**
	 * Returns the value of the '<em><b>Pin Number</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Pin Number</em>' attribute.
	 * @see #isSetPinNumber()
	 * @see #unsetPinNumber()
	 * @see #setPinNumber(long)
	 * @see com.dorlenex.mdw.metamodel.odx.OdxPackage#getVehicleConnectorPin_PinNumber()
	 * @model unsettable="true" dataType="com.dorlenex.mdw.metamodel.odx.XMLLong"
	 * @generated
	 */
	long getPinNumber();

	/**
	 * Sets the value of the '{@link com.dorlenex.mdw.metamodel.odx.VehicleConnectorPin#getPinNumber <em>Pin Number</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param value the new value of the '<em>Pin Number</em>' attribute.
	 * @see #isSetPinNumber()
	 * @see #unsetPinNumber()
	 * @see #getPinNumber()
	 * @generated
	 */
	void setPinNumber(long value);

	/**
	 * Unsets the value of the '{@link com.dorlenex.mdw.metamodel.odx.VehicleConnectorPin#getPinNumber <em>Pin Number</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #isSetPinNumber()
	 * @see #getPinNumber()
	 * @see #setPinNumber(long)
	 * @generated
	 */
	void unsetPinNumber();

	/**
	 * Returns whether the value of the '{@link com.dorlenex.mdw.metamodel.odx.VehicleConnectorPin#getPinNumber <em>Pin Number</em>}' attribute is set.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return whether the value of the '<em>Pin Number</em>' attribute is set.
	 * @see #unsetPinNumber()
	 * @see #getPinNumber()
	 * @see #setPinNumber(long)
	 * @generated
	 */
	boolean isSetPinNumber();

	/**
	 * Returns the value of the '<em><b>Type</b></em>' attribute.
	 * The literals are from the enumeration {@link com.dorlenex.mdw.metamodel.odx.PinType}.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Type</em>' attribute.
	 * @see com.dorlenex.mdw.metamodel.odx.PinType
	 * @see #isSetType()
	 * @see #unsetType()
	 * @see #setType(PinType)
	 * @see com.dorlenex.mdw.metamodel.odx.OdxPackage#getVehicleConnectorPin_Type()
	 * @model unsettable="true"
	 * @generated
	 */
	PinType getType();

	/**
	 * Sets the value of the '{@link com.dorlenex.mdw.metamodel.odx.VehicleConnectorPin#getType <em>Type</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param value the new value of the '<em>Type</em>' attribute.
	 * @see com.dorlenex.mdw.metamodel.odx.PinType
	 * @see #isSetType()
	 * @see #unsetType()
	 * @see #getType()
	 * @generated
	 */
	void setType(PinType value);

	/**
	 * Unsets the value of the '{@link com.dorlenex.mdw.metamodel.odx.VehicleConnectorPin#getType <em>Type</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #isSetType()
	 * @see #getType()
	 * @see #setType(PinType)
	 * @generated
	 */
	void unsetType();

	/**
	 * Returns whether the value of the '{@link com.dorlenex.mdw.metamodel.odx.VehicleConnectorPin#getType <em>Type</em>}' attribute is set.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return whether the value of the '<em>Type</em>' attribute is set.
	 * @see #unsetType()
	 * @see #getType()
	 * @see #setType(PinType)
	 * @generated
	 */
	boolean isSetType();

} // VehicleConnectorPin
