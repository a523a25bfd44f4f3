package com.dorlenex.mdw.metamodel.odx;

/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>Vehicle Model</b></em>'.
 * <!-- end-user-doc -->
 *
 * @see com.dorlenex.mdw.metamodel.odx.OdxPackage#getVehicleModel()
 * @model
 * @generated
 */
public interface VehicleModel extends InfoComponent {
} // VehicleModel
