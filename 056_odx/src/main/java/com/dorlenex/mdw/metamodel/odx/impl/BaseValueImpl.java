/*
 * Declares an abstract model object for a base value. Its only override reports the BaseValue
 * metaclass from OdxPackage; all other behaviour comes from DefaultMDWEObject and from concrete
 * subclasses.
 */
package com.dorlenex.mdw.metamodel.odx.impl;

import com.dorlenex.mdw.corext.model.emf.DefaultMDWEObject;
import com.dorlenex.mdw.metamodel.odx.BaseValue;
import com.dorlenex.mdw.metamodel.odx.OdxPackage;

import org.eclipse.emf.ecore.EClass;

/**
 * An implementation of the model object '<em><b>Base Value</b></em>'.
 */
public abstract class BaseValueImpl extends DefaultMDWEObject implements BaseValue {
	protected BaseValueImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return OdxPackage.eINSTANCE.getBaseValue();
	}

} // BaseValueImpl
