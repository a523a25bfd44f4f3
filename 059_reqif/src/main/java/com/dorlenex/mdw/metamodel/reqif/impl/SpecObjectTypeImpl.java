/*
 * Adds no features to SpecTypeImpl and differs from it only in reporting SPEC_OBJECT_TYPE as its
 * EClass, the type that SpecObject's type reference is declared with.
 */
package com.dorlenex.mdw.metamodel.reqif.impl;

import com.dorlenex.mdw.metamodel.reqif.ReqifPackage;
import com.dorlenex.mdw.metamodel.reqif.SpecObjectType;

import org.eclipse.emf.ecore.EClass;

/**
 * An implementation of the model object '<em><b>SpecObjectType</b></em>'.
 */
public class SpecObjectTypeImpl extends SpecTypeImpl implements SpecObjectType {
	protected SpecObjectTypeImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return ReqifPackage.Literals.SPEC_OBJECT_TYPE;
	}

} //SpecObjectTypeImpl
