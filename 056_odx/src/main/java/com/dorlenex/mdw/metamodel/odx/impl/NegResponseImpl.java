package com.dorlenex.mdw.metamodel.odx.impl;

import com.dorlenex.mdw.metamodel.odx.NegResponse;
import com.dorlenex.mdw.metamodel.odx.OdxPackage;

import org.eclipse.emf.ecore.EClass;

/**
 * An implementation of the model object '<em><b>Neg Response</b></em>'.
 * @generated
 */
public class NegResponseImpl extends ResponseImpl implements NegResponse {
	protected NegResponseImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return OdxPackage.eINSTANCE.getNegResponse();
	}

} //NegResponseImpl
