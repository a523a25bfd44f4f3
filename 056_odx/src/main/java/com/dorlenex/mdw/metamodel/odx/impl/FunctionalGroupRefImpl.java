/*
 * Adds no fields or behaviour to ParentRefImpl; it only reports FunctionalGroupRef from OdxPackage
 * as its metaclass.
 */
package com.dorlenex.mdw.metamodel.odx.impl;

import com.dorlenex.mdw.metamodel.odx.FunctionalGroupRef;
import com.dorlenex.mdw.metamodel.odx.OdxPackage;

import org.eclipse.emf.ecore.EClass;

public class FunctionalGroupRefImpl extends ParentRefImpl implements FunctionalGroupRef {
	
	protected FunctionalGroupRefImpl() {
		super();
	}
	
	@Override
	protected EClass eStaticClass() {
		return OdxPackage.eINSTANCE.getFunctionalGroupRef();
	}

}
