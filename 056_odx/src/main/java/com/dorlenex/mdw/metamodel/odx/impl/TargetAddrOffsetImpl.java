package com.dorlenex.mdw.metamodel.odx.impl;

import com.dorlenex.mdw.corext.model.emf.DefaultMDWEObject;
import com.dorlenex.mdw.metamodel.odx.OdxPackage;
import com.dorlenex.mdw.metamodel.odx.TargetAddrOffset;

import org.eclipse.emf.ecore.EClass;

/**
 * An implementation of the model object '<em><b>Target Addr Offset</b></em>'.
 * @generated
 */
public abstract class TargetAddrOffsetImpl extends DefaultMDWEObject implements TargetAddrOffset {
	protected TargetAddrOffsetImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return OdxPackage.eINSTANCE.getTargetAddrOffset();
	}

} //TargetAddrOffsetImpl
