package com.dorlenex.mdw.metamodel.odx.impl;

import com.dorlenex.mdw.metamodel.odx.ConfigIdItem;
import com.dorlenex.mdw.metamodel.odx.OdxPackage;

import org.eclipse.emf.ecore.EClass;

/**
 * An implementation of the model object '<em><b>Config Id Item</b></em>'.
 */
public class ConfigIdItemImpl extends ConfigItemImpl implements ConfigIdItem {
	/**
	 * Adds no features of its own; it only reports its own metaclass.
	 */
	protected ConfigIdItemImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		// Returns the Config Id Item metaclass, so reflective access sees this type rather than
		// Config Item.
		return OdxPackage.eINSTANCE.getConfigIdItem();
	}

} //ConfigIdItemImpl
