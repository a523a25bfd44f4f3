/*
 * Abstract base for EMF model objects of the SpecialData metaclass. It declares no features of its
 * own and only reports OdxPackage's SpecialData class, so every reflective call falls through to
 * DefaultMDWEObject.
 */
package com.dorlenex.mdw.metamodel.odx.impl;

import com.dorlenex.mdw.corext.model.emf.DefaultMDWEObject;
import com.dorlenex.mdw.metamodel.odx.OdxPackage;
import com.dorlenex.mdw.metamodel.odx.SpecialData;

import org.eclipse.emf.ecore.EClass;

/**
 * An implementation of the model object '<em><b>Special Data</b></em>'.
 */
public abstract class SpecialDataImpl extends DefaultMDWEObject implements SpecialData {
	protected SpecialDataImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return OdxPackage.eINSTANCE.getSpecialData();
	}

} //SpecialDataImpl
