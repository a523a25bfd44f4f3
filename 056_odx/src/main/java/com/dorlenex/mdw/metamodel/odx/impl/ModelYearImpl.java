package com.dorlenex.mdw.metamodel.odx.impl;

import com.dorlenex.mdw.metamodel.odx.ModelYear;
import com.dorlenex.mdw.metamodel.odx.OdxPackage;

import org.eclipse.emf.ecore.EClass;

/**
 * <!-- begin-user-doc --> An implementation of the model object '
 * <em><b>Model Year</b></em>'. <!-- end-user-doc -->
 * 
 */
public class ModelYearImpl extends InfoComponentImpl implements ModelYear {

	/**
	 * This class has no features of its own and differs from InfoComponentImpl only in the EClass
	 * it reports.
	 */
	protected ModelYearImpl() {}

	@Override
	protected EClass eStaticClass() {
		return OdxPackage.eINSTANCE.getModelYear();
	}

}
