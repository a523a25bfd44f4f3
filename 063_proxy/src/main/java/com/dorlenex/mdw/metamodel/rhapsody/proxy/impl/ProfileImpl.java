/*
 * Binds the Profile proxy to its Profile metaclass from RhapsodyPackage; it adds no features, so
 * all reads, writes and reflective feature calls are handled by PackageImpl.
 */
package com.dorlenex.mdw.metamodel.rhapsody.proxy.impl;

import com.dorlenex.mdw.metamodel.rhapsody.Profile;
import com.dorlenex.mdw.metamodel.rhapsody.RhapsodyPackage;

import org.eclipse.emf.ecore.EClass;

/**
 * A proxy '<em><b>Profile</b></em>' of the read-only model: each feature is read from Rhapsody on first
 * use, through the IRPProfile of the element, and kept.
 */
public class ProfileImpl extends PackageImpl implements Profile {

	protected ProfileImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return RhapsodyPackage.eINSTANCE.getProfile();
	}

}
