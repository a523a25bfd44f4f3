/*
 * Adds nothing to ResponseImpl beyond naming GlobalNegResponse from OdxPackage as the metaclass
 * returned by eStaticClass.
 */
package com.dorlenex.mdw.metamodel.odx.impl;

import com.dorlenex.mdw.metamodel.odx.GlobalNegResponse;
import com.dorlenex.mdw.metamodel.odx.OdxPackage;

import org.eclipse.emf.ecore.EClass;

public class GlobalNegResponseImpl extends ResponseImpl implements GlobalNegResponse {
	
	protected GlobalNegResponseImpl() {
		super();
	}
	
	@Override
	protected EClass eStaticClass() {
		return OdxPackage.eINSTANCE.getGlobalNegResponse();
	}

}
