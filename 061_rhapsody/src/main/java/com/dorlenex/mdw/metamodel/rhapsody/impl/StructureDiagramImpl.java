/*
 * Ties objects that otherwise act exactly as DiagramImpl to the StructureDiagram metaclass;
 * eStaticClass is the only override.
 */
package com.dorlenex.mdw.metamodel.rhapsody.impl;

import com.dorlenex.mdw.metamodel.rhapsody.RhapsodyPackage;
import com.dorlenex.mdw.metamodel.rhapsody.StructureDiagram;

import org.eclipse.emf.ecore.EClass;

/**
 * An implementation of the model object '<em><b>StructureDiagram</b></em>'. Its own features take the IDs
 * none; any other feature ID goes to DiagramImpl.
 */
public class StructureDiagramImpl extends DiagramImpl implements StructureDiagram {
	protected StructureDiagramImpl() {
		super();
	}

	/**
	 * EMF reflection reads this EClass to find the object's type and its list of features.
	 */
	@Override
	protected EClass eStaticClass() {
		return RhapsodyPackage.eINSTANCE.getStructureDiagram();
	}

} //StructureDiagramImpl
