/*
 * Binds a Rhapsody object model diagram to its EMF class and narrows the inherited COM accessor to
 * IRPObjectModelDiagram; it declares no features of its own beyond what DiagramImpl provides.
 */
package com.dorlenex.mdw.metamodel.rhapsody.updater.impl;

import com.dorlenex.mdw.metamodel.rhapsody.ObjectModelDiagram;
import com.dorlenex.mdw.metamodel.rhapsody.RhapsodyPackage;
import com.telelogic.rhapsody.core.IRPObjectModelDiagram;

import org.eclipse.emf.ecore.EClass;

public class ObjectModelDiagramImpl extends DiagramImpl implements
		ObjectModelDiagram {

	protected ObjectModelDiagramImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return RhapsodyPackage.eINSTANCE.getObjectModelDiagram();
	}

	@Override
	IRPObjectModelDiagram getTypedComAccessor() {
		return super.getComAccessor(IRPObjectModelDiagram.class);
	}

}
