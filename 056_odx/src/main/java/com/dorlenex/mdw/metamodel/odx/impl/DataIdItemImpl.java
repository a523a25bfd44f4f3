/*
 * Model object for a data ID item that adds nothing to ConfigItemImpl beyond reporting its own
 * EClass.
 */
package com.dorlenex.mdw.metamodel.odx.impl;

import com.dorlenex.mdw.metamodel.odx.DataIdItem;
import com.dorlenex.mdw.metamodel.odx.OdxPackage;

import org.eclipse.emf.ecore.EClass;

public class DataIdItemImpl extends ConfigItemImpl implements DataIdItem {

	protected DataIdItemImpl() {
	}

	@Override
	protected EClass eStaticClass() {
		return OdxPackage.eINSTANCE.getDataIdItem();
	}

} //DataIdItemImpl
