/*
 * Adds no state or behaviour to InfoComponentImpl. It only reports its own model class, which is
 * what sets its instances apart from other info components.
 */
package com.dorlenex.mdw.metamodel.odx.impl;

import com.dorlenex.mdw.metamodel.odx.OdxPackage;
import com.dorlenex.mdw.metamodel.odx.Oem;

import org.eclipse.emf.ecore.EClass;

/**
 * An implementation of the model object '<em><b>Oem</b></em>'.
 */
public class OemImpl extends InfoComponentImpl implements Oem {
	/**
	 * Constructor.
	 */
	protected OemImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return OdxPackage.eINSTANCE.getOem();
	}
}
