/*
 * Gives a Module every feature of InstanceImpl unchanged, including its initializer arguments and
 * link lists, and only overrides eStaticClass to report the Module metaclass.
 */
package com.dorlenex.mdw.metamodel.rhapsody.impl;

import com.dorlenex.mdw.metamodel.rhapsody.Module;
import com.dorlenex.mdw.metamodel.rhapsody.RhapsodyPackage;

import org.eclipse.emf.ecore.EClass;

/**
 * An implementation of the model object '<em><b>Module</b></em>'. Its own features take the IDs
 * none; any other feature ID goes to InstanceImpl.
 */
public class ModuleImpl extends InstanceImpl implements Module {
	protected ModuleImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return RhapsodyPackage.eINSTANCE.getModule();
	}

} //ModuleImpl
