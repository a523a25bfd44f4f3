/*
 * Proxies a Rhapsody profile by reusing all of PackageImpl's behaviour, while reporting the
 * Profile EClass and viewing its COM object as IRPProfile.
 */
package com.dorlenex.mdw.metamodel.rhapsody.updater.impl;

import com.dorlenex.mdw.metamodel.rhapsody.Profile;
import com.dorlenex.mdw.metamodel.rhapsody.RhapsodyPackage;
import com.telelogic.rhapsody.core.IRPProfile;

import org.eclipse.emf.ecore.EClass;

/**
 * MIWEM {@link com.dorlenex.mdw.metamodel.rhapsody.Profile} implementation.
 * 
 */
public class ProfileImpl extends PackageImpl implements Profile {

	protected ProfileImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return RhapsodyPackage.eINSTANCE.getProfile();
	}

	@Override
	IRPProfile getTypedComAccessor() {
		return super.getComAccessor(IRPProfile.class);
	}
}
