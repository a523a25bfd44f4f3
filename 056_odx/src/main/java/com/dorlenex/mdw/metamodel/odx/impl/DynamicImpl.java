package com.dorlenex.mdw.metamodel.odx.impl;

import com.dorlenex.mdw.metamodel.odx.Dynamic;
import com.dorlenex.mdw.metamodel.odx.OdxPackage;

import org.eclipse.emf.ecore.EClass;

/**
 * An implementation of the model object '<em><b>Dynamic</b></em>'.
 * @generated
 */
public class DynamicImpl extends PositionableParamImpl implements Dynamic {
	protected DynamicImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return OdxPackage.eINSTANCE.getDynamic();
	}

} //DynamicImpl
