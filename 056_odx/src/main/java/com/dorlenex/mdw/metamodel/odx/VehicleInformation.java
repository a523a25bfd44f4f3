package com.dorlenex.mdw.metamodel.odx;

import com.dorlenex.mdw.core.model.emf.MDWEList;

/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>Vehicle Information</b></em>'.
 * <!-- end-user-doc -->
 *
 * <p>
 * The following features are supported:
 * <ul>
 *   <li>{@link com.dorlenex.mdw.metamodel.odx.VehicleInformation#getInfoComponentRefs <em>Info Component Refs</em>}</li>
 *   <li>{@link com.dorlenex.mdw.metamodel.odx.VehicleInformation#getVehicleConnectors <em>Vehicle Connectors</em>}</li>
 *   <li>{@link com.dorlenex.mdw.metamodel.odx.VehicleInformation#getLogicalLinks <em>Logical Links</em>}</li>
 *   <li>{@link com.dorlenex.mdw.metamodel.odx.VehicleInformation#getEcuGroups <em>Ecu Groups</em>}</li>
 *   <li>{@link com.dorlenex.mdw.metamodel.odx.VehicleInformation#getPhysicalVehicleLinks <em>Physical Vehicle Links</em>}</li>
 * </ul>
 * </p>
 *
 * @see com.dorlenex.mdw.metamodel.odx.OdxPackage#getVehicleInformation()
 * @model
 * @generated
 */
public interface VehicleInformation extends ODXInvariantIdentifiedObject, ODXLongNamedObject {
    /**
	 * Returns the value of the '<em><b>Info Component Refs</b></em>' containment reference list.
	 * The list contents are of type {@link com.dorlenex.mdw.metamodel.odx.ODXLink}.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Info Component Refs</em>' containment reference list.
	 * @see com.dorlenex.mdw.metamodel.odx.OdxPackage#getVehicleInformation_InfoComponentRefs()
	 * @model containment="true"
	 * @generated NOT
	 */
	MDWEList<ODXLink> getInfoComponentRefs();

	/**
	 * Returns the value of the '<em><b>Vehicle Connectors</b></em>' containment reference list.
	 * The list contents are of type {@link com.dorlenex.mdw.metamodel.odx.VehicleConnector}.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Vehicle Connectors</em>' containment reference list.
	 * @see com.dorlenex.mdw.metamodel.odx.OdxPackage#getVehicleInformation_VehicleConnectors()
	 * @model containment="true"
	 * @generated NOT
	 */
	MDWEList<VehicleConnector> getVehicleConnectors();

	/**
	 * Returns the value of the '<em><b>Logical Links</b></em>' containment reference list.
	 * The list contents are of type {@link com.dorlenex.mdw.metamodel.odx.LogicalLink}.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Logical Links</em>' containment reference list.
	 * @see com.dorlenex.mdw.metamodel.odx.OdxPackage#getVehicleInformation_LogicalLinks()
	 * @model containment="true"
	 * @generated NOT
	 */
	MDWEList<LogicalLink> getLogicalLinks();

	/**
	 * Returns the value of the '<em><b>Ecu Groups</b></em>' containment reference list.
	 * The list contents are of type {@link com.dorlenex.mdw.metamodel.odx.EcuGroup}.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Ecu Groups</em>' containment reference list.
	 * @see com.dorlenex.mdw.metamodel.odx.OdxPackage#getVehicleInformation_EcuGroups()
	 * @model containment="true"
	 * @generated NOT
	 */
	MDWEList<EcuGroup> getEcuGroups();

	/**
	 * Returns the value of the '<em><b>Physical Vehicle Links</b></em>' containment reference list.
	 * The list contents are of type {@link com.dorlenex.mdw.metamodel.odx.PhysicalVehicleLink}.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Physical Vehicle Links</em>' containment reference list.
	 * @see com.dorlenex.mdw.metamodel.odx.OdxPackage#getVehicleInformation_PhysicalVehicleLinks()
	 * @model containment="true"
	 * @generated NOT
	 */
	MDWEList<PhysicalVehicleLink> getPhysicalVehicleLinks();

} // VehicleInformation
