/*
 * Model object for the All Value metaclass with no features of its own; it only reports that
 * metaclass from the package singleton and inherits everything else.
 */
package com.dorlenex.mdw.metamodel.odx.impl;

import com.dorlenex.mdw.corext.model.emf.DefaultMDWEObject;
import com.dorlenex.mdw.metamodel.odx.AllValue;
import com.dorlenex.mdw.metamodel.odx.OdxPackage;

import org.eclipse.emf.ecore.EClass;

/**
 * An implementation of the model object '<em><b>All Value</b></em>'.
 */
public class AllValueImpl extends DefaultMDWEObject implements AllValue {
	protected AllValueImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return OdxPackage.eINSTANCE.getAllValue();
	}

} //AllValueImpl
