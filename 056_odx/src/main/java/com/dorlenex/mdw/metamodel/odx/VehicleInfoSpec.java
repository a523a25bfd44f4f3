package com.dorlenex.mdw.metamodel.odx;

import com.dorlenex.mdw.core.model.emf.MDWEList;

/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>Vehicle Info Spec</b></em>'.
 * <!-- end-user-doc -->
 *
 * <p>
 * The following features are supported:
 * <ul>
 *   <li>{@link com.dorlenex.mdw.metamodel.odx.VehicleInfoSpec#getInfoComponents <em>Info Components</em>}</li>
 *   <li>{@link com.dorlenex.mdw.metamodel.odx.VehicleInfoSpec#getVehicleInformations <em>Vehicle Informations</em>}</li>
 * </ul>
 * </p>
 *
 * @see com.dorlenex.mdw.metamodel.odx.OdxPackage#getVehicleInfoSpec()
 * @model
 * @generated
 */
public interface VehicleInfoSpec extends ODXCategory {
    /**
	 * Returns the value of the '<em><b>Info Components</b></em>' containment reference list.
	 * The list contents are of type {@link com.dorlenex.mdw.metamodel.odx.InfoComponent}.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Info Components</em>' containment reference list.
	 * @see com.dorlenex.mdw.metamodel.odx.OdxPackage#getVehicleInfoSpec_InfoComponents()
	 * @model containment="true"
	 * @generated NOT
	 */
	MDWEList<InfoComponent> getInfoComponents();

	/**
	 * Returns the value of the '<em><b>Vehicle Informations</b></em>' containment reference list.
	 * The list contents are of type {@link com.dorlenex.mdw.metamodel.odx.VehicleInformation}.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Vehicle Informations</em>' containment reference list.
	 * @see com.dorlenex.mdw.metamodel.odx.OdxPackage#getVehicleInfoSpec_VehicleInformations()
	 * @model containment="true"
	 * @generated NOT
	 */
	MDWEList<VehicleInformation> getVehicleInformations();

} // VehicleInfoSpec
