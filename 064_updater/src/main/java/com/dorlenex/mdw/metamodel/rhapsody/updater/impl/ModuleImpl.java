/*
 * Binds a Rhapsody module to its EMF class and narrows the inherited COM accessor to IRPModule; it
 * adds no features beyond InstanceImpl.
 */
package com.dorlenex.mdw.metamodel.rhapsody.updater.impl;

import com.dorlenex.mdw.metamodel.rhapsody.Module;
import com.dorlenex.mdw.metamodel.rhapsody.RhapsodyPackage;
import com.telelogic.rhapsody.core.IRPModule;

import org.eclipse.emf.ecore.EClass;

public class ModuleImpl extends InstanceImpl implements
		Module {

	protected ModuleImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return RhapsodyPackage.eINSTANCE.getModule();
	}

	@Override
	IRPModule getTypedComAccessor() {
		return super.getComAccessor(IRPModule.class);
	}

}
