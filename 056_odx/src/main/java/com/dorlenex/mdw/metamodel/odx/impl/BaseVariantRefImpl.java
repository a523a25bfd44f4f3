package com.dorlenex.mdw.metamodel.odx.impl;

import com.dorlenex.mdw.metamodel.odx.BaseVariantRef;
import com.dorlenex.mdw.metamodel.odx.OdxPackage;

import org.eclipse.emf.ecore.EClass;

/**
 * An implementation of the model object '<em><b>Base Variant Ref</b></em>'.
 * @generated
 */
public class BaseVariantRefImpl extends ParentRefImpl implements BaseVariantRef {
	protected BaseVariantRefImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return OdxPackage.eINSTANCE.getBaseVariantRef();
	}

} //BaseVariantRefImpl
