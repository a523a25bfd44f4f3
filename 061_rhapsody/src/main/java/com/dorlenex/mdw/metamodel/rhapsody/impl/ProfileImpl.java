package com.dorlenex.mdw.metamodel.rhapsody.impl;

import com.dorlenex.mdw.metamodel.rhapsody.Profile;
import com.dorlenex.mdw.metamodel.rhapsody.RhapsodyPackage;

import org.eclipse.emf.ecore.EClass;

/**
 * An implementation of the model object '<em><b>Profile</b></em>'. Its own features take the IDs
 * none; any other feature ID goes to PackageImpl.
 */
public class ProfileImpl extends PackageImpl implements Profile {
	protected ProfileImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return RhapsodyPackage.eINSTANCE.getProfile();
	}

} //ProfileImpl
