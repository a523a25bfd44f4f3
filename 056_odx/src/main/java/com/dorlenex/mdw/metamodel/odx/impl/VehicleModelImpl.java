package com.dorlenex.mdw.metamodel.odx.impl;

import com.dorlenex.mdw.metamodel.odx.OdxPackage;
import com.dorlenex.mdw.metamodel.odx.VehicleModel;

import org.eclipse.emf.ecore.EClass;

/**
 * An implementation of the model object '<em><b>Vehicle Model</b></em>'.
 * @generated
 */
public class VehicleModelImpl extends InfoComponentImpl implements VehicleModel {
	protected VehicleModelImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return OdxPackage.eINSTANCE.getVehicleModel();
	}

} //VehicleModelImpl
