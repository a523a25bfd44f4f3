/*
 * Binds the Module proxy to its Module metaclass from RhapsodyPackage; it adds no features, so
 * every read, write and reflective feature call is handled by InstanceImpl.
 */
package com.dorlenex.mdw.metamodel.rhapsody.proxy.impl;

import com.dorlenex.mdw.metamodel.rhapsody.Module;
import com.dorlenex.mdw.metamodel.rhapsody.RhapsodyPackage;

import org.eclipse.emf.ecore.EClass;

/**
 * A proxy '<em><b>Module</b></em>' of the read-only model: each feature is read from Rhapsody on first
 * use, through the IRPModule of the element, and kept.
 */
public class ModuleImpl extends InstanceImpl implements Module {

	protected ModuleImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return RhapsodyPackage.eINSTANCE.getModule();
	}

}
