package com.dorlenex.mdw.metamodel.integrity.impl;

import com.dorlenex.mdw.metamodel.integrity.IntegrityPackage;
import com.dorlenex.mdw.metamodel.integrity.State;

import org.eclipse.emf.ecore.EClass;

/**
 * <!-- begin-user-doc --> An implementation of the model object '<em><b>State</b></em>'. <!-- end-user-doc -->
 */

public class StateImpl extends PositionElementImpl implements State {
	protected StateImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		// State declares no features of its own. All of them come from PositionElementImpl.
		return IntegrityPackage.Literals.STATE;
	}

} // StateImpl
