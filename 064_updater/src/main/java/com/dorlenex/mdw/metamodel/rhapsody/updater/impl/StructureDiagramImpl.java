package com.dorlenex.mdw.metamodel.rhapsody.updater.impl;

import com.dorlenex.mdw.metamodel.rhapsody.RhapsodyPackage;
import com.dorlenex.mdw.metamodel.rhapsody.StructureDiagram;
import com.telelogic.rhapsody.core.IRPStructureDiagram;

import org.eclipse.emf.ecore.EClass;

/**
 * @generated
 */
public class StructureDiagramImpl extends DiagramImpl implements StructureDiagram {
	/**
	 * @generated
	 */
	protected StructureDiagramImpl() {
		super();
	}

	/**
	 * @generated
	 */
	@Override
	protected EClass eStaticClass() {
		return RhapsodyPackage.eINSTANCE.getStructureDiagram();
	}
	/**
	 * @generated NOT
	 */
	@Override
	IRPStructureDiagram getTypedComAccessor() {
		return super.getComAccessor(IRPStructureDiagram.class);
	}

}
