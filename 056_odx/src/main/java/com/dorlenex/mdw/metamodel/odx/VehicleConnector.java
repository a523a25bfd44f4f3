package com.dorlenex.mdw.metamodel.odx;

import com.dorlenex.mdw.core.model.emf.MDWEList;

/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>Vehicle Connector</b></em>'.
 * <!-- end-user-doc -->
 *
 * <p>
 * The following features are supported:
 * <ul>
 *   <li>{@link com.dorlenex.mdw.metamodel.odx.VehicleConnector#getVehicleConnectorPins <em>Vehicle Connector Pins</em>}</li>
 * </ul>
 * </p>
 *
 * @see com.dorlenex.mdw.metamodel.odx.OdxPackage#getVehicleConnector()
 * @model
 * @generated
 */
public interface VehicleConnector extends ODXInvariantIdentifiedObject, ODXLongNamedObject {
    /**
	 * Returns the value of the '<em><b>Vehicle Connector Pins</b></em>' containment reference list.
	 * The list contents are of type {@link com.dorlenex.mdw.metamodel.odx.VehicleConnectorPin}.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Vehicle Connector Pins</em>' containment reference list.
	 * @see com.dorlenex.mdw.metamodel.odx.OdxPackage#getVehicleConnector_VehicleConnectorPins()
	 * @model containment="true"
	 * @generated NOT
	 */
	MDWEList<VehicleConnectorPin> getVehicleConnectorPins();

} // VehicleConnector
