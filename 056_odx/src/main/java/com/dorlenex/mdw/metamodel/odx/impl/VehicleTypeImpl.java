package com.dorlenex.mdw.metamodel.odx.impl;

import com.dorlenex.mdw.metamodel.odx.OdxPackage;
import com.dorlenex.mdw.metamodel.odx.VehicleType;

import org.eclipse.emf.ecore.EClass;

/**
 * An implementation of the model object '<em><b>Vehicle Type</b></em>'.
 * @generated
 */
public class VehicleTypeImpl extends InfoComponentImpl implements VehicleType {
	protected VehicleTypeImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return OdxPackage.eINSTANCE.getVehicleType();
	}

} //VehicleTypeImpl
