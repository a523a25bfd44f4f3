package com.dorlenex.mdw.metamodel.odx;

/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>Vehicle Type</b></em>'.
 * <!-- end-user-doc -->
 *
 * @see com.dorlenex.mdw.metamodel.odx.OdxPackage#getVehicleType()
 * @model
 * @generated
 */
public interface VehicleType extends InfoComponent {
} // VehicleType
